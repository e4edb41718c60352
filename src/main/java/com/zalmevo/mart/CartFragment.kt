/*
 * Runs the shopping-bag screen, which shows valid and invalid cart items in two lists, a price
 * footer and an add-on selector, all filled from CartViewModel LiveData. User actions such as
 * count changes, selection, deletion, clearing and checkout go through confirmation popups or
 * guards before calling the view model. The view model's data is then pushed back through the
 * observers. Cart data is reloaded after login, after an order is created and whenever the
 * fragment is shown again.
 */
package com.zalmevo.mart

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.deleteLine
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.adapter.CartAdapter
import com.zalmevo.mart.adapter.CartInvalidAdapter
import com.zalmevo.mart.adapter.LineDecoration
import com.zalmevo.mart.databinding.ItemCartCountBinding
import com.zalmevo.mart.databinding.FragmentCartBinding
import com.zalmevo.mart.viewmodel.CartViewModel
import com.zalmevo.mart.widget.OneMoreDropPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils

@SensorsDataFragmentTitle(title = "购物袋")
class CartFragment : BaseFragment<FragmentCartBinding, CartViewModel>() {

    /**
     * Assigned in initParam from binding.cartFoot. The cart-data observer writes to it, so any
     * read before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var vFooter: ItemCartCountBinding

    private val mInvalidAdapter by lazy { CartInvalidAdapter() }
    /**
     * Built once, on first access in initParam, with the diff callback and every listener already
     * attached.
     */
    private val mAdapter by lazy {
        val adapter = CartAdapter()
        adapter.setDiffCallback(adapter.diff)
        // The view model receives a delta rather than the new count, for example 3 to 2 sends -1.
        // A drop to zero asks for confirmation first and then sends -oldCount, for example 1 to 0
        // sends -1. Choosing "keep it" only closes the popup.
        adapter.setCountChangedListener { bean, oldCount, newCount ->
            if (newCount == 0) {
                SimplePopup.Builder(requireContext())
                    .setContent(getString(R.string.text_ensure_delete_it), iconEnd = R.mipmap.ma_cry)
                    .setNegative(getString(R.string.text_ensure_delete)) {
                        viewModel.updateGoodsNum(bean, newCount - oldCount)
                        viewModel.sensorPopupShow("购物袋-删除商品")
                        it.dismiss()
                    }
                    .setPositive(getString(R.string.text_keep_it)) { it.dismiss() }
                    .show()
            } else {
                viewModel.updateGoodsNum(bean, newCount - oldCount)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            adapter.getItem(position).customerCode

        }
        adapter.addChildClickViewIds(R.id.iv_select, R.id.tv_delete)
        // Branches on the two ids registered just above: one toggles selection and the other
        // deletes the whole line.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            when (view.id) {
                R.id.iv_select -> viewModel.selectGoodsOption(bean)
                R.id.tv_delete -> {
                    SimplePopup.Builder(requireContext())
                        .setContent(getString(R.string.text_ensure_delete_it), iconEnd = R.mipmap.ma_cry)
                        .setNegative(getString(R.string.text_ensure_delete)) {
                            // Removes the item outright, unlike the count listener, which sends a
                            // numeric delta.
                            viewModel.deleteGoodsFromCart(bean)
                            viewModel.sensorPopupShow("购物袋-删除商品")
                            it.dismiss()
                        }
                        .setPositive(getString(R.string.text_keep_it)) { it.dismiss() }
                        .show()
                }
            }
        }
        adapter
    }

    override fun initParam(savedInstanceState: Bundle?) {
        adjustStatusBar()
        // Must run before the observers in initViewObservable write price text into the footer.
        vFooter = binding.cartFoot

        binding.recyclerCart.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LineDecoration())

            adapter = mAdapter
        }

        binding.recyclerInvalid.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LineDecoration())
            adapter = mInvalidAdapter
        }

        initEvent()

    }

    override fun initViewObservable() {

        // Refreshes only when the event carries user info, so events with a null userInfo are
        // ignored.
        LiveBus.with(LoginEvent::class.java).observe(this, {
            if (it.userInfo != null) viewModel.refreshCartData()
        }, false)

        // 订单金额汇总信息
        viewModel.getCartData().observe(this) { bean ->
            if (bean == null) return@observe
            // The pay total uses price2Str0 and the original total uses price2Str. The original
            // total is then struck through to show it as the pre-discount price.
            vFooter.tvPriceFinal.text = LocalUtils.price2Str0(bean.payTotalPrice)
            vFooter.tvPriceTotal.text = LocalUtils.price2Str(bean.originalTotalPrice)
            vFooter.tvPriceTotal.deleteLine()
            val discount = LocalUtils.price2Str(bean.discountTotalAmt)
            vFooter.tvPriceDiscount.text = StringUtils.getString(R.string.text_total_discount, discount)
            // Visibility depends on the formatted discount string, not the raw amount. An empty
            // formatted discount hides both the discount label and the struck-through original
            // total.
            vFooter.tvPriceDiscount.isVisible = discount.isNotEmpty()
            vFooter.tvPriceTotal.isVisible = discount.isNotEmpty()
        }

        // 购物袋好薯数据
        viewModel.getGoodsData().observe(this) { list ->
            mAdapter.setList(list)
            // The goods group is hidden for an empty list. The order-type label is re-read from
            // the view model on each list update.
            binding.groupGoods.isVisible = list.isNotEmpty()
            binding.tvOrderType.text = viewModel.getOrderType()
        }

        // 购物袋无效好薯
        viewModel.getInvalidData().observe(this) { list ->
            mInvalidAdapter.setList(list)
            binding.groupInvalid.isVisible = list.isNotEmpty()
        }

        viewModel.getSubGoodsData().observe(this) { list ->
            binding.vOneMoreSelect.setSubGoodsList(list)
        }

        viewModel.getCartApbData().observe(this) { abp ->
            binding.vOneMoreSelect.setData(abp)
        }

        // 点击添加加料等按钮，下拉
        viewModel.getSubGoodsDropData().observe(this) {
            // The pair's first and second values are passed to the drop-down popup along with the
            // view model, so the popup can act on it directly.
            OneMoreDropPopup.show(requireContext(), it.first, it.second, viewModel)
        }

        // Reloads the cart after an order is created.
        LiveBus.with(OrderCreatedEvent::class.java).observe(this, {
            viewModel.refreshCartData()
        }, false)

    }

    /**
     * Fires only on show and hide transitions. Each time the fragment is revealed, the cart is
     * reloaded and a view event is recorded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        viewModel.refreshCartData()
        viewModel.sensorCartView()
    }

    private fun adjustStatusBar() { // 调整刻度，遇到刘海屏，不可顶到顶上
        // The cast requires scrollView's parent to be a ConstraintLayout and throws
        // ClassCastException otherwise. The top margin is set to the status-bar height so content
        // starts below it.
        val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
    }

    private fun initEvent() {
        binding.tvClearCart.setOnClickListener {
            SimplePopup.Builder(requireContext())
                .setContent(getString(R.string.text_ensure_clear_all))
                .setNegative(getString(R.string.text_clear)) {
                    viewModel.clearCart()
                    it.dismiss()
                }
                .setPositive(getString(R.string.text_cancel)) { it.dismiss() }
                .show()

            // These analytics calls run right after the popup is shown, on every tap, whichever
            // button the user then chooses.
            viewModel.sensorCartClick("清空购物袋")
            viewModel.sensorPopupShow("购物袋-清空商品","清空 取消")
        }

        binding.tvClearInvalid.setOnClickListener {
            SimplePopup.Builder(requireContext())
                .setContent(R.string.text_ensure_clear_invaid)
                .setNegative(R.string.text_clear) {
                    viewModel.clearCartInvalid()
                    it.dismiss()
                }
                .setPositive(R.string.text_cancel) { it.dismiss() }
                .show()

            viewModel.sensorCartClick("清空无效商品")
            viewModel.sensorPopupShow("购物袋-清空无效商品","清空 取消")
        }

        // Sends the count delta for an add-on item and reloads the whole cart once the update
        // callback runs.
        binding.vOneMoreSelect.setOnGoodsCountChangedListener { bean, old, new ->
            viewModel.updateSubGoodsNum(bean, new - old) {
                viewModel.refreshCartData()
            }
        }

        binding.cartFoot.bnCount.setOnClickListener {
            // Guards are checked in order: an offline store blocks checkout first, then an empty
            // selection. Only when both pass is the settlement screen opened.
            if (LocalUtils.isStoreOffLine()) {
                ToastHelper.showMessage(getString(R.string.text_store_business_off))
                return@setOnClickListener
            }
            val cartUuid = viewModel.getSelectUuid()
            if (cartUuid.isEmpty()) {
                ToastHelper.showMessage(getString(R.string.text_select_goods_please))
                return@setOnClickListener
            }

            // Packs the selected item codes with the stored store id and menu mode.
            // atOnceUnifiedOrder is set to 0.
            val ele = CartParams(
                choosedProductCodeList = cartUuid,
                storeId = SpHelper.myStoreId,
                orderMode = SpHelper.menuModel,
                atOnceUnifiedOrder = 0
            )
            Navigation.openSettlement(requireContext(), ele)
        }
    }
}
