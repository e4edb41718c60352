/*
 * Bottom sheet for buying the goods a coupon applies to. onCreate shows the name, price, default
 * SKUs and combo lines, sets up the quantity counter from couponCanNum, and wires add-to-cart and
 * buy-now. Both buttons first pass checkAble, then send packParams through the activity's
 * GoodsComboViewModel and show LoadingPopup for the returned job. Buy-now also opens settlement
 * once the purchase callback runs.
 */
package com.zalmevo.mart.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalmevo.common.base.ViewModelFactory
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.PopupCouponProductDetailBinding
import com.zalmevo.mart.viewmodel.GoodsComboViewModel
import org.koin.android.ext.android.get

/**
 * 券商品详情弹窗: the goods a coupon (bonusId) applies to, with the default spec, a count capped by
 * couponCanNum, and add-to-cart / buy-now sending the coupon number and channel.
 */
@SuppressLint("ViewConstructor")
class CouponProductDetailPopup(
    private val activity: FragmentActivity,
    private val goods: GoodsBean,
    private val couponChannel: String?
) : BottomPopupView(activity) {

    /**
     * Set in onCreate; packParams reads the counter through it, so it must not run before the
     * sheet is created.
     */
    private lateinit var binding: PopupCouponProductDetailBinding

    /**
     * Fetched from the activity's ViewModelStore on the first button tap, so the popup works with
     * the activity's GoodsComboViewModel and writes goods into its data at that point.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, activity.get<ViewModelFactory>())[GoodsComboViewModel::class.java]
            .apply { data = goods }
    }

    override fun getImplLayoutId() = R.layout.popup_coupon_product_detail

    override fun onCreate() {
        super.onCreate()
        binding = PopupCouponProductDetailBinding.bind((popupContentView as ViewGroup).getChildAt(0))
        binding.rlTop.setOnClickListener { dismiss() }
        binding.tvProductName.text = goods.productName
        // A positive promotionPrice is shown as the price, with finalPrice passed alongside it; at
        // 0 or below, both arguments are finalPrice.
        val price = if (goods.promotionPrice > 0) goods.promotionPrice else goods.finalPrice
        binding.tvPrice.setPrice(price, goods.finalPrice)

        // The default spec: the first (or default) SKU of the goods, of each group for a combo.
        val skuList = defaultSkuList()
        binding.vSkuStack.showData(skuList)
        binding.llCombo.removeAllViews()
        // Type 3 goods get one line per group naming its first SKU, and a group without SKUs is
        // skipped, which is the same pick defaultSkuList makes.
        if (goods.type == 3) {
            goods.productGroupDTOList?.forEach { group ->
                val sku = group.skuInfoDTOList?.firstOrNull() ?: return@forEach
                binding.llCombo.addView(TextView(context).apply {
                    text = "${group.groupName}：${sku.onlineName}"
                    setTextColor(resources.getColor(R.color.color_666666, null))
                    textSize = 12f
                })
            }
        }
        binding.llCombo.visibility = if (binding.llCombo.childCount > 0) View.VISIBLE else View.GONE
        val spec = LocalUtils.getMenuSpec(goods)
        binding.tvSelectChildGoodsDesc.text = spec
        binding.tvSelectChildGoodsDesc.visibility = if (spec.isEmpty()) View.GONE else View.VISIBLE

        // A coupon usable more than once lets the count go up to couponCanNum; otherwise the
        // count stays at 1.
        val max = goods.couponCanNum
        // A couponCanNum of 0 or less still reads as one usable coupon.
        binding.tvEnableCount.text = "可用券${if (max > 0) max else 1}张"
        if (max > 1) {
            binding.cvNum.visibility = View.VISIBLE
            binding.cvNumDis.visibility = View.GONE
            binding.cvNum.MIN_VALUE = 1
            binding.cvNum.setMax(max)
            binding.cvNum.setValue(1)
            // Each change is written back with setValue; with couponCanNum 3, the counter starts
            // at 1 and can reach 3.
            binding.cvNum.setOnCountChanged { view, _, newCount ->
                view.setValue(newCount)
            }
        } else {
            binding.cvNum.visibility = View.GONE
            binding.cvNumDis.visibility = View.VISIBLE
        }

        binding.tvAddShopcart.setOnClickListener {
            if (!checkAble()) return@setOnClickListener
            val job = viewModel.onAddCart(packParams()) {
                dismiss()
            }
            LoadingPopup.show(context, job)
        }
        binding.tvBuyNow.setOnClickListener {
            if (!checkAble()) return@setOnClickListener
            // Settlement opens only after the purchase callback, with an empty list, the current
            // store id and menu model, and 1.
            val job = viewModel.onPurchase(packParams()) {
                dismiss()
                val params = CartParams(arrayListOf(), SpHelper.myStoreId, SpHelper.menuModel, 1)
                Navigation.openSettlement(activity, params, SpHelper.menuModel)
            }
            LoadingPopup.show(context, job)
        }
    }

    /**
     * Login is checked first, so a guest is sent to login without the store check; a logged-in
     * user is stopped with a toast if the store is offline.
     */
    private fun checkAble(): Boolean {
        if (!SpHelper.isLogin) {
            Navigation.toLoginActivity()
            return false
        }
        if (LocalUtils.isStoreOffLine()) {
            ToastHelper.showMessage(R.string.text_store_business_off)
            return false
        }
        return true
    }

    private fun defaultSkuList(): List<SkuBean> {
        return if (goods.type == 3) {
            goods.productGroupDTOList?.mapNotNull { it.skuInfoDTOList?.firstOrNull() } ?: emptyList()
        } else {
            goods.skuInfoDTOList?.take(1) ?: emptyList()
        }
    }

    /**
     * qty comes from the counter only under the same couponCanNum above 1 condition that shows it,
     * and is 1 otherwise; the coupon number and channel are added to the default SKU params from
     * LocalUtils.
     */
    private fun packParams(): GoodsParams {
        val params = LocalUtils.getGoodsDefaultSku(goods)
        params.qty = if (goods.couponCanNum > 1) binding.cvNum.count else 1
        params.couponNo = goods.couponNo
        params.couponChannel = couponChannel
        return params
    }

    companion object {
        fun show(activity: FragmentActivity, goods: GoodsBean, couponChannel: String?) {
            XPopup.Builder(activity)
                .asCustom(CouponProductDetailPopup(activity, goods, couponChannel))
                .show()
        }
    }
}
