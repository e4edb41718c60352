/*
 * Shows add-on goods in tabs, one tab per group, with a list of the selected group's items below,
 * each with a count stepper. setData builds the tabs, and selecting a tab loads that group's
 * childProduct into PlusAdapter. A count change goes through the adapter callback: it checks the
 * shared cap, writes the count into the SubGoodsBean, recomputes totalNum, then refreshes the rows
 * and tab badges. Rows past the fourth stay hidden until the footer is tapped. The getSelect
 * methods read counts across every group, not just the visible one.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SubGoodsBean
import com.zalmevo.common.data.bean.app.SubGoodsGroup
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.listToSum
import com.zalmevo.common.utils.simple.SimpleTabSelectListener
import com.zalmevo.common.widget.CountView
import com.zalmevo.common.widget.PriceTextView
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.LayoutPurchasePlusBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class PurchasePlusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    val TAG = "x-era"

    /**
     * Groups passed to setData; tab selection, badges, the cap check and the selection getters all
     * read this same list.
     */
    var list: List<SubGoodsGroup> = emptyList()

    val mAdapter: PlusAdapter by lazy {
        return@lazy PlusAdapter().apply {
            // A change is kept only if the synchronized total stays within totalLimit; otherwise
            // the bean keeps its old count and a toast is shown.
            setOnGoodsCountChanged { bean,before,after ->
                if (countUpdateAble(bean,after)){
                    bean.count = after
                    // Must run before the refresh, because getItemsLimit reads totalNum to compute
                    // each row's maximum.
                    totalNum = getSelectCount()
                    // The Bundle payload sends rebinding to the three-argument convert, which only
                    // resets stepper max, value and folding; every row is refreshed because every
                    // synchronized row's maximum depends on totalNum.
                    notifyItemRangeChanged(0,data.size,Bundle())
                    changedTabsWhenSubGoodsUpdate()
                }else{
                    ToastHelper.showMessage("该类商品不能多于主商品数量")
                }
            }
        }
    }

    var binding: LayoutPurchasePlusBinding


    init {
        binding = LayoutPurchasePlusBinding.inflate(LayoutInflater.from(context),this,true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // Toggles between all rows and only the first four; an arrow rotated 180 degrees marks the
        // expanded state.
        binding.llExpand.setOnClickListener {
            if (mAdapter.isExpand){
                mAdapter.expandAllSubGoods(false)
                binding.tvSeeOrClose.text = StringUtils.getString(R.string.text_open_more_goods)
                binding.arrowImg.animate().rotation(0f).start()
            }else{
                mAdapter.expandAllSubGoods(true)
                binding.tvSeeOrClose.text = StringUtils.getString(R.string.text_collapse)
                binding.arrowImg.animate().rotation(180f).start()
            }

        }

        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.text1)?.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_main
                    )
                )
                // The tab tag holds the group's type, set in setData, so the first group with a
                // matching type is loaded.
                val bean = list.firstOrNull {
                    tab?.tag as? Int == it.type
                }
                if (bean != null) {
                    mAdapter.setList(bean.childProduct)
                    updateFooterView()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.text1)?.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_999999
                    )
                )
            }
        })

    }

    fun changedTabsWhenSubGoodsUpdate(){
        // Tab i is read against list[i], which lines up because setData adds one tab per group in
        // list order; a zero sum uses INVISIBLE so the badge keeps its space.
        for (i in 0..<binding.tabLayout.tabCount){
            getTabNumAt(i)?.run {
                val value = list[i].childProduct?.mapTo(ArrayList()) { bean->bean.count }?.listToSum() ?: 0
                text = value.toString()
                visibility = if (value > 0){
                    View.VISIBLE
                }else{
                    View.INVISIBLE
                }
            }
        }
    }




    //同步数量的子商品总数（以新数量计）不能超过上限
    fun countUpdateAble(bean: SubGoodsBean,value: Int): Boolean{
        // Only synchronized items count, with the edited item taking its proposed value; e.g. A=2,
        // B=1, totalLimit 4: setting A to 3 gives 4 and passes, setting A to 4 gives 5 and fails.
        val value = list.flatMapTo(ArrayList()) { it.childProduct ?: emptyList() }
            ?.filter { it.isSynchronization }
            ?.sumOf {
                if (it.customerCode == bean.customerCode){
                    value
                }else{
                    it.count
                }
            }!!
        return value <= mAdapter.totalLimit
    }

    private fun updateFooterView(){
        // Matches the adapter's fold at four rows, so the footer appears only when something can
        // be hidden.
        if (mAdapter.data.size > 4){
            binding.llExpand.visibility = View.VISIBLE
        }else{
            binding.llExpand.visibility = View.GONE
        }
    }

    fun getSelectCount(): Int{
        // Synchronized items with a positive count across all groups; this is the value stored in
        // totalNum.
        return list.flatMapTo(ArrayList()) { it.childProduct ?: emptyList() }
            ?.filter { it.isSynchronization && it.count > 0 }
            ?.mapTo(ArrayList()) { it.count }
            ?.listToSum() ?: 0

    }

    fun getSelectGoodsMapParams(): Map<String,Int>{
        // Keyed by realCustomerCode, so if two items share a code, associateBy keeps the later
        // item's count; non-synchronized items are included.
        return list.flatMapTo(ArrayList()) { it.childProduct ?: emptyList() }
            ?.filter { it.count > 0 }?.associateBy(
                {
                    it.realCustomerCode
                }, {
                    it.count
                })?.toMutableMap() ?: mutableMapOf()
    }

    fun getSelectSubGoods(): List<SubGoodsBean>{
        return list.flatMapTo(ArrayList()) { it.childProduct ?: emptyList() }?.filter { it.count > 0 } ?: emptyList()
    }

    fun setData(list: List<SubGoodsGroup>){
        this.list = list
        visibility = if (list.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Clears old tabs first; adding the first tab to an empty TabLayout selects it, which runs
        // onTabSelected and fills the list.
        binding.tabLayout.removeAllTabs()
        list.forEachIndexed { index, bean ->
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.item_super_value_tab)
            tab.customView?.findViewById<TextView>(R.id.text1)?.text = bean.typeName
            tab.text = bean.typeName
            tab.tag = bean.type
            binding.tabLayout.addTab(tab)
        }
    }

    fun updateGoodsTotalLimit(limit: Int){
        // Refreshes rows so each stepper maximum is recomputed against the new limit.
        mAdapter.totalLimit = limit
        mAdapter.notifyItemRangeChanged(0,mAdapter.data.size,Bundle())
    }

    private fun getTabNumAt(index: Int): TextView?{
        val tab = binding.tabLayout.getTabAt(index)
        return tab?.customView?.findViewById<TextView>(R.id.tv_count)
    }

    class PlusAdapter : BaseAdapter<SubGoodsBean>(R.layout.item_super_value_layout){

        var totalNum = 0 //当前所选择的子商品总和
        var totalLimit = 1 //子商品可以选择的个数

        /**
         * A synchronized item's maximum is the unused shared budget plus its own count: totalLimit
         * 5, totalNum 3 and count 1 give 3. Other items use their own buyLimit.
         */
        private fun getItemsLimit(bean: SubGoodsBean): Int{
            return if (bean.isSynchronization){
                totalLimit - totalNum + bean.count
            }else{
                bean.buyLimit
            }
        }

        var isExpand = false
        /**
         * No-op until setOnGoodsCountChanged replaces it.
         */
        var block: (SubGoodsBean,Int,Int) -> Unit = { _,_,_ -> }
        fun expandAllSubGoods(isExpand:Boolean){
            this.isExpand = isExpand
            // Only rows from index 4 onward change visibility, so only they are rebound, through
            // the payload path.
            if (data.size > 4) notifyItemRangeChanged(4,data.size - 4,Bundle())
        }

        override fun convert(holder: BaseViewHolder, item: SubGoodsBean) {
            //图片
            ImageLoader.load(holder.getView<ImageView>(R.id.iv_product_pic),item.picture)
            //名称
            holder.setText(R.id.tv_product_name,item.productName)
            //价格
            holder.getView<PriceTextView>(R.id.tv_product_price).setPrice(item.finalPrice,item.originalPrice)
            //购买数量
            holder.getView<CountView>(R.id.cv_count).apply {

                setMax(getItemsLimit(item))
                setValue(item.count)
                // Forwards the item and both counts; the bean is not changed here, and the block
                // decides whether to accept.
                setOnCountChanged{ view, before, after ->
                    block.invoke(item,before,after)
                }
            }

            //折叠收起
            holder.setGone(R.id.cl_root, getItemPosition(item) >= 4 && !isExpand)

        }

        /**
         * Partial rebind used when a payload is present; image, name and price keep their earlier
         * binding.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: SubGoodsBean,
            payloads: List<Any>
        ) {
            super.convert(holder,item,payloads)
            holder.getView<CountView>(R.id.cv_count).apply {
                setMax(getItemsLimit(item))
                setValue(item.count)
            }
            //折叠收起
            holder.setGone(R.id.cl_root, getItemPosition(item) >= 4 && !isExpand)
        }

        fun setOnGoodsCountChanged(block: (SubGoodsBean,Int,Int) -> Unit){
            this.block = block
        }
    }
}
