/*
 * Shows a horizontal list of add-on goods for a chosen SKU and lets the user pick quantities under
 * a shared limit. showDataBySku loads the list from a GoodsBean and records the activity code.
 * updateMax sets the limit, which stays 0 until it is called, so no increase is accepted before
 * then. Each quantity change in MoreAdapter is checked against the summed cartNum of all items and
 * refreshes the selected label. selectName, packSelectParams and getSelectNum read the picked
 * items back from the adapter's data.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.deleteLine
import com.zalmevo.common.widget.CountView
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewOneMoreListBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OneMoreListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inside apply, maxLimit is the adapter's own field, so after every accepted change the label
     * shows the running total against the current limit.
     */
    private val mAdapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            setOnCountChangeListener { _, count ->
                binding.tvSelect.text = StringUtils.getString(R.string.text_selected_add_more, count, maxLimit)
            }
        }
    }

    /**
     * Set by showDataBySku and copied into each GoodsParams; it stays empty until a SKU with
     * add-on data is shown.
     */
    private var oneMoreActivityId = ""
    lateinit var binding: ViewOneMoreListBinding

    init {
        binding = ViewOneMoreListBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerMore.isNestedScrollingEnabled = false
        binding.recyclerMore.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerMore.adapter = mAdapter


    }

    /**
     * Joins the productName of items with cartNum above zero using commas, for example "A,B"; it
     * is null when nothing is picked.
     */
    val selectName: String?
        get() {
            val builder = StringBuilder()
            mAdapter.data.forEach { item ->
                if (item.cartNum <= 0) return@forEach
                if (builder.isNotEmpty()) builder.append(",")
                builder.append(item.productName)
            }
            return if (builder.isEmpty()) null else builder.toString()
                .trim()
        }


    /**
     * Builds one GoodsParams per picked item, using customerCode both as the code and as the
     * single SkuParam, and attaches the current activity id.
     */
    fun packSelectParams(): List<GoodsParams> {
        val selectList = mAdapter.data.filter { it.cartNum > 0 }
        return selectList.map { item ->
            GoodsParams(
                item.customerCode, item.type, item.cartNum,
                mutableListOf(SkuParam(item.customerCode)),
                addPriceBuyActiveId = oneMoreActivityId
            )
        }.toList()
    }

    /**
     * Only when the entry for skuId has a sub-product list is that list loaded, its code stored
     * and the view shown. Returns the entry's pic, or an empty string when the view is hidden.
     */
    fun showDataBySku(skuId: String, data: GoodsBean): String {
        var pic = ""
        val apbData = data.subProduct?.get(skuId)
        if (apbData?.subProduct != null) {
            mAdapter.setList(apbData.subProduct ?: arrayListOf())
            binding.tvOneMoreTitle.text = apbData.pic
            pic = apbData.pic
            oneMoreActivityId = apbData.apbCode
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        return pic
    }

    /**
     * The label is rewritten here because the adapter listener fires only on quantity changes.
     */
    fun updateMax(max: Int) {
        mAdapter.maxLimit = max
        val selectNum = mAdapter.getSelectCount()
        binding.tvSelect.text = StringUtils.getString(R.string.text_selected_add_more, selectNum, mAdapter.maxLimit)
    }

    fun getSelectNum():Int {
        return mAdapter.getSelectCount()
    }

    class MoreAdapter : BaseAdapter<GoodsBean>(R.layout.item_one_more) {
        var onCountChanged: (GoodsBean, Int) -> Unit = { _, _ -> }
        var maxLimit = 0
        val d28 = SizeUtils.dp2px(28f)
        val d10 = SizeUtils.dp2px(10f)
        fun setOnCountChangeListener(block: (GoodsBean, Int) -> Unit) {
            onCountChanged = block
        }

        fun showPrice(tv: TextView, price: Int) {
            SpanUtils.with(tv)
                .append("￥")
                .setFontSize(12, true)
                .append(LocalUtils.price2StrNoUnit(price))
                .setFontSize(14, true)
                .create()
        }

        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            holder.getView<ImageView>(R.id.iv_pic).apply {
                ImageLoader.loadGoodsPic(this, item.picture)
            }
            holder.setText(R.id.tv_name, item.productName)
            holder.getView<TextView>(R.id.tv_price).apply {
                // A positive promotionPrice is shown as the price, with finalPrice in the
                // old-price view; otherwise finalPrice is shown and the old-price text is cleared,
                // since holders are reused.
                if (item.promotionPrice > 0) {
                    showPrice(this, item.promotionPrice)
                    holder.setText(R.id.tv_price_old, LocalUtils.price2Str(item.finalPrice))
                        .getView<TextView>(R.id.tv_price_old).deleteLine()
                } else {
                    showPrice(this, item.finalPrice)
                    holder.setText(R.id.tv_price_old, null)
                }
            }
            holder.getView<CountView>(R.id.tv_count).apply {
                setValue(item.cartNum)
                // selectNum is the total before this change. With maxLimit 3 and a total of 2,
                // raising an item from 1 to 2 is kept; the next raise sees 3, is rejected and
                // shows the toast. With maxLimit 0, every raise is rejected.
                setOnCountChanged { view, oldV, newV ->
                    val selectNum = getSelectCount()
                    // Decreasing is always allowed; increasing only while below the limit
                    if (newV < oldV || selectNum < maxLimit) {
                        item.cartNum = newV
                        view.setValue(newV)
                        this@MoreAdapter.onCountChanged(item, getSelectCount())
                    }
                    if (newV > oldV && selectNum == maxLimit) {
                        ToastHelper.showMessage("抱歉，数量超过限制~")
                    }

                }
            }
            val lp = holder.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            // Only the first item gets the leading margin; other items are reset to 0 because
            // holders are recycled.
            lp.marginStart = if (data.indexOf(item) == 0) d28 else 0
        }

        /**
         * Sums quantities, not distinct items: two items at 2 each give 4.
         */
        fun getSelectCount(): Int {
            var sum = 0
            data.forEach {
                sum += it.cartNum
            }
            return sum
        }
    }

}
