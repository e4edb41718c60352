/*
 * Shows a bottom sheet of today's pickup times and reports the chosen one through a callback. show
 * builds the popup from the previous choice, the store and the callback. onCreate fills the list
 * with a fixed literal entry followed by the quarter-hour slots from getAllTime, which uses big to
 * compare times field by field. TimeAdapter checks the row that equals the previous choice. A tap
 * stores the new choice, hands the full slot string to ok and closes the sheet.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import java.util.Date
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

@SuppressLint("ViewConstructor")
class OrderTimePopup : BottomPopupView {
    val TAG = "x-era"

    companion object {

        /**
         * old must have the same form as a list entry, such as "10:15:00", for its row to show the
         * check mark.
         */
        fun show(
            context: Context, old: String, store: StoreBean, ok: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(OrderTimePopup(context, old, store, ok))
                .show()
        }
    }


    private val oldSelect: String
    private val store: StoreBean
    private val ok: (String) -> Unit

    @SuppressLint("ViewConstructor")
    constructor(
        context: Context, oldSelect: String, store: StoreBean, ok: (String) -> Unit
    ) : super(context) {
        this.oldSelect = oldSelect
        this.store = store
        this.ok = ok
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_book_time
    }


    // Compares two "HH:mm:ss" strings, true when the first one is later
    private fun big(target: String, currentTime: String): Boolean {
        // Missing or non-numeric fields become 0, so "10:xx:00" compares as "10:00:00". Fields are
        // compared as numbers, so "9:05:00" counts as earlier than "10:00:00" even though it sorts
        // later as text.
        val targetParts = target.split(":").map { it.toIntOrNull() ?: 0 }
        val currentTimeParts = currentTime.split(":").map { it.toIntOrNull() ?: 0 }

        if (targetParts[0] != currentTimeParts[0]) {
            return targetParts[0] > currentTimeParts[0]
        }
        if (targetParts[1] != currentTimeParts[1]) {
            return targetParts[1] > currentTimeParts[1]
        }

        return targetParts[2] > currentTimeParts[2]
    }

    // Quarter-hour pickup slots that lie between now, the store's pickup start and its end time
    private fun getAllTime(): List<String> {
        val result = mutableListOf<String>()
        try {
            // A null start or end falls back to midnight. These parses use toInt, unlike big, so a
            // non-numeric field throws and lands in the catch.
            val startText = store.pickUpBusinessStartHours ?: "00:00:00"
            val start = startText.split(":")
                .map { it.toInt() }
            val endText = store.pickUpBusinessEndHours ?: "00:00:00"
            val endTime =
                endText.split(":").map { it.toInt() }
            // Every quarter of every hour from the start hour through the end hour is generated,
            // e.g. 10:30 to 14:00 gives 10:00 to 14:45, 20 slots; the filter below trims them.
            var firstPrePra = start[0]
            while (firstPrePra <= endTime[0]) {
                repeat(4) {
                    // Hours below 10 are zero-padded and the minutes come from the repeat index,
                    // so hour 9 gives "09:00:00", "09:15:00", "09:30:00" and "09:45:00".
                    val preTime = if (firstPrePra < 10) "0$firstPrePra" else "$firstPrePra"
                    val rStr =
                        "$preTime:${if (it == 0) "00" else (it * 15).toString()}:00"
                    result.add(rStr)
                }
                firstPrePra++
            }
            // Only the time of day is compared, with no date, so once the clock passes the last
            // slot the filtered list is empty.
            val nowTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm:ss"))
            val realTimes = mutableListOf<String>()
            result.forEach {
                // A slot is kept when it is strictly after now, not before the start and strictly
                // before the end, so start "10:30:00" drops 10:00 and 10:15, end "14:00:00" drops
                // 14:00 and later.
                if (big(it, nowTime) && big(endText, it) && !big(startText, it)
                ) {
                    realTimes.add(it)
                }
            }
            return realTimes
        } catch (e: Exception) {
            Log.i(TAG, "getAllTime: ${e.message}")
            // On a parse failure the slots generated so far are returned without the now, start
            // and end filter.
            return result
        }
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            this.dismiss()
        }
        val rv = findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = mAdapter
        findViewById<TextView>(R.id.tv_day).text =
            StringUtils.getString(R.string.text_today, TimeUtils.date2String(Date()))
        // The literal entry always comes first, so the list is never empty even when getAllTime
        // returns nothing.
        val times = mutableListOf("立即取餐")
        times.addAll(getAllTime())
        // select is set before setList, so the first bind already checks the previous choice.
        mAdapter.select = oldSelect
        mAdapter.setList(times)
    }

    /**
     * Created lazily on first use in onCreate. A tap rebinds every row to clear the old check
     * mark, passes the full stored string, seconds included, to ok, then dismisses.
     */
    val mAdapter: TimeAdapter by lazy {
        TimeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                select = data[position]
                notifyItemRangeChanged(0, data.size)
                ok.invoke(data[position])
                dismiss()
            }
        }
    }

    class TimeAdapter : BaseAdapter<String>(R.layout.or_item_subscribe_layout) {
        var select: String? = null
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(
                R.id.tv_time, if (item.endsWith(":00") && item.length > 4) {
                    item.substring(0, item.length - 3)
                } else item
            ).setVisible(
                R.id.iv_ok, TextUtils.equals(select, item)
            )
        }
    }
}
