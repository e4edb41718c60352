/*
 * Computes a list of today's bookable times from a BundleTimeData and returns it instead of
 * showing it. getTimeList sorts the sale windows by start time, skips windows that have ended, and
 * adds a labelled isOk entry when the current time lies inside a window. For each remaining
 * window, setTime then appends that window's 15-minute slots to one local list. Each call starts
 * from an empty list, so results do not carry over between calls.
 */
package com.zalmevo.order.widget

import android.content.Context
import com.zalmevo.common.data.bean.order.BundleTimeData
import com.zalmevo.common.data.bean.order.SellTimeListBean
import com.zalmevo.common.utils.DateUtil
import com.zalmevo.order.R
import com.zalmevo.order.bean.SubscribeTimeBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * subscribe time utility
 */
object SubscribeTimeUtil {
    /**
     * Now and each window's bounds are parsed outside any try, so a null bound (parsed as the
     * empty string) or a malformed one raises ParseException to the caller, as declared. Errors
     * inside setTime are only printed. Null or empty newsItems yields an empty list.
     */
    @Throws(ParseException::class)
    fun getTimeList(bundleTimeData: BundleTimeData, context: Context): List<SubscribeTimeBean> {
        val strTime = mutableListOf<SubscribeTimeBean>()
        val times = SimpleDateFormat("HH:mm:ss")
        val df = SimpleDateFormat("HH:mm")
        val date = Date()
        val newsItems = bundleTimeData.newsItems
        if (!newsItems.isNullOrEmpty()) {
            val sellTimeList = newsItems.values.toMutableList()
            if (sellTimeList.size > 0) {
                val day = times.format(date)
                val insert = insert(sellTimeList)
                insert.forEach {
                    // Both sides are times of day on the same reference day, and the bounds are
                    // inclusive. e.g. now 10:07 with windows 09:00–10:00 and 10:00–11:00: the
                    // first window is skipped, and the second adds the label, then 10:25, 10:40,
                    // 10:55 and 11:00.
                    if ((times.parse(day).compareTo(times.parse(it.startTime ?: "")) >= 0) && (times.parse(day).compareTo(times.parse(it.endTime ?: "")) <= 0)) {
                        val bundleTimeBean = SubscribeTimeBean()
                        bundleTimeBean.isOk = true
                        bundleTimeBean.time = context.resources.getString(R.string.instance_take_meal)
                        strTime.add(bundleTimeBean)
                        try {
                            val strStart = df.format(times.parse(it.startTime))
                            val strEnd = df.format(times.parse(it.endTime))
                            setTime(strStart, strEnd, strTime)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (times.parse(day).compareTo(times.parse(it.startTime ?: "")) <= 0) {
                        try {
                            val strStart = df.format(times.parse(it.startTime))
                            val strEnd = df.format(times.parse(it.endTime))
                            setTime(strStart, strEnd, strTime)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return strTime
    }

    /**
     * s and strEnd are HH:mm. Slots start from the later of now and s, rounded up to a multiple of
     * 5 minutes (e.g. 13:41 becomes 13:45), and step by 15 minutes, so 13:45 gives 14:00, 14:15
     * and so on. The first slot that reaches or passes strEnd is replaced by strEnd itself and
     * ends the method.
     */
    private fun setTime(s: String, strEnd: String, strTime: MutableList<SubscribeTimeBean>) {
        val date = Date()
        val df = SimpleDateFormat("yyyy-MM-dd")
        val times = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val strEnd_date = df.format(date) + " " + strEnd + ":00"
            val str = df.format(date) + " " + s + ":00"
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
                val date_xiu = if (date_m % 5 == 0) {
                    date_m
                } else {
                    date_m - (date_m % 5) + 5
                }
                // A rounded minute of 60 rolls into the next hour because SimpleDateFormat parses
                // leniently by default; this value only matters on the first pass.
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
                    // Reaching the end exactly also counts. e.g. window 14:00–14:30 seen before
                    // 14:00 yields 14:15 and then 14:30, not 14:30 twice.
                    if (nextTime.compareTo(times.parse(strEnd_date)) >= 0) {
                        t.time = DateUtil.getMinute(times.parse(strEnd_date))
                        strTime.add(t)
                        return
                    }
                    t.time = DateUtil.getMinute(nextTime)
                    strTime.add(t)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same in-place ascending sort by startTime string as in the dialog. The returned list is
     * the argument itself, so the copy made from newsItems.values is reordered and the map is left
     * unchanged.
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
}
