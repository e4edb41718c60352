/*
 * Shows a horizontally scrolling strip of add-on products and hides itself when there are none.
 * Each row has a picture, name, price, tag line and a quantity counter. The host pushes products
 * through setData and registers a count callback through setOnGoodsCountChanged. That second call
 * is also where the RecyclerView gets its layout manager and adapter, so rows appear only after it
 * has run. Counter changes flow from each row's CountView through JiaJiaAdapter to the host's
 * callback as the item, the new count and the old count.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.ChooseAddPriceBuyChildrenProduct
import com.zalmevo.common.widget.CountView
import com.zalmevo.common.widget.PriceTextView
import com.zalmevo.order.R
import com.zalmevo.order.databinding.ModuleSettlementAddBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class SettlementAddLayout : FrameLayout {

    val mAdapter: JiaJiaAdapter by lazy {
        JiaJiaAdapter()
    }
    private var mIsOpen = false
    lateinit var binding: ModuleSettlementAddBinding

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context) : this(context, null)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflates the layout with this view as parent and attaches it, so the binding's views
        // become children of this FrameLayout.
        binding = ModuleSettlementAddBinding.inflate(LayoutInflater.from(context), this, true)

    }

    private var shortList: List<ChooseAddPriceBuyChildrenProduct> = emptyList()

    /**
     * Replaces the adapter's items; an empty list collapses the whole view with GONE so it takes
     * no space, and any other list makes it visible again.
     */
    fun setData(list: List<ChooseAddPriceBuyChildrenProduct>) {
        mAdapter.setList(list)
        mAdapter.notifyItemRangeChanged(0, list.size)
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Must be called for the list to show, because this is the only place the RecyclerView is
     * wired to mAdapter; calling it again replaces the callback and installs a fresh layout
     * manager.
     */
    fun setOnGoodsCountChanged(block: (ChooseAddPriceBuyChildrenProduct, Int, Int) -> Unit) {
        mAdapter.setCountChangedListener(block)
        binding.recyclerAdd.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.adapter = mAdapter
        }
    }

    class JiaJiaAdapter :
        BaseAdapter<ChooseAddPriceBuyChildrenProduct>(res = R.layout.or_item_jia_jia_layout) {
        /**
         * Starts as a no-op so rows bound before a listener is set can invoke it without a null
         * check.
         */
        private var onCountChanged: (ChooseAddPriceBuyChildrenProduct, Int, Int) -> Unit =
            { _, _, _ -> }

        override fun convert(holder: BaseViewHolder, item: ChooseAddPriceBuyChildrenProduct) {
            val view = holder.getView<ImageView>(R.id.iv_product_pic)
            view.load(item.picture)
            holder.setText(R.id.tv_product_name, item.productName)
                .getView<PriceTextView>(R.id.tv_product_price).setPrice(
                    item.finalPrice,
                    item.originalPrice
                )
            // Joins the two tags with a single space; a null tag would appear as the text null
            // through the string template.
            holder.setText(
                R.id.tv_desc,
                "${item.productTag1} ${item.productTag2}"
            )
            val view1 = holder.getView<CountView>(R.id.count_view)
            // The counter is capped at the item's buy limit and starts from the quantity already
            // selected.
            view1.setMax(item.buyLimit)
            view1.setValue(item.selectQty)
            // Only real changes are forwarded, e.g. going from 1 to 2 reports (item, 2, 1), while
            // a callback whose old and new values are equal is dropped.
            view1.setOnCountChanged { _, n, oldValue ->
                if (oldValue != n)
                    onCountChanged.invoke(item, n, oldValue)
            }
        }

        fun setCountChangedListener(onCountChanged: (ChooseAddPriceBuyChildrenProduct, Int, Int) -> Unit) {
            this.onCountChanged = onCountChanged
        }
    }
}
