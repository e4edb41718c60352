/*
 * Shows the detail page for one goods item. It copies the id, mode, section names and menu flag
 * from the launching Intent into GoodsItemViewModel and starts a load. It then picks a combo, card
 * or single-item fragment for the GoodsBean that comes back. The view model's page state drives
 * the empty/fail view and the share button, and can close the screen. Bus events for mode, store,
 * order and login each trigger a reload. The hosted fragments call back into the public methods
 * here to change the header, open settlement, the menu or a card wrap, and to report analytics.
 */
package com.zalmevo.mart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.mine.WowCardInProBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mart.databinding.ActivityGoodsItemBinding
import com.zalmevo.mart.fragment.CardGoodsSkuFragment
import com.zalmevo.mart.fragment.GoodsComboFragment
import com.zalmevo.mart.fragment.GoodsSkuFragment
import com.zalmevo.mart.viewmodel.GoodsItemViewModel
import com.blankj.utilcode.util.BarUtils

/**
 * des:商品详情页
 */
@Route(path = "/mart/goods_combo")
class GoodsItemActivity : BaseActivity<ActivityGoodsItemBinding, GoodsItemViewModel>() {
    companion object {
        /**
         * Only "id" and "mode" are set here, so firstSecName, secondSecName and isMenu fall back
         * to their defaults in initParam.
         */
        fun getIntent(context: Context, id: String, mode: Int): Intent {
            return Intent(context, GoodsItemActivity::class.java)
                .putExtra("id", id)
                .putExtra("mode", mode)
        }
    }

    /**
     * At most one of these three is assigned per goods emission. Earlier references are not
     * cleared when a different kind of item replaces the container.
     */
    private var comboFragment: GoodsComboFragment? = null
    private var skuFragment: GoodsSkuFragment? = null
    private var cardSkuFragment: CardGoodsSkuFragment? = null

    override fun beforeSetContent() {
        setImmersiveStatusBar()
    }

    override fun initParam(bundle: Bundle?) {
        // Missing extras become "" for strings and -1 for mode, so loadData still runs with those
        // defaults.
        viewModel?.id = intent?.getStringExtra("id") ?: ""
        viewModel?.firstSecName = intent?.getStringExtra("firstSecName") ?: ""
        viewModel?.secondSecName = intent?.getStringExtra("secondSecName") ?: ""
        viewModel?.mode = intent?.getIntExtra("mode", -1) ?: -1
        viewModel?.isMenu = intent.getBooleanExtra("isMenu", false)
        // Click handlers and the empty view are wired up before loadData starts the request.
        initEvent()
        viewModel?.loadData()
    }

    private fun initEvent() {
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        binding?.ivShare?.setOnClickListener {
            // The share action is logged through the view model before the share itself starts.
            viewModel?.commodity_detail_operate("分享商品")
            viewModel?.shareAsMiniApp()
        }
        // Configures the empty view in one chain: the fail state, the empty state with its image,
        // text and button, a bad-network retry via onReLoad, and the container as the content
        // shown on success.
        binding?.vEmpty?.preSetFail()
            ?.preSetEmpty(
                R.mipmap.ba_no_goods,
                getString(R.string.text_no_goods),
                getString(R.string.text_go_menu)
            ) {
                // Falls back to mode 1 when the view model is null, then closes this page so the
                // menu replaces it.
                Navigation.openMenu(viewModel?.mode ?: 1, false, referName = "商品详情", referModuleName = "空页面去点单")
                finish()
            }?.preSetBadNet {
                viewModel?.onReLoad()
            }?.registerSuccess(binding.container)
    }

