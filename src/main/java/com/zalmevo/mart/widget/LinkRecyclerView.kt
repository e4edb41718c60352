/*
 * Hosts a two-pane linked list: a category menu on the left and a flattened goods list on the
 * right, kept in step in both directions. setMenuData fills both adapters, flattening each
 * second-level category into a header row, on-sale goods, an optional summary row and the
 * unavailable goods. Tapping a category jumps the goods list, and scrolling the goods list moves
 * the menu highlight unless a tap-driven jump is still settling, tracked by mPrimaryClicked.
 * Clicks, cart changes and scroll state are forwarded to the GoodsItemEvent callback, with cart
 * and card actions sending logged-out users to login first.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.MenuLv1
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.Menu1Adapter
import com.zalmevo.mart.adapter.MenuMultiAdapter
import com.zalmevo.mart.databinding.ItemMartCategoryFooterBinding
import com.zalmevo.mart.databinding.ItemMartGoodsFooterBinding
import com.zalmevo.mart.databinding.ViewLinkRecyclerBinding
import com.blankj.utilcode.util.StringUtils

class LinkRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    val TAG = "x-era"
    lateinit var binding: ViewLinkRecyclerBinding

    /**
     * Set when a menu tap starts a jump so the scroll listener does not fight the tap by moving
     * the highlight; cleared once scrolling reaches the tapped group.
     */
    var mPrimaryClicked = false
    /**
     * Menu category name last matched from scrolling; null or empty forces the next position
     * change to be treated as a new group.
     */
    private var mLastGroupName: String? = null
    private var mFirstVisiblePosition = 0

    /**
     * Created lazily on first access, which happens in init when the adapter is attached.
     */
    private val menuAdapter by lazy {
        Menu1Adapter().apply {
            val footerView =
                ItemMartCategoryFooterBinding.inflate(LayoutInflater.from(this@LinkRecyclerView.context)).root
            addFooterView(footerView)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)

                // Jumps without animation to the first goods row whose superId matches this
                // category, then marks it selected and reports the view for analytics.
                scrollListTo(goodsAdapter.findPosBySuperId(item.categoryId))
                updateIndex(position)
                mPrimaryClicked = true
                callback?.onCategoryClick(item)
                sensorMenuView()
            }
        }
    }
    val goodsAdapter by lazy {
        MenuMultiAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // header rows (0) and the not-for-sale tag row (-2) are not clickable
                if (item.itemType != -3 && item.itemType != -2 && item.itemType != 0) {
                    callback?.onItemClick("背景", item)
                }

            }
            addChildClickViewIds(
                R.id.iv_goods_icon, R.id.tv_goods_name, R.id.tv_goods_desc, R.id.tv_open_card
            )
            setOnItemChildClickListener { adapter0, view, position ->
                if (!SpHelper.isLogin && view.id == R.id.tv_open_card) {
                    Navigation.toLoginActivity("菜单页")
                    return@setOnItemChildClickListener
                }

                val item = getItem(position)
                val source = if (view.id == R.id.iv_goods_icon) "商品图片" else "标题"

                callback?.onItemClick(source, item)
            }
            setOnCartUpdateChanged { goods, oldNumber, newNumber ->
                if (!SpHelper.isLogin) {
                    Navigation.toLoginActivity("菜单页")
                    return@setOnCartUpdateChanged
                }

                // A null callback counts as failure, so no animation plays unless the host
                // confirms the change.
                val success = callback?.onGoodsNumChanged(goods, oldNumber, newNumber) ?: false
                if (success) {
                    // The throw animation plays only for increases; decreases update silently.
                    if (newNumber > oldNumber) {
                        animThrowToBag(goods)
                        val list: ArrayList<String?> = arrayListOf()
                        goods.skuInfoDTOList?.forEach {
                            list.add(it.onlineName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Running total of vertical scroll deltas, passed to the host on every scroll-state change.
     */
    private var offsetY = 0

    var callback: GoodsItemEvent? = null


    private var mSecondaryLayoutManager: LinearLayoutManager? = null

    /**
     * Builds one row list from the tree, one group per second-level category. Example: a child
     * with 2 on-sale, 1 unsaleable and 2 sold-out goods yields 7 rows: header, 2 on-sale, a
     * summary row counting 3, 1 unsaleable, 2 sold-out. First-level entries without children add
     * nothing.
     */
    private fun flatData(data: List<MenuLv1>): List<GoodsBean> {
        val array = arrayListOf<GoodsBean>()

        data.forEach lv1@{ lv1 ->
            if (lv1.children.isNullOrEmpty()) return@lv1
            lv1.children!!.forEach lv2@{ lv2 ->

                val groupGoods = arrayListOf<GoodsBean>()
                // Header row opening the group; it gets its names from the loop below like every
                // other row.
                groupGoods.add(
                    GoodsBean(status = 0)
                )

                val normalData = lv2.saleProductVoList ?: arrayListOf()
                val noSaleData = lv2.unSaleProductVoList ?: arrayListOf()
                val sellOutData = lv2.sellOutProductVoList ?: arrayListOf()

                groupGoods.addAll(normalData)

                val notSaleSize = noSaleData.size + sellOutData.size

                if (notSaleSize > 0) {
                    // The summary text uses the first unsaleable product's name, falling back to
                    // the first sold-out one.
                    val goodsNames = noSaleData.firstOrNull() ?: sellOutData.firstOrNull()
                    groupGoods.add(
                        GoodsBean(
                            status = -2, productName = StringUtils.getString(
                                R.string.text_not_sale_time, goodsNames?.productName, notSaleSize
                            )
                        )
                    )
                }

                groupGoods.addAll(noSaleData)
                groupGoods.addAll(sellOutData)

                // Tags every row in the group, header and summary included, so later lookups by
                // superId or superName work on any row.
                groupGoods.onEach {
                    it.superId = lv2.parentCategoryId
                    it.superName = lv1.categoryName
                    it.categoryName = lv2.categoryName
                }

                array.addAll(groupGoods)
            }
        }

        return array
    }

    init {
        binding = ViewLinkRecyclerBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerMenu.run {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
        binding.recyclerGoods.run {
            // Kept in a field because the scroll listener and scrollListTo query and drive it
            // directly.
            mSecondaryLayoutManager = LinearLayoutManager(context)
            layoutManager = mSecondaryLayoutManager
            adapter = goodsAdapter
        }

        binding.recyclerGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPosition =
                    mSecondaryLayoutManager!!.findFirstVisibleItemPosition()// 数据中的第一个cell，注意：这是数据，不是界面
                val firstCompletelyVisibleItemPosition = mSecondaryLayoutManager!!.findFirstCompletelyVisibleItemPosition()

                // Accumulates even when the visible position is unchanged, so the reported
                // distance follows the actual pixels scrolled.
                offsetY += dy

                // Menu syncing runs only when the first visible row index changes and is valid;
                // RecyclerView reports NO_POSITION (-1) when nothing is laid out.
                if (mFirstVisiblePosition != firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                    mFirstVisiblePosition = firstVisibleItemPosition
                    val currentGroupFirstItemName =
                        goodsAdapter.getFirstVisibleTitle(firstCompletelyVisibleItemPosition)

                    // The change counts as new only when the title differs from the stored one;
                    // storing it here lets the next call skip the same group.
                    val diff =
                        if (!TextUtils.isEmpty(mLastGroupName) && mLastGroupName == currentGroupFirstItemName) {
                            false
                        } else {
                            mLastGroupName = currentGroupFirstItemName
                            true
                        }

                    if (diff) {
                        val datas = menuAdapter.data
                        // Matches by name, so a title with no equal menu categoryName leaves the
                        // highlight unchanged.
                        val activeItem = datas.find { it.categoryName == mLastGroupName }
                        if (activeItem != null) {
                            val index = datas.indexOf(activeItem)
                            // While a tap-driven jump is active the highlight is left alone; the
                            // flag clears only when the group reached matches the menu's selected
                            // index.
                            if (mPrimaryClicked) {
                                if (menuAdapter.index == index) {
                                    mPrimaryClicked = false
                                }
                            } else {
                                menuAdapter.updateIndex(index)
                                RecyclerViewScrollHelper.smoothScrollToPosition(
                                    binding.recyclerMenu, 0, index
                                )
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                callback?.onScrollStateChanged(newState, offsetY)
            }
        })
    }

    /**
     * Keeps at most one footer: adds it when rows exist and none is attached, removes all footers
     * when the list is empty. Call it after each setList.
     */
    private fun updateFooter() {
        if (goodsAdapter.data.isNotEmpty()) {
            if (goodsAdapter.footerLayoutCount === 0) {
                val footerView =
                    ItemMartGoodsFooterBinding.inflate(LayoutInflater.from(context)).root

                goodsAdapter.addFooterView(footerView)
            }
        } else {
            goodsAdapter.removeAllFooterView()
        }
    }

    fun clearData() {
        menuAdapter.setList(emptyList())
        goodsAdapter.setList(emptyList())
        updateFooter()
    }

    /**
     * The non-animated path pins the target row to the top edge with zero offset; both paths need
     * init to have set the layout manager.
     */
    fun scrollListTo(position: Int, animal: Boolean = false) {
        if (animal) {
            RecyclerViewScrollHelper.smoothScrollToPosition(binding.recyclerGoods, -1, position)
        } else {
            mSecondaryLayoutManager!!.scrollToPositionWithOffset(position, 0)
        }
    }

    private var lastCategoryName: String = ""
    /**
     * Sends the previously reported category as the second-level field, then stores the current
     * one, so the first report sends an empty string there.
     */
    fun sensorMenuView() {
        menuAdapter.getCategory()?.let { it ->

            // 神策埋点
            val sp = SpHelper.refer

            SensorRecord.onMenuView(
                sp?.referName.orEmpty(),
                sp?.referModuleName.orEmpty(),
                sp?.referAdviseName.orEmpty(),
                it.categoryTag,//商品分类标签
                lastCategoryName,//商品二级类目
                it.categoryName
            )

            lastCategoryName = it.categoryName
        }
    }

    /**
     * Replaces both lists together so menu entries and goods groups describe the same tree. If
     * superName is given, jumps to the first row of that first-level category; with no match,
     * indexOfFirst gives -1, takeIf turns it into null and no scroll happens.
     */
    fun setMenuData(menu: List<MenuLv1>, superName: String? = null) {
        menuAdapter.setList(menu)
        val datas = flatData(menu)

        goodsAdapter.setList(datas)
        updateFooter()

        if (null != superName) {
            val position = datas.indexOfFirst { it.superName == superName }.takeIf { it >= 0 }
            if (null != position) {
                scrollListTo(position)
            }
        }
    }

    fun setGoodsItemCallback(block: GoodsItemEvent) {
        this.callback = block
    }

    /**
     * Forwards the event to the goods adapter, which updates the matching rows' quantities.
     */
    fun updateCartNum(event: CartUpdateEvent) {
        goodsAdapter.updateNumber(event)
    }

    /**
     * Host hooks for this view; onGoodsNumChanged returns whether the cart change was accepted,
     * which decides whether the add animation runs.
     */
    interface GoodsItemEvent {
        fun onScrollStateChanged(state: Int, scrollDistance: Int)

        fun onItemClick(source: String, item: GoodsBean)

        fun onGoodsNumChanged(goods: GoodsBean, oldNumber: Int, newNumber: Int): Boolean

        fun onCategoryClick(item: MenuLv1)
    }


}
