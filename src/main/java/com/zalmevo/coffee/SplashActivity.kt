/*
 * Shows a splash screen that holds back third-party SDK setup until the user accepts the privacy
 * terms. After that it either routes a system push payload straight to its target screen or shows
 * a server advert with a skip countdown. Control runs initParam, then queryAcceptPrivacy, then
 * showAdvert. If parseFromPush finds a payload, fromSystemPush handles it; otherwise the view
 * model's advert load starts, and the advertData observer loads the image and starts the
 * countdown. The timer reaching zero, the skip button or a tap on the advert ends in toMain. Both
 * routing methods usually stack MainActivity under the target with startActivities, so Back
 * returns to the main screen, and then they finish the splash.
 */
package com.zalmevo.coffee

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapsInitializer
import com.zalmevo.coffee.databinding.ActivitySplashBinding
import com.zalmevo.coffee.viewmodel.SplashViewModel
import com.zalmevo.coffee.widget.PrivacyPopup
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.EnterpriseWX
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.mart.GoodsItemActivity
import com.zalmevo.mart.MenuActivity
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.order.OrderDetailActivity
import com.zalmevo.work.CouponBuyActivity
import com.zalmevo.work.CouponsWrapActivity
import com.zalmevo.work.ImagesActivity
import com.zalmevo.work.WebActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/app/splash")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {

        /**
         * The push string is stored under the "JMessageExtra" key; with the default null push the
         * extra is put with a null value.
         */
        fun getIntent(context: Context, push: String? = null): Intent =
            Intent(context, SplashActivity::class.java).putExtra("JMessageExtra", push)
    }


    private val mAdapter: AdvertAdapter by lazy {
        AdvertAdapter(
            listOf(
                R.mipmap.ap_guide_0,
                R.mipmap.ap_guide_1,
                R.mipmap.ap_guide_2
            )
        )
    }


    // Keeps the skip button below the status bar
    private fun adjustSkip() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        (binding.tvSkip.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The top margin is the status bar height plus 10dp, for example 24px + 30px = 54px at
            // density 3. If the params are not ConstraintLayout params, the safe cast yields null
            // and nothing changes.
            it.topMargin = statusBarHeight + SizeUtils.dp2px(10f)
        }
    }

    /**
     * Routes a parsed push payload by replayTypeCd: 1 opens a web link, 2 opens a named in-app
     * page, 5 opens coupon buying only when relevanceActivity is "1", and 6 opens a goods item.
     * Logged-out users always land on MainActivity whatever the payload says.
     */
    private fun fromSystemPush(bean: PushBean) {
        val isLogin = SpHelper.isLogin
        when {
            !isLogin -> {
                startActivity(MainActivity.getIntent(this))
            }
            // A type 1 payload with a null link does not match here and falls through to the plain
            // MainActivity branch.
            bean.replayTypeCd == 1 && bean.link != null -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        WebActivity.getIntent(this, bean.link)
                    )
                )
            }
            bean.replayTypeCd == 2 -> {
                // An unknown page name, including a null link, opens only MainActivity.
                when (bean.link) {
                    "home" -> {
                        startActivity(MainActivity.getIntent(this))
                    }
                    "menu" -> {
                        startActivities(
                            arrayOf(MainActivity.getIntent(this), MenuActivity.getIntent(this))
                        )
                    }
                    "menu2" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                MenuActivity.getIntent(this, 2)
                            )
                        )
                    }
                    "zxshop" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                WebActivity.getIntent(this, ApiConstant.vipCardUrl, isShowToolBar = false)
                            )
                        )
                    }
                    "coupon" -> {
                        startActivities(
                            arrayOf(MainActivity.getIntent(this), CouponActivity.getIntent(this))
                        )
                    }
                    "wasai" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                CouponsWrapActivity.getIntent(this)
                            )
                        )
                    }
                    "message" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                MessageCenterActivity.getIntent(this)
                            )
                        )
                    }
                    "order" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                Intent(this, OrderDetailActivity::class.java).apply {
                                    // OrderDetailActivity is built directly with the "orderCode"
                                    // and "orderMode" extras rather than through a getIntent
                                    // helper.
                                    putExtra("orderCode", bean.orderCode)
                                    putExtra("orderMode", bean.orderMode)
                                }
                            )
                        )
                    }
                    else -> {
                        startActivity(MainActivity.getIntent(this))
                    }
                }
            }
            bean.replayTypeCd == 5 && bean.relevanceActivity == "1" -> {
                val id = bean.relevanceActivityId
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        CouponBuyActivity.getIntent(this, id)
                    )
                )
            }
            bean.replayTypeCd == 6 -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        GoodsItemActivity.getIntent(this, bean.commoditId, bean.orderMode.toInt())
                    )
                )
            }
            else -> {
                startActivity(MainActivity.getIntent(this))
            }
        }
        // Every branch reaches this line, so the splash never stays in the back stack behind the
        // screens it opened.
        finish()
    }

    override fun beforeSetContent() {
        super.beforeSetContent()
        // The status bar is made immersive before content is set, which is why adjustSkip pushes
        // the skip button down by the bar height.
        setImmersiveStatusBar()
    }

    private fun getChannel(): String? {
        val appInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // Returns null when the manifest has no meta-data bundle or no UMENG_CHANNEL entry.
        return appInfo.metaData?.getString("UMENG_CHANNEL")
    }

    override fun initParam(bundle: Bundle?) {

        // All SDK setup and the advert or push handling run only inside the consent callback. If
        // the user declines, none of them runs.
        queryAcceptPrivacy {
            JPush.init(application)
            WeiXin.register()
            Sensor.init(this)
            EnterpriseWX.init()
            MapsInitializer.updatePrivacyShow(this, true, true)

            // it is the accept flag passed by queryAcceptPrivacy, which is true on both paths that
            // invoke the callback.
            MapsInitializer.updatePrivacyAgree(this, it)

            showAdvert()

            SensorRecord.onSplash(getChannel())
            // The analytics login is made only when a stored login with a non-null memberCode
            // exists.
            SpHelper.login?.memberCode?.let { it1 -> Sensor.login(it1) }
        }

        // These two calls run at once, without waiting for consent, so the skip button is wired
        // even while the privacy popup is showing.
        adjustSkip()
        initEvent()

    }

    private fun initEvent() {
        binding.tvSkip.setOnClickListener {
            // The double-click filter keeps a fast second tap from routing and finishing twice.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            toMain()
            // The advert name and id are null when no advert has been loaded yet.
            NewSensorRecord.launch_screen_click(viewModel.advertData.value?.name,viewModel.advertData.value?.id,"跳过")
        }
        binding.ivAdvert.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // Tapping the advert does nothing until advertData holds a value.
            viewModel.advertData.value?.also { data ->
                toMain(data)
                viewModel.sensorBannerClick(data)
                NewSensorRecord.launch_screen_click(data.name,data.id,"点击图片")
            }
        }
    }

    override fun initViewObservable() {
        // A count above zero shows the skip button with the formatted count, for example 3 gives
        // the ap_skip text filled with 3. Zero hides the button and routes to main without advert
        // data.
        viewModel.timeCount.observe(this) {
            binding.tvSkip.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
            if (it == 0) {
                toMain()
            } else {
                binding.tvSkip.text = String.format(getString(R.string.ap_skip), it)
            }
        }
        viewModel.advertData.observe(this) {
            binding.ivAdvert.load(it.url) {
                crossfade(true)
                // The countdown starts only once the image has loaded, so the advert is visible
                // for the whole count. A load error skips the countdown and goes straight to main.
                listener(onSuccess = { _, _ ->
                    viewModel.coldDown()
                }, onError = { _, _ ->
                    toMain()
                })

            }

            // The show event is recorded as soon as advert data arrives, before the image load has
            // finished.
            NewSensorRecord.launch_screen_show(it.name,it.id)
        }
    }

    /**
     * Binds each Int as a drawable resource into the holder's ImageView, and falls back to
     * def_advert when the item is null.
     */
    class AdvertAdapter(list: List<Int>) : BannerImageAdapter<Int>(list) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: Int?,
            position: Int,
            size: Int
        ) {
            (holder?.itemView as ImageView).load(data ?: R.mipmap.def_advert) {
                crossfade(true)
            }

        }
    }

    fun showAdvert() {
        viewModel.run {
            val bean = parseFromPush(intent)
            // also returns the non-null bean, so the elvis branch and loadAdvert run only when
            // parseFromPush returns null. A push payload therefore replaces the advert entirely.
            bean?.also { fromSystemPush(it) } ?: kotlin.run {
                loadAdvert()
            }
        }
    }

    /**
     * With the default null data every typed branch fails and only MainActivity opens, which is
     * how the timer and skip button leave the splash. Logged-out users always get plain
     * MainActivity.
     */
    fun toMain(data: AdvertBean? = null) {
        val isLogin = SpHelper.isLogin
        val isStoreSelected = SpHelper.myStoreId.isNotEmpty()
        when {
            !isLogin -> {
                startActivity(MainActivity.getIntent(this))
            }
            // A missing link is passed on as an empty string instead of falling through as it does
            // in fromSystemPush.
            data?.type == 1 -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        WebActivity.getIntent(this, data.link ?: "", data)
                    )
                )
            }
            data?.type == 2 -> {
                when (data.link) {
                    "index" -> {
                        // This page is opened through Navigation rather than an intent built here.
                        // finish still runs afterwards.
                        Navigation.toMainActivity(1)
                    }
                    "menu" -> {
                        startActivities(
                            arrayOf(MainActivity.getIntent(this), MenuActivity.getIntent(this))
                        )
                    }
                    "menu2" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                MenuActivity.getIntent(this, 2)
                            )
                        )
                    }
                    "zxshop" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                WebActivity.getIntent(this, ApiConstant.vipCardUrl, isShowToolBar = false)
                            )
                        )
                    }
                    "coupon" -> {
                        startActivities(
                            arrayOf(MainActivity.getIntent(this), CouponActivity.getIntent(this))
                        )
                    }
                    "wasai" -> {
                        startActivities(
                            arrayOf(
                                MainActivity.getIntent(this),
                                CouponsWrapActivity.getIntent(this)
                            )
                        )
                    }
                    else -> {
                        startActivity(MainActivity.getIntent(this))
                    }
                }
            }
            data?.type == 3 -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        ImagesActivity.getIntent(this, data.url, data)
                    )
                )
            }
            data?.type == 5 -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        CouponBuyActivity.getIntent(this, data.relevanceActivityId ?: "", data)
                    )
                )
            }
            // A goods item opens only when a store id is saved. Otherwise a type 6 advert falls
            // through to plain MainActivity.
            data?.type == 6 && isStoreSelected -> {
                startActivities(
                    arrayOf(
                        MainActivity.getIntent(this),
                        GoodsItemActivity.getIntent(this, data.commodityId ?: "", data.orderMode)
                    )
                )
            }
            else -> {
                startActivity(MainActivity.getIntent(this))
            }
        }
        finish()
    }

    /**
     * A stored acceptance calls onAccept at once without showing the popup. Otherwise the popup
     * decides: acceptance is saved before onAccept runs, and refusal finishes the activity without
     * calling onAccept.
     */
    private fun queryAcceptPrivacy(onAccept: ((accept: Boolean) -> Unit)) {
        if (SpHelper.isAcceptProtocol) {
            onAccept(true)
            return
        }
        PrivacyPopup.show(this) {
            if (it) {
                SpHelper.acceptProtocol()
                onAccept(true)
            } else {
                finish()
            }
            // The popup event is recorded on both choices, after the accept or decline handling
            // has run.
            SensorRecord.onPopupShow(popup_name = "个人信息保护弹框", belong_page = "首次下载提示", buttonName = "不同意 同意")
        }
    }

}
