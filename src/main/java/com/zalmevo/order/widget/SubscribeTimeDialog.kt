/*
 * Shows a bottom sheet listing today's bookable times, built from the sale windows in a
 * BundleTimeData. initPopupContent sorts the windows by start time and skips windows that have
 * already ended. For each remaining window it calls setTime, which appends 15-minute slots to the
 * shared strTime list and pushes that list to the adapter. If the current time lies inside a
 * window, a labelled entry marked isOk is added ahead of that window's slots. Tapping a row marks
 * only that row, passes its time to the callback from setSelectTime and closes the sheet.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.order.BundleTimeData
import com.zalmevo.common.data.bean.order.SellTimeListBean
import com.zalmevo.common.utils.DateUtil
import com.zalmevo.order.R
import com.zalmevo.order.adapter.SubscribeTimeAdapter
import com.zalmevo.order.bean.SubscribeTimeBean
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Date
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

/**
 * 时间预定
 */
class SubscribeTimeDialog(context: Context, bundleTimeData: BundleTimeData) : BottomPopupView(context) {
    private var subscribeAdapter: SubscribeTimeAdapter? = null
    private var tvDay: TextView? = null
    /**
     * Defaults to a no-op, so a tap before setSelectTime only marks the row and dismisses.
     */
    private var selectTimeBlock: (time: String) -> Unit = {}
    /**
     * Shared by every setTime call and not cleared here, so entries from all windows accumulate in
     * call order; the adapter is handed this same list object.
     */
    var strTime = mutableListOf<SubscribeTimeBean>()
    private var bundleTimeData: BundleTimeData? = bundleTimeData