    override fun initViewObservable() {
        viewModel?.pageState?.observe(this) {
            binding?.vEmpty?.update(it)
            // The share button shows only for state 1; every other state hides it.
            binding?.ivShare?.visibility = if (it == 1) View.VISIBLE else View.GONE
            // For state 5 the empty view is updated first and then the activity finishes.
            if (it == 5) {
                finish()
            }
        }
        viewModel?.goodsData?.observe(this) {
            binding?.ivTopIcon?.let { icon -> ImageLoader.load(icon, it.picture) }
            binding?.tvTopTitle?.text = it.productName
            // The type check comes first, so an item with type 3 and cardType 2 still gets the
            // combo fragment.
            if (it.type == 3) {
                //套餐
                val goodsComboFragment = GoodsComboFragment.getInstance(it)
                // replace drops whatever fragment is in the container, so each reload builds the
                // page again from the new data.
                supportFragmentManager
                    .beginTransaction()
                    .replace(binding?.container?.id ?: 0, goodsComboFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit()
                comboFragment = goodsComboFragment
                viewModel?.sensorGoodsComboView(it)
            } else if (it.cardType in listOf(1, 2, 3)) {
                //卡包
                val fragment = CardGoodsSkuFragment.getInstance(it)
                supportFragmentManager
                    .beginTransaction()
                    .replace(binding?.container?.id ?: 0, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit()
                cardSkuFragment = fragment
                viewModel?.sensorGoodsView(it)
            } else {
                //单品
                val fragment = GoodsSkuFragment.getInstance(it)
                supportFragmentManager
                    .beginTransaction()
                    .replace(binding?.container?.id ?: 0, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit()
                skuFragment = fragment
                viewModel?.sensorGoodsView(it)
            }
        }


        // All four subscriptions are non-sticky and tied to this activity, so only events posted
        // while it is observing trigger a reload.
        with(LiveBus) {
            with(MenuModeEvent::class.java).observe(
                this@GoodsItemActivity,
                sticky = false,
                observer = Observer {
                    // The new mode is stored before reloading so the request uses it.
                    viewModel?.mode = it.mode
                    viewModel?.loadData()
                }
            )

            with(StoreSelectEvent::class.java).observe(
                this@GoodsItemActivity,
                sticky = false,
                observer = Observer {
                    viewModel?.loadData()
                }
            )

            with(OrderCreatedEvent::class.java).observe(
                this@GoodsItemActivity,
                sticky = false,
                observer = Observer {
                    viewModel?.loadData()
                }
            )


            with(LoginEvent::class.java).observe(
                this@GoodsItemActivity,
                sticky = false,
                observer = Observer {
                    viewModel?.loadData()
                }
            )
        }
    }

    /**
     * The visibility checks make repeated calls with the same flag do nothing. Showing sets a
     * white header and light status bar; hiding sets a transparent header and turns light mode
     * off.
     */
    fun onHeadTitleChanged(show: Boolean) {
        if (show && binding?.ivTopIcon?.visibility != View.VISIBLE) {
            binding?.clHead?.setBackgroundResource(R.color.color_white)
            binding?.ivTopIcon?.visibility = View.VISIBLE
            binding?.tvTopTitle?.visibility = View.VISIBLE
            BarUtils.setStatusBarLightMode(this, true)
        }
        if (!show && binding?.ivTopIcon?.visibility == View.VISIBLE) {
            binding?.clHead?.setBackgroundResource(R.color.color_transparent)
            binding?.ivTopIcon?.visibility = View.INVISIBLE
            binding?.tvTopTitle?.visibility = View.INVISIBLE
            BarUtils.setStatusBarLightMode(this, false)
        }
    }

    fun onPurchaseSuccess() {
        val cartIds = arrayListOf<String>()
        // Passes an empty cart id list. Mode defaults to 0 here, while the menu calls in this file
        // default to 1.
        val params = CartParams(cartIds, SpHelper.myStoreId, viewModel?.mode ?: 0, 1)
        Navigation.openSettlement(this@GoodsItemActivity, params, viewModel?.mode ?: 0)
    }

    fun onWowCardPurchase(data: WowCardInProBean) {
        // Uses "" when the bean has no goods or no cardId.
        Navigation.openCouponWrap(data.goods?.cardId ?: "", false)
        viewModel?.sensorPayClick()
    }

    /**
     * Delegates directly to the view model; the result is not handled here.
     */
    fun getCouponWrapDetail(code: String) {
        viewModel?.getCouponWrapDetail(code)
    }

    /**
     * Only tabIndex 4 passes true to openMenu, so the default of 2 passes false.
     */
    fun onAddCartSuccess(tabIndex: Int = 2) {
        Navigation.openMenu(
            viewModel?.mode ?: 1,
            tabIndex == 4,
            referName = "商品详情",
            referModuleName = "加入购物车"
        )
    }

    /**
     * change 3 with count 2 logs "加商品". An equal or smaller change logs "减商品".
     */
    fun onCountAdjust(count: Int, change: Int, bean: GoodsBean) {
        viewModel?.sensorGoodsOption(
            if (change > count) "加商品" else "减商品", bean
        )
    }


}
