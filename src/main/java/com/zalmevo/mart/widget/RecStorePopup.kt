/*
 * Shows a bottom sheet of recommended stores, at most two at a time, with tabs for nearby stores
 * (list) and history stores (l2). The tab bar is shown only when l2 has entries; otherwise
 * tv_store_around is shown in its place and only list is used. Tapping a store passes it to
 * onStoreSelect and closes the sheet, while the more-stores link closes the sheet and then calls
 * onMoreStore. StoreAdapter fills each row with the name, address, hours, distance and an open or
 * resting badge.
 */
package com.zalmevo.mart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.simple.SimpleTabSelectListener
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

/**
 * [描述] 推荐门店 弹窗
 *
 */
@SuppressLint("ViewConstructor")
class RecStorePopup(
    context: Context,
    val list: List<StoreBean>,
    val l2: List<StoreBean>,
    private val onStoreSelect: (StoreBean) -> Unit,
    private val onMoreStore: () -> Unit={},
) : BottomPopupView(context) {

    // The callback runs before dismiss, so onStoreSelect is called while the popup is still
    // attached.
    private val mAdapter by lazy {
        StoreAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                val item = getItem(pos)
                onStoreSelect(item)
                dismiss()
            }
        }
    }

    // Each tab replaces the adapter data with at most the first two entries; with five history
    // stores only the first two appear. Positions other than 0 and 1 change nothing.
    val select = object : SimpleTabSelectListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position) {
                0 -> {
                    // subList is a view onto the caller's list, and toMutableList copies it so the
                    // adapter gets a list of its own.
                    mAdapter.setNewInstance((if (list.size > 2) list.subList(0, 2) else list).toMutableList())
                }

                1 -> {
                    mAdapter.setNewInstance((if (l2.size > 2) l2.subList(0, 2) else l2).toMutableList())
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addTab(tabLayout.newTab().setText("附近门店推荐"))
        // The label counts every entry in l2, even though the tab lists at most two.
        tabLayout.addTab(tabLayout.newTab().setText("历史门店(${l2.size})"))
        // Registered after both tabs exist, so it misses the automatic selection of the first
        // added tab; that is why the first page is filled by hand at the end of onCreate.
        tabLayout.addOnTabSelectedListener(select)
        tabLayout.isVisible = l2.isNotEmpty()

        findViewById<TextView>(R.id.tv_store_around).isVisible = l2.isEmpty()

        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        //更多门店
        findViewById<TextView>(R.id.tv_store_more).setOnClickListener {
            // Closes first and then calls onMoreStore, the reverse of the order used for a store
            // tap.
            dismiss()
            onMoreStore()
        }
        findViewById<RecyclerView>(R.id.recycler_store).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Applies the same two-item cap as tab 0, because the listener did not fire for the
        // initial selection.
        val mlist = if (list.size > 2) list.subList(0, 2) else list
        mAdapter.setNewInstance(mlist.toMutableList())
    }

    override fun getImplLayoutId() = R.layout.popup_rec_store

    class StoreAdapter : BaseAdapter<StoreBean>(R.layout.item_store_recommend) {
        override fun convert(holder: BaseViewHolder, item: StoreBean) {
            val start = item.pickUpBusinessStartHours
            val end = item.pickUpBusinessEndHours
            // Only the value 1 counts as in business; any other value gets the resting badge.
            val inBusiness = item.isBusinessTime == 1
            val distance = LocalUtils.distanceFormat(item.distance)
            // The badge is visible only when todayIsOpen is 1, while its text and colors depend on
            // isBusinessTime below. The selection icon is always reset to the unselected image.
            holder
                .setText(R.id.tv_store_name, item.storeName)
                .setVisible(R.id.tv_store_business, item.todayIsOpen == 1)
                .setText(R.id.tv_address, item.address)
                .setText(
                    R.id.tv_business_time, LocalUtils.businessTime(
                        start,
                        end
                    )
                )
                .setText(R.id.tv_store_distance, distance)
                .setImageResource(R.id.iv_select, R.mipmap.ba_select_un)
            if (inBusiness) {
                holder.setText(R.id.tv_store_business, StringUtils.getString(R.string.text_in_business))
                    .setTextColor(R.id.tv_store_business, ColorUtils.getColor(R.color.color_main))
                    .setBackgroundResource(R.id.tv_store_business, R.drawable.shape_stroke_orange_8)
            } else {
                holder.setText(R.id.tv_store_business, StringUtils.getString(R.string.text_in_rest))
                    .setTextColor(R.id.tv_store_business, ColorUtils.getColor(R.color.color_999999))
                    .setBackgroundResource(R.id.tv_store_business, R.drawable.shape_stroke_gray_8)
            }
        }
    }

    companion object {
        fun show(
            context: Context, list: List<StoreBean>, l2: List<StoreBean>,
            onStoreSelect: (StoreBean) -> Unit,
            onMoreStore: () -> Unit
        ) {
            // No outside-touch setting is given here, so XPopup's builder defaults apply.
            XPopup.Builder(context)
                .asCustom(RecStorePopup(context, list, l2, onStoreSelect, onMoreStore))
                .show()
        }
    }

}
