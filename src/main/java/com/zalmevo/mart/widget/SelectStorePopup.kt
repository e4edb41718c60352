/*
 * A bottom popup that lists stores for a single choice and, on confirm, saves the chosen store and
 * broadcasts it. show builds the popup, and onCreate fills StoreAdapter with newList. Item clicks
 * rewrite each bean's isSelected so only the tapped row is marked. The confirm button reads those
 * flags, calls updateMyStore and posts a StoreSelectEvent for each marked bean, then dismisses.
 * Selection state lives only in the beans' isSelected flags.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup

import coil.load

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class SelectStorePopup(
    context: Context,
    val newList: List<StoreBean>
): BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_store
    }

    companion object {
        fun show(context: Context, newList: List<StoreBean>) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(SelectStorePopup(context, newList))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // This first access creates the lazy adapter with its click handler.
        mAdapter.setList(newList)
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            // Beans are saved and posted in list order, one for each flag set, and dismiss runs
            // even when nothing is marked.
            mAdapter.data.forEach {
                if (it.isSelected) {
                    LocalDataSource.updateMyStore(it)
                    LiveBus.with(StoreSelectEvent::class.java)
                        .postValue(StoreSelectEvent(-1, it, true, 2))
                }
            }
            dismiss()
        }
    }

    private val mAdapter by lazy {
        StoreAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.data as? List<StoreBean>)?.forEachIndexed { index, storeBean ->
                    storeBean.isSelected = index == position
                }
                // The whole list is redrawn because the previously selected row changes too.
                notifyDataSetChanged()
            }
        }
    }

    class StoreAdapter : BaseAdapter<StoreBean>(R.layout.item_store) {

        override fun convert(holder: BaseViewHolder, item: StoreBean) {
            // Only the row at layoutPosition 0 shows the tag strip, and it gets a new TagAdapter
            // on each bind. The else branch hides the strip on recycled holders.
            if (holder.layoutPosition == 0) {
                holder.setVisible(R.id.rv_tag, true)
                val recentStoreTagAdapter = TagAdapter()
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
                recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false )
                recyclerView.adapter = recentStoreTagAdapter
                recentStoreTagAdapter.setList(listOf(R.mipmap.ba_recent, R.mipmap.ba_browsing))
            } else {
                holder.setGone(R.id.rv_tag, true)
            }

            // Both branches set the background and the check icon, so a recycled holder never
            // keeps the previous row's look.
            if (item.isSelected) {
                holder.setBackgroundResource(R.id.root_view, R.drawable.shape_stroke_d3533d_8)
                holder.setVisible(R.id.iv_select, true)
            } else {
                holder.setBackgroundResource(R.id.root_view, R.drawable.shape_stroke_e2e2e2_8)
                holder.setGone(R.id.iv_select, true)
            }

            holder.setText(R.id.tv_store_name, item.storeName)
            holder.setText(R.id.tv_address, item.address)
            holder.setText(R.id.tv_store_distance, LocalUtils.distanceFormat(item.distance).toString())
        }

    }

    class TagAdapter : BaseAdapter<Int>(R.layout.item_tag_pic) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            val imageView = holder.getView<ImageView>(R.id.iv_tag)
            // item is a mipmap resource id from the list set on the first row, and coil loads it
            // into the view.
            imageView.load(item)
        }

    }


}
