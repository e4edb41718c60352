/*
 * Shows a bottom popup that makes the user remove add-price-buy sub products from the cart before
 * an action on the main cart item goes ahead. onCreate computes the required removal count and
 * fills the list with sub products whose cartNum is above zero. Each counter change in DropAdapter
 * goes through the view model. On success, dropCount moves and updateCount relabels the popup and
 * enables or disables confirm. Confirm runs the action chosen by scene and dismisses.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.widget.CountView
import com.zalmevo.mart.R
import com.zalmevo.mart.viewmodel.CartViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

class OneMoreDropPopup(
    context: Context,
    val bean: CartGoodsBean,
    val scene: Int,
    val viewModel: CartViewModel,
) : BottomPopupView(context) {
    /**
     * Binds one sub product row, with a counter seeded from cartNum that forwards its changes to
     * onGoodsUpdate.
     */
    class DropAdapter : BaseAdapter<GoodsBean>(R.layout.item_cart_drop) {
        /**
         * Defaults to a no-op, so counter changes before a listener is set do nothing.
         */
        var onGoodsUpdate: (bean: GoodsBean, curNum: Int, targetNum: Int) -> Unit =
            { _, _, _ -> }

        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_img)
            val data = item.picture
            ivGoodsPic.load(data) {
                size(160)
                crossfade(true)
                error(R.mipmap.ba_pic_error)
            }
            holder.setText(R.id.tv_goods_name, item.productName)
                .setText(R.id.tv_goods_desc, item.subTitle)
                .setText(R.id.tv_goods_price, LocalUtils.price2Str(item.finalPrice))
            val counter = holder.getView<CountView>(R.id.cv_num)
            counter.setValue(item.cartNum)
            counter.setOnCountChanged { _, curNum, targetNum ->
                onGoodsUpdate.invoke(item, curNum, targetNum)
            }
        }

        fun setOnGoodsUpdateListener(onGoodsUpdate: (bean: GoodsBean, curNum: Int, targetNum: Int) -> Unit) {
            this.onGoodsUpdate = onGoodsUpdate
        }

        /**
         * Runs only after the server update succeeds, so the bean and counter keep the old value
         * while the request runs. If the row has no view, the safe cast yields null and only the
         * bean changes.
         */
        fun updateLocalNum(bean: GoodsBean, targetNum: Int) {
            val index = data.indexOf(bean)
            bean.cartNum = targetNum
            val counter = getViewByPosition(index, R.id.cv_num) as? CountView
            counter?.setValue(targetNum)
        }
    }

    /**
     * The delta sent is targetNum - curNum, and dropCount moves by the opposite amount. Lowering a
     * counter from 3 to 1 sends -2 and adds 2 to dropCount.
     */
    private val mAdapter by lazy {
        DropAdapter().apply {
            setOnGoodsUpdateListener { bean, curNum, targetNum ->
                if (targetNum > curNum) {
                    // Raising a count is ignored while dropCount is 0.
                    if (dropCount == 0) return@setOnGoodsUpdateListener
                    viewModel.updateSubGoodsNum(
                        bean,
                        targetNum - curNum,
                        onSuccess = {
                            viewModel.refreshCartData()
                            dropCount += (curNum - targetNum)
                            updateCount()
                            updateLocalNum(bean, targetNum)
                        }
                    )
                } else {
                    viewModel.updateSubGoodsNum(
                        bean,
                        targetNum - curNum,
                        onSuccess = {
                            viewModel.refreshCartData()
                            dropCount += (curNum - targetNum)
                            updateCount()
                            updateLocalNum(bean, targetNum)
                        }
                    )
                }
            }
        }
    }
    /**
     * Net units removed in this popup; updateCount shows it clamped at zero.
     */
    var dropCount: Int = 0
    /**
     * Units that must be removed before confirm is enabled; set once in onCreate.
     */
    var dropTotal: Int = 0

    /**
     * Scene 1 always needs one removal. Otherwise the result is bean.selectQty, minus the
     * selectQty of selected tagType 1 goods, plus the selectQty of all sub goods; for example 3 -
     * 2 + 1 gives 2. A null LiveData value counts as 0.
     */
    private fun calcDropTotal(): Int {
        if (scene == 1) return 1

        //删除副商品
        var checkedSub = 0

        val cartSubBeans = viewModel.getSubGoodsData().value
        cartSubBeans?.forEach {
            checkedSub += it.selectQty
        }
        //删除加价购主商品

        val cartSubLocalBean = viewModel.getGoodsData().value
        var checkedLocalSub = 0
        val addGoodsCounts = cartSubLocalBean?.filter { it.tagType == 1 && it.selected }
        addGoodsCounts?.forEach {
            checkedLocalSub += it.selectQty
        }

        return bean.selectQty - (checkedLocalSub) + checkedSub
    }

    fun updateCount() {
        val count = when {
            dropCount <= 0 -> 0
            else -> dropCount
        }
        findViewById<TextView>(R.id.tv_result).text =
            StringUtils.getString(R.string.text_sub_goods_delete_count, dropTotal, count)
        val btnEnsure = findViewById<TextView>(R.id.tv_ensure)
        // Confirm stays grey and disabled until the drop target is met.
        if (dropCount < dropTotal) {
            btnEnsure.setBackgroundResource(R.drawable.shape_solid_f2_18)
            btnEnsure.setTextColor(ColorUtils.getColor(R.color.color_cccccc))
            btnEnsure.isEnabled = false
        } else {
            btnEnsure.setBackgroundResource(R.drawable.shape_solid_orange_18)
            btnEnsure.setTextColor(ColorUtils.getColor(R.color.color_white))
            btnEnsure.isEnabled = true
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_one_more_drop
    }


    override fun onCreate() {
        super.onCreate()
        // Must run before the updateCount call at the end of onCreate, which compares against
        // dropTotal.
        dropTotal = calcDropTotal()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            // Scene 0 selects an option for the main item, 1 lowers its count by one, and 2
            // deletes it; any other value just closes.
            when (scene) {
                0 -> {
                    viewModel.selectGoodsOption(bean)
                }

                1 -> {
                    viewModel.updateGoodsNum(
                        bean, -1
                    )
                }

                2 -> {
                    viewModel.deleteGoodsFromCart(bean)
                }

                else -> {}
            }
            dismiss()
        }

        //已加入购物车的加价购副商品
        val cartApbBeans = mutableListOf<GoodsBean>()
        // A null cart or a null sub list adds nothing.
        viewModel.getCartApbData().value?.addPriceBuyProductList?.forEach { aPB ->
            aPB.subProduct?.filter {
                it.cartNum > 0
            }?.forEach {
                cartApbBeans.add(it)
            }
        }
        mAdapter.setNewInstance(cartApbBeans)
        // Sets the initial label and leaves confirm disabled unless dropTotal is 0 or less.
        updateCount()
    }

    companion object {
        fun show(
            context: Context,
            bean: CartGoodsBean,
            scene: Int,
            viewModel: CartViewModel,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(OneMoreDropPopup(context, bean, scene, viewModel))
                .show()
        }
    }
}