    /**
     * Sorts the list in place by startTime in ascending string order and returns the same list;
     * for zero-padded HH:mm:ss values that is chronological order. Each item is swapped backwards
     * past every earlier entry with a larger startTime, e.g. [10:00, 12:00, 09:00] becomes [10:00,
     * 09:00, 12:00] and then [09:00, 10:00, 12:00]. A null startTime on an earlier entry makes the
     * !! throw, while a null on the moved item compares as the empty string.
     */
    private fun insert(list: MutableList<SellTimeListBean>): MutableList<SellTimeListBean> {
        list.forEachIndexed { index, item ->
            var temp = item
            var position: Int = index - 1
            while (position > -1) {
                if (list[position].startTime?.compareTo(item.startTime ?: "")!! > 0) {
                    list[position + 1] = list[position]
                    list[position] = temp
                }
                position--
            }
        }
        return list
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv)
        val tvDismiss = findViewById<ImageView>(R.id.tv_dismiss)
        tvDay = findViewById<TextView>(R.id.tv_day)
        // The header always names today, because every slot is built on today's date.
        tvDay?.text = "今天（${DateUtil.getWeekDay()}）"
        var dataList = mutableListOf<SubscribeTimeBean>()
        subscribeAdapter = SubscribeTimeAdapter()
        // Rebuilds the data with isOk true only on the tapped row, reports that row's time (empty
        // string if null) to selectTimeBlock, then closes the sheet.
        subscribeAdapter?.setOnItemClickListener { adapter, view, position ->
            var newList = mutableListOf<SubscribeTimeBean>()
            for (i in 0 until adapter.data.size) {
                val item = adapter.data[i] as SubscribeTimeBean
                if (position == i) {
                    selectTimeBlock.invoke(item.time ?: "")
                }
                item.isOk = position == i
                newList.add(item)
            }
            subscribeAdapter?.setNewInstance(newList)
            dismiss()
        }
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.adapter = subscribeAdapter
        val date = Date()
        val df = SimpleDateFormat("HH:mm")
        val times = SimpleDateFormat("HH:mm:ss")
        bundleTimeData?.let { bundleTimeData ->
            val newsItems = bundleTimeData.newsItems
            // With no windows, dataList is still empty at this point, so the normal-colour branch
            // with setGray(false) runs and the adapter receives an empty list.
            if (newsItems.isNullOrEmpty()) {
                if (subscribeAdapter != null && tvDay != null) {
                    if (dataList.size == 1) {
                        tvDay?.setTextColor(ColorUtils.getColor(R.color.picture_color_grey))
                        subscribeAdapter?.setGray(true)
                    } else {
                        tvDay?.setTextColor(ColorUtils.getColor(R.color.color_231916))
                        subscribeAdapter?.setGray(false)
                    }
                    subscribeAdapter?.setNewInstance(dataList)
                }
            } else {
                val sellTimeList = newsItems.values.toMutableList()
                if (sellTimeList.size > 0) {
                    // Current time as HH:mm:ss; parsing it back with the same format puts it on
                    // the same reference day as the parsed window bounds, so only times of day are
                    // compared.
                    val day = times.format(date)
                    val strList = java.util.ArrayList<String>()
                    val insert = insert(sellTimeList)
                    insert.forEach {
                        // A window containing now (bounds inclusive) gets a leading isOk entry
                        // with the instance_take_meal text, followed by its slots. A window
                        // starting later gets only its slots, and a window that has ended is
                        // skipped. A null bound is parsed as the empty string, which
                        // SimpleDateFormat rejects with ParseException outside the surrounding
                        // try.
                        if ((times.parse(day).compareTo(times.parse(it.startTime ?: "")) >= 0) && (times.parse(day).compareTo(times.parse(it.endTime ?: "")) <= 0)) {
                            val bundleTimeBean = SubscribeTimeBean()
                            bundleTimeBean.isOk = true
                            bundleTimeBean.time = resources.getString(R.string.instance_take_meal)
                            strTime.add(bundleTimeBean)
                            try {
                                // Seconds are dropped, so setTime receives HH:mm bounds.
                                val strStart = df.format(times.parse(it.startTime))
                                val strEnd = df.format(times.parse(it.endTime))
                                setTime(strStart, strEnd)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else if (times.parse(day).compareTo(times.parse(it.startTime ?: "")) <= 0) {
                            try {
                                val strStart = df.format(times.parse(it.startTime))
                                val strEnd = df.format(times.parse(it.endTime))
                                setTime(strStart, strEnd)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        tvDismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Appends the 15-minute slots of one window to strTime and shows the list. The first slot is
     * the later of now and the start, rounded up to a multiple of 5 minutes, plus 15 minutes. Each
     * later slot adds 15 more, and the end time itself closes the list once the next slot would
     * reach or pass it. Example: now 10:07 with window 10:00–11:00 gives 10:25, 10:40, 10:55 and
     * 11:00.
     */
    fun setTime(startTime: String, endTime: String) {
        val date = Date()
        val df = SimpleDateFormat("yyyy-MM-dd")
        val times = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            // Both bounds are rebuilt as full timestamps on today's date so they compare directly
            // with the current Date.
            val strEnd_date = df.format(date) + " " + endTime + ":00"
            date.compareTo(times.parse(strEnd_date))
            val str = df.format(date) + " " + startTime + ":00"
            val s_date = try {
                val tempDate = times.parse(str)
                if (date.compareTo(tempDate) > 0) {//如果点击时间大于今天开始时间取现在的时间，小于取开始时间
                    date
                } else tempDate
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            var nextTime: Date? = null
            while (true) {
                //判断分钟是不是5的倍数，不是就补齐5的倍数
                val date_m = DateUtil.getMinu(s_date)
                val date_h = DateUtil.getHourse(s_date)
                // e.g. 7 becomes 7 - 2 + 5 = 10, and 58 becomes 60. SimpleDateFormat is lenient by
                // default, so minute 60 parses as the next full hour.
                val date_xiu = if (date_m % 5 == 0) {
                    date_m
                } else {
                    date_m - (date_m % 5) + 5
                }
                // Rebuilt on every pass, but read only on the first, while nextTime is still null.
                val roundedDate = times.parse(df.format(date) + " " + date_h + ":" + date_xiu + ":00")
                //开始计时，如果预计下个时间小于结束时间取设定的15分钟时段，大于结束时间取结束时间
                if (nextTime == null) {
                    nextTime = DateUtil.getMinuteAfter(roundedDate, 15)
                } else {
                    nextTime = DateUtil.getMinuteAfter(nextTime, 15)
                }

                val t = SubscribeTimeBean()
                t.isOk = false
                try {
                    // Strictly earlier than the end: a slot equal to the end falls to the else
                    // branch, so the end time is added only once.
                    if (nextTime.compareTo(times.parse(strEnd_date)) < 0) {
                        t.time = DateUtil.getMinute(nextTime)
                        strTime.add(t)
                    } else {
                        t.time = DateUtil.getMinute(times.parse(strEnd_date))
                        strTime.add(t)
                        if (subscribeAdapter != null && tvDay != null) {
                            // When strTime holds exactly one entry in total, e.g. only the end
                            // time of a first window that closes within its first slot, the header
                            // is greyed and the adapter's gray flag is set; longer lists use the
                            // normal colour.
                            if (strTime.size == 1) {
                                tvDay?.setTextColor(ColorUtils.getColor(R.color.picture_color_grey))
                                subscribeAdapter?.setGray(true)
                            } else {
                                tvDay?.setTextColor(ColorUtils.getColor(R.color.color_231916))
                                subscribeAdapter?.setGray(false)
                            }
                            subscribeAdapter?.setNewInstance(strTime)
                        }
                        break
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Repeats the colour and list refresh after the loop, so it also runs right after the
            // break.
            if (subscribeAdapter != null && tvDay != null) {
                if (strTime.size == 1) {
                    tvDay?.setTextColor(ColorUtils.getColor(R.color.picture_color_grey))
                    subscribeAdapter?.setGray(true)
                } else {
                    tvDay?.setTextColor(ColorUtils.getColor(R.color.color_231916))
                    subscribeAdapter?.setGray(false)
                }
                subscribeAdapter?.setNewInstance(strTime)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_subscribe
    }

    /**
     * Maximum and minimum height are both 334dp, so the sheet keeps one size however many slots
     * are listed.
     */
    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(334f)
    }

    override fun getMinimumHeight(): Int {
        return SizeUtils.dp2px(334f)
    }

    /**
     * Stores the callback that the item click listener invokes with the tapped row's time.
     */
    fun setSelectTime(block: (time: String) -> Unit) {
        selectTimeBlock = block
    }

    companion object {
        /**
         * Shows the given dialog through XPopup and dismisses it on an outside tap; the slot list
         * itself is built in initPopupContent when XPopup initializes the content.
         */
        fun show(context: Context, dialog: SubscribeTimeDialog) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
        }
    }
}
