/*
 * Shows a bottom sheet of add-on goods in a three-column grid, each cell with a picture, a name
 * and the current count, and returns the counts on submit. The companion show builds it through
 * XPopup, and onCreate wires up the close icon, the grid and the submit button. The submit
 * callback receives the popup itself, so closing it after submit is up to the caller.
 */
package com.zalmevo.mart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SubGoodsBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

/**
 * [描述] 购买加价购 弹窗
 *
 */
@SuppressLint("ViewConstructor")
class PurchasePlusPopup(
    context: Context,
    val list: List<SubGoodsBean>,
    val block: (PurchasePlusPopup, Map<String, Int>) -> Unit
) : BottomPopupView(context) {

    /**
     * Created on first access in onCreate, so the grid shows the constructor list from the start.
     */
    val mAdapter by lazy {
        SelectAdapter().apply {
            setList(list)
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(this@PurchasePlusPopup.context, 3)
            adapter = mAdapter
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Keys are realCustomerCode; if two goods share a code, the later one in list
            // overwrites the earlier.
            val map = mutableMapOf<String, Int>()
            list.forEach {
                map[it.realCustomerCode] = it.count
            }
            // The popup stays open here; the caller closes it through the first argument.
            block(this, map)
        }
    }

    override fun getImplLayoutId() = R.layout.popup_purchase_plus

    class SelectAdapter : BaseAdapter<SubGoodsBean>(R.layout.item_super_value_select) {
        override fun convert(holder: BaseViewHolder, item: SubGoodsBean) {
            ImageLoader.load(holder.getView(R.id.iv_product_pic), item.picture)
            holder.setText(R.id.tv_product_name, item.productName)
                .setText(R.id.tv_goods_select, item.count.toString())
        }
    }

    companion object {
        fun show(
            context: Context?,
            list: List<SubGoodsBean>,
            block: (PurchasePlusPopup, Map<String, Int>) -> Unit
        ) {
            // With a null context nothing is shown and block is never called.
            context?.let {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(PurchasePlusPopup(context, list, block))
                    .show()
            }
        }
    }

}
