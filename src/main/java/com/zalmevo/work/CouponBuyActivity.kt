/*
 * Shows a campaign banner with invisible tap regions laid over it, one per product, for buying
 * coupons. The id and optional advert from getIntent are copied into the view model, and then the
 * campaign is loaded. Each activityData emission loads the banner image and sizes it from the
 * screen width. It then rebuilds the tap regions from percentage strings. Tapping a region opens
 * CouponBuyPopup. Its callback checks store selection and campaign status before routing to
 * settlement. An EventBus event with code 1 closes the screen; registration happens in initParam
 * and unregistration in onDestroy.
 */
package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.work.CouponProBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.EventBusEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.databinding.ActivityCouponBuyBinding
import com.zalmevo.work.viewmodel.CouponBuyViewModel
import com.zalmevo.work.widget.CouponBuyPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.blankj.utilcode.util.ScreenUtils

@Route(path = "/work/coupon_buy_need_login")
class CouponBuyActivity : BaseActivity<ActivityCouponBuyBinding, CouponBuyViewModel>() {

    companion object {
        /**
         * The extra keys "id" and "advert" must match the ones read in initParam; a null advert
         * leaves the share button hidden.
         */
        fun getIntent(context: Context,id:String,bean: AdvertBean? =null):Intent{
            return Intent(context,CouponBuyActivity::class.java)
                .putExtra("id",id)
                .putExtra("advert",bean)
        }
    }

    /**
     * Holds the name from the latest activityData and passes it to settlement as both "from" and
     * "activityName"; it stays empty until the first load.
     */
    private var mActivityName: String = ""

    /**
     * Each percentage string becomes pixels against the container size. For example, buttonTop
     * "25%" with height 1620 gives a 405 px top margin, and buttonWidth "50%" with width 1080
     * gives 540 px. Any value that fails to parse after "%" is removed becomes 0, so a bad width
     * or height yields a zero-size region.
     */
    private fun addClickArea(containerW: Int, containerH: Int, bean: CouponProBean) {
        val view = View(this)
        val cTop = bean.buttonTop.replace("%", "")
        val topV = cTop.toFloatOrNull()?.let {
            (containerH * (it / 100f)).toInt()
        } ?: 0
        val cLeft = bean.buttonLeft.replace("%", "")
        val leftV = cLeft.toFloatOrNull()?.let {
            (containerW * (it / 100f)).toInt()
        } ?: 0
        val cHeight = bean.buttonHeight.replace("%", "")
        val heightV = cHeight.toFloatOrNull()?.let {
            (containerH * (it / 100f)).toInt()
        } ?: 0
        val cWidth = bean.buttonWidth.replace("%", "")
        val widthV = cWidth.toFloatOrNull()?.let {
            (containerW * (it / 100f)).toInt()
        } ?: 0
        // Only the left and top margins are set, so each region is positioned from the container's
        // top-left corner.
        val layout = RelativeLayout.LayoutParams(widthV, heightV)
        layout.setMargins(leftV, topV, 0, 0)
        view.setOnClickListener {
            SensorRecord.onCouponBuyClick("便捷买券", viewModel.activityId, "立即购买")
            tapBuyCoupon(bean)
        }
        binding.container.addView(view,layout)
    }

    private fun clearContainer() {
        binding.container.apply {
            while (childCount > 1) {
                val view = getChildAt(1)
                if (view is ImageView) {
                    continue
                }
                removeView(view)
            }
        }
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.refreshLayout.setOnRefreshListener {
            // The spinner stops at once rather than when loading ends; load progress shows through
            // pageState and vEmpty instead.
            viewModel.loadActive()
            it.finishRefresh()
        }
        // The share button shows only when an advert was passed in and its shareLink is non-empty.
        viewModel.advertBean.let {
            if (it == null) {
                binding.ivShare.visibility = View.GONE
            } else {
                binding.ivShare.visibility = if (TextUtils.isEmpty(it.shareLink)) View.GONE else View.VISIBLE
                binding.ivShare.setOnClickListener {
                    viewModel.shareActiveByMiniApp()
                }
            }
        }
    }

    private fun showWarn(content: String) {
        SimplePopup.Builder(this).setContent(content).setPositive(getString(R.string.text_i_know)) {
            it.dismiss()
        }.show()
    }

    /**
     * Opens store selection with 1005 used both as the "from" extra and as the request code.
     */
    private fun toChooseStore() {
        ARouter.getInstance()
            .build("/mart/store_select")
            .withInt("from", 1005)
            .navigation(this, 1005)
    }

    /**
     * advertBean must be set before initEvent, because initEvent reads it to decide share-button
     * visibility.
     */
    override fun initParam(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        // A missing id becomes an empty string rather than null.
        viewModel.activityId = intent.getStringExtra("id").orEmpty()
        viewModel.advertBean = intent.getSerializableExtra("advert") as? AdvertBean
        viewModel.loadActive()
        // Sets up the empty, bad-network and fail states, with retry through onReLoad, and ties
        // them to refreshLayout; the pageState observer later switches between them.
        binding.vEmpty.preSetEmpty(R.mipmap.wo_no_active, getString(R.string.text_no_activity)).preSetBadNet {
            viewModel.onReLoad()
        }.preSetFail().registerSuccess(binding.refreshLayout)
        initEvent()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.activityData.observe(this) {
            mActivityName = it.activityName
            binding.tvPageTitle.text = it.activityName
            binding.ivActive.load(it.bitmap) {
                crossfade(true)
            }
            val width = ScreenUtils.getScreenWidth()
            // Height follows the banner's ratio. For example, width 1080 with HWRate 1.5 gives
            // 1620.
            val height = (width * it.HWRate).toInt()
            // Old regions are cleared first, so a refresh or reload does not stack a second set
            // over the banner.
            clearContainer()
            val products = it.productList
            products.forEach { bean ->
                addClickArea(width, height, bean)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(event: EventBusEvent) {
        // Only code 1 closes this screen; events with any other code are ignored.
        if (event.code == 1) {
            finish()
        }
    }

    /**
     * Checks run in order. With no stored store id, the user is sent to store selection first.
     * Missing activity data counts as status 0, which matches no branch, so nothing happens. In
     * status 2, count is checked against perTimes, then orderTimes, then must be above zero. For
     * example, perTimes 5, orderTimes 3 and count 4 passes the first check but triggers the second
     * warning.
     */
    private fun tapBuyCoupon(bean: CouponProBean) {
        CouponBuyPopup.show(this, bean) { itemB, count ->
            if (SpHelper.myStoreId.isEmpty()) {
                toChooseStore()
                return@show
            }
            when (viewModel.activityData.value?.activityStatus ?: 0) {
                1 -> {
                    showWarn("活动未开始，敬请期待")
                }
                2 -> {
                    if (count > itemB.perTimes) {
                        showWarn("抱歉，您已达到每单购买上限，请结算后再来")
                    } else if (count > itemB.orderTimes) {
                        showWarn("抱歉，该商品您已达到购买上限，看看其他活动吧")
                    } else if (count > 0) {
                        ARouter.getInstance()
                            .build("/order/settlement_three_activity_need_login")
                            .withString("from", "${mActivityName}页面")
                            .withString("activityName", mActivityName)
                            .withSerializable("proBean", itemB)
                            .withString("id", viewModel.activityId)
                            .withInt("proBeanCount", count)
                            .navigation(this,LoginAction())
                    } else {
                        ToastHelper.showMessage("请选择数量")
                    }
                }
                3 -> {
                    showWarn("活动已结束，下次请赶早哦")
                }
                4 -> {
                    showWarn("活动已暂停")
                }
            }
        }
    }
}
