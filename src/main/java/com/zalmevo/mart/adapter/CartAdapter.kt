/*
 * Binds the editable cart rows: each row shows an image, name, spec, price, a quantity counter, a
 * selection icon and a swipe-to-delete layout. A full bind fills every view. DiffUtil updates that
 * change only quantity or selection arrive as a Bundle payload and refresh just those two views.
 * Both bind paths reattach the counter and swipe listeners, and counter changes go to the callback
 * given through setCountChangedListener. Opening one row's swipe closes the other rows at once and
 * schedules the opened row to close five seconds later through the main-thread handler.
 */
package com.zalmevo.mart.adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import coil.load
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.widget.CountView
import com.zalmevo.common.widget.DragDeleteLayout
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CartAdapter: BaseAdapter<CartGoodsBean>(R.layout.item_cart) {

    /**
     * Receives the bound item plus the type and count reported by CountView; it does nothing until
     * setCountChangedListener replaces it.
     */
    private var onCountChanged: (CartGoodsBean, Int, Int) -> Unit = { _, _, _ -> }

    // 延时收起指定位置的侧滑删除
    private val handle = Handler(Looper.getMainLooper()) {
        // The message's what carries an adapter position. A position at or beyond itemCount, such
        // as one left behind when rows were removed during the delay, is ignored.
        if(it.what < itemCount) {
            val position = it.what
            val view = getViewByPosition(position, R.id.view_drag)
            if(view is DragDeleteLayout) {
                view.closeExpand()
            }
        }
        true
    }

    var diff: DiffUtil.ItemCallback<CartGoodsBean> = object : DiffUtil.ItemCallback<CartGoodsBean>() {
        override fun areItemsTheSame(
            oldItem: CartGoodsBean,
            newItem: CartGoodsBean
        ): Boolean {
            // Rows are matched by productUuid, so the same product keeps its row across list
            // updates.
            return oldItem.productUuid == newItem.productUuid
        }

        override fun areContentsTheSame(
            oldItem: CartGoodsBean,
            newItem: CartGoodsBean
        ): Boolean {
            // Only quantity and selection are compared, so a change to name, price or picture
            // alone does not rebind the row.
            return oldItem.selectQty == newItem.selectQty &&
                    oldItem.selected == newItem.selected
        }

        override fun getChangePayload(
            oldItem: CartGoodsBean,
            newItem: CartGoodsBean
        ): Any {
            // DiffUtil asks for this only when areItemsTheSame is true and areContentsTheSame is
            // false; the Bundle carries the new values that the payload convert reads back.
            return Bundle().apply {
                putInt("selectQty", newItem.selectQty)
                putBoolean("selected", newItem.selected)
            }
        }
    }

    /**
     * Closes the swipe layout of every row that getViewByPosition can find, except position tl;
     * rows with no view found are skipped.
     */
    private fun closeOther(tl: Int) {
        val size = itemCount
        for(i in 0 until size) {
            if(i == tl) {
                continue
            }
            val drag = getViewByPosition(i, R.id.view_drag)
            if(drag is DragDeleteLayout) {
                drag.closeExpand()
            }
        }
    }

    fun setCountChangedListener(onCountChanged: (CartGoodsBean, Int, Int) -> Unit) {
        this.onCountChanged = onCountChanged
    }

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
        //加载图片
        val imgView: ImageView = holder.getView(R.id.iv_goods_img)
        val imgUrl = item.picture
        imgView.load(imgUrl) {
            size(160)
            crossfade(true)
            error(R.mipmap.ba_pic_error)
        }
        //选中状态
        updateSelectIcon(holder,item.selected)
        //商品名称
        holder.setText(R.id.tv_goods_name, item.productName)
            //商品规格
            .setText(R.id.tv_goods_desc, LocalUtils.getCartSpec(item))
            //商品价格
            .setText(R.id.tv_goods_price, LocalUtils.price2Str(item.originalFinalPrice))
        //商品数量
        val countLayout:CountView = holder.getView(R.id.cv_num)
        countLayout.setValue(item.selectQty)
        val viewDrag: DragDeleteLayout = holder.getView(R.id.view_drag)
        viewDrag.resetWidth(R.id.root)
        setItemListeners(holder, item)
    }

    /**
     * The listeners are set again on each bind, full or payload, so they report the item now bound
     * to this recycled view.
     */
    private fun setItemListeners(holder: BaseViewHolder, item: CartGoodsBean) {
        holder.getView<CountView>(R.id.cv_num).setOnCountChanged { _, type, count ->
            onCountChanged(item, type, count)
        }
        holder.getView<DragDeleteLayout>(R.id.view_drag).setOnCartChangedListener { minus ->
            if(minus > 0) {
                // The item's current position in data is both the row left open and the message id
                // the handler later uses to close it, after 5000 ms.
                val index = data.indexOf(item)
                closeOther(index)
                handle.sendEmptyMessageDelayed(index, 5000)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        // Only the latest payload is read, and it must be the Bundle built by getChangePayload.
        val bundle = payloads.last() as Bundle
        // Missing keys would read as 0 and false, but getChangePayload always writes both.
        val selectQty = bundle.getInt("selectQty")
        val select = bundle.getBoolean("selected")
        val countLayout:CountView = holder.getView(R.id.cv_num)
        countLayout.setValue(selectQty)
        setItemListeners(holder, item)
        updateSelectIcon(holder, select)
    }

    private fun updateSelectIcon(helper: BaseViewHolder, select: Boolean){
        val view = helper.getView<ImageView>(R.id.iv_select)
        if(select){
            view.load(R.mipmap.ba_select)
        }else{
            view.load(R.mipmap.ba_select_un)
        }
    }

}
