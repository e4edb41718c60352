/*
 * Shows a card listing add-on goods from a CartApbBean in a horizontal list, and hides the card
 * when nothing can be selected. setData flattens each add-price-buy product's sub products into
 * one list, tags each with its parent's apbCode, and hands the list to MoreAdapter. Count changes
 * in a row go to the listener set through setOnGoodsCountChangedListener. setSubGoodsList fills a
 * second adapter of CartGoodsBean rows.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.CartApbBean
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.deleteLine
import com.zalmevo.common.widget.CountView
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewOneMoreCardBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OneMoreCardView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attach set to true makes the inflated layout a child of this
        // ConstraintLayout.
        binding = ViewOneMoreCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerMore.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Kotlin runs property initializers before the constructor body, so the adapter exists by the
     * time the constructor attaches it to recyclerMore.
     */
    private val mAdapter by lazy { MoreAdapter() }
    private val selectAdapter by lazy { SelectAdapter() }
    lateinit var binding: ViewOneMoreCardBinding;

    fun setData(data: CartApbBean?) {
        // A null bean, or an allCanSelectedQty of zero or below, hides the whole card.
        if ((data?.allCanSelectedQty
                ?: 0) > 0
        ) {
            // The two counts fill the string's placeholders in this order, for example selectedQty
            // 1 and allCanSelectedQty 3.
            val text = StringUtils.getString(
                R.string.text_selected_add_more,
                data?.selectedQty ?: 0,
                data?.allCanSelectedQty ?: 0
            )
            binding.tvSelect.text = text
            binding.tvOneMoreTitle.text = data?.addPriceBuyProductList?.firstOrNull()?.pic
            val list = ArrayList<GoodsBean>()
            // Two products with 2 and 3 sub products give a list of 5. A null subProduct adds
            // nothing, and the apbId is written onto the bean's own sub product objects.
            data?.addPriceBuyProductList?.forEach {
                val pList = it.subProduct ?: ArrayList()
                pList.forEach { goods ->
                    goods.apbId = it.apbCode
                }
                list.addAll(pList)
            }
            // setList replaces any rows from an earlier call.
            mAdapter.setList(list)
            this@OneMoreCardView.visibility = VISIBLE
        } else {
            this@OneMoreCardView.visibility = GONE
        }

    }

    fun setOnGoodsCountChangedListener(onGoodsCountChanged: (GoodsBean, value: Int, delta: Int) -> Unit) {
        // Rows read this property only when a count changes, so the listener also reaches rows
        // that were bound before it was set.
        mAdapter.onGoodsCountChanged = onGoodsCountChanged
    }
    
    fun setSubGoodsList(data:List<CartGoodsBean>){
        selectAdapter.setList(data)
    }

    class MoreAdapter : BaseAdapter<GoodsBean>(R.layout.item_one_more_2) {

        /**
         * The default does nothing, so rows still work before a listener is set.
         */
        var onGoodsCountChanged: (bean: GoodsBean, value: Int, delta: Int) -> Unit = { _, _, _ -> }

        val d10 = SizeUtils.dp2px(10f)
        val d8 = SizeUtils.dp2px(8f)

        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            ImageLoader.loadGoodsPic(holder.getView(R.id.iv_pic), item.picture)
            holder.setText(R.id.tv_name, item.productName)
            // When promotionPrice is above zero, the promotional price is shown with the final
            // price struck through. Otherwise only the final price is shown and the old price is
            // cleared.
            if (item.promotionPrice > 0) {
                holder.setText(R.id.tv_price, LocalUtils.price2Str(item.promotionPrice))
                    .setText(R.id.tv_price_old, LocalUtils.price2Str(item.finalPrice))
                    .getView<TextView>(R.id.tv_price_old).apply { deleteLine() }
            } else {
                holder.setText(R.id.tv_price, LocalUtils.price2Str(item.finalPrice))
                    .setText(R.id.tv_price_old, null)
            }
            // Views are recycled, so the value and callback are set again on each bind to match
            // the current item.
            holder.getView<CountView>(R.id.v_count).apply {
                setValue(item.cartNum)
                setOnCountChanged { view, value, delta ->
                    onGoodsCountChanged(item, value, delta)
                }
            }
            // The row found at index 0 by indexOf on the adapter's data gets no divider line.
            val itemIndex = data.indexOf(item)
            holder.setVisible(R.id.v_line, itemIndex != 0)
        }
    }

    class SelectAdapter : BaseAdapter<CartGoodsBean>(R.layout.item_one_more_select) {

        val d10 = SizeUtils.dp2px(10f)
        val d7 = SizeUtils.dp2px(7f)

        override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
            // Coil loads the picture at size 160 and shows the placeholder until it is ready.
            holder.getView<ImageView>(R.id.iv_pic).load(item.picture) {
                size(160)
                crossfade(true)
                placeholder(R.mipmap.ba_pic_error)
            }
            // For example, a selectQty of 2 is shown as "x2".
            holder.setText(R.id.tv_name, item.productName)
                .setText(R.id.tv_one_more, item.addPriceBuyPic)
                .setText(R.id.tv_price, LocalUtils.price2Str(item.originalPrice))
                .setText(R.id.tv_count, "x${item.selectQty}")
            val itemIndex = data.indexOf(item)
        }
    }
}
