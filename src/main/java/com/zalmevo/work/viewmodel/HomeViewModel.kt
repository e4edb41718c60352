/*
 * Backs the home screen by pushing every result into a MutableLiveData with postValue, so
 * observers get it on the main thread whatever thread produced it. onCreate first replays cached
 * banner, news, project config and member data from LocalDataSource, then starts a 5-second
 * ticker. loadData resolves the nearest store and hands its id to the store-related queries, and
 * it also refreshes member, coupon, new-user gift and marketing data. Requests go through the base
 * request helper, which takes a call block, a success block and an optional (code, message)
 * failure block. The coupon response sets wowCardFlag, which the ticker reads, and the remaining
 * methods record analytics events or animate views that the screen passes in.
 */
package com.zalmevo.work.viewmodel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.UserJoinQueryBean
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.MarketCmsBean
import com.zalmevo.common.data.bean.mine.CouponWrapBean
import com.zalmevo.common.data.bean.mine.MemberInfoBean
import com.zalmevo.common.data.bean.mine.ProjectConfigBean
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper

import com.zalmevo.work.R

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * model is the repository that every request in this class calls; app is only handed to
 * BaseViewModel.
 */
class HomeViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    //banner
    val bannerData = MutableLiveData<List<AdvertBean>>()
    /**
     * Filled with the position-4 adverts from getBanner and with the cached news list on start,
     * just as bannerData gets the position-3 adverts.
     */
    val newsData = MutableLiveData<List<AdvertBean>>()

    //会员信息
    val memberData = MutableLiveData<MemberInfoBean?>()

    //用户优惠券数量
    val couponData = MutableLiveData(0)
    /**
     * Set from the coupon-count response (false when that response is null). While it is true the
     * ticker posts a rising count every 5 seconds, and while it is false the ticker posts 0.
     */
    var wowCardFlag = false

    //下单送好礼
    val collectData = MutableLiveData<ActivityBean?>()

    //王者荣耀
    val kingData = MutableLiveData<ProjectConfigBean?>()
    //新客礼包
    val couponWrapData = MutableLiveData<CouponWrapBean?>()

    //新客图片
    val newerData = MutableLiveData<Bitmap?>()

    //弹窗图片
    val popupData = MutableLiveData<Bitmap?>()

    //浮标
    val floatData = MutableLiveData<AdvertBean?>()

    //头图
    val headData = MutableLiveData<AdvertBean?>()

    //请求新客奖励
    private var showNewerAble = true

    //轮播时间
    val intervalData = MutableLiveData<Int>()

    //周星配置
    val zxConfigData = MutableLiveData<ZxConfig?>()

    //首页营销提示
    val pushMarketActivityMsgData = MutableLiveData<String?>()

    //团购情况
    val userJoinQueryData = MutableLiveData<List<UserJoinQueryBean>?>()

    //中间营销提示
    val middleTipsData = MutableLiveData<List<AdvertBean>?>()

    /**
     * Posted by marketCms: the bean on success, or null after a failure whose code is not -1.
     */
    val marketCmsData = MutableLiveData<MarketCmsBean?>()


    override fun onCreate() {
        super.onCreate()
        // getCacheData only launches an IO coroutine and returns at once, so the ticker starts
        // without waiting for the cache reads.
        getCacheData()
        intervalCount()
    }

    /**
     * The store queries wait for getStore's callback because they need a store id, while the
     * member, coupon and marketing requests start right away.
     */
    fun loadData() {
        //更新门店信息
        getStore {
            updateStoreRelate(it)
        }
        //更新用户信息
        updateUserRelate()
        marketCms()
    }


    /**
     * 轮播
     */
    private fun intervalCount() {
        // The loop ends only when viewModelScope is cancelled, which happens when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // The counter is never reset: a flag sequence of true, true, false, false, true posts
            // 1, 2, 0, 0, 3.
            var interval = 0
            while (true) {
                if (wowCardFlag) {
                    interval++
                    intervalData.postValue(interval)
                } else {
                    intervalData.postValue(0)
                }
                delay(5000)
            }
        }
    }

    /**
     * 按订单发放优惠券
     */
    fun dispatchCoupon(no: String, code: String, type: Int, onSuccess: () -> Unit) {
        // The loader is hidden on both outcomes; onSuccess runs only after success, and any
        // failure shows the server message as a toast.
        showLoad(true)
        request({
            model.dispatchCouponByOrder(no, code, type)
        }, {
            showLoad(false)
            onSuccess()
        }, { _, msg ->
            showLoad(false)
            ToastHelper.showMessage(msg)
        })
    }

    /**
     * 提交评论
     */
    fun submitOrderComment(
        no: String,
        lv: Int,
        time: String,
        common: String,
        supply: String?,
        onSuccess: () -> Unit
    ) {
        showLoad(true)
        request({
            // A null supply is sent as an empty string.
            model.submitComment(no, lv, time, common, supply.orEmpty())
        }, {
            showLoad(false)
            onSuccess()
        }, { _, msg ->
            showLoad(false)
            ToastHelper.showMessage(msg)
        })
    }

    /**
     * 门店绑定数据
     */
    fun updateStoreRelate(storeId: String?) {
        //首页营销提示
        pushMarketActivityMsg(storeId)
        //查询月卡
        queryMonthCard(storeId)
        //查询新客礼包
        queryCouponWrap(storeId)
        // A single call fetches positions 3, 4, 7 and 9 together, and the list is split locally.
        // For example, items at positions [3, 3, 7] post two banners and one float, while newsData
        // and headData keep their old values.
        request({
            model.getBanner("3,4,7,9", storeId.orEmpty())
        }, {
            val list = it?.list ?: arrayListOf()
            val bList = list.filter {
                it.position == 3
            }
            // An empty group is neither cached nor posted, so the previous banner or news list
            // stays on screen instead of being cleared.
            if (bList.isNotEmpty()) {
                LocalDataSource.updateHomeBanner(bList)
                bannerData.postValue(bList)
            }
            val nList = list.filter {
                it.position == 4
            }
            if (nList.isNotEmpty()) {
                LocalDataSource.updateHomeNews(nList)
                newsData.postValue(nList)
            }
            // Only the first item at position 7 or 9 is used, and when there is none nothing is
            // posted.
            list.find { it.position == 7 }?.let {
                floatData.postValue(it)
            }
            list.find { it.position == 9 }?.let {
                headData.postValue(it)
            }
        })
        request({
            model.getActivityInfo(storeId.orEmpty(), "orderAccumulate")
        }, {
            collectData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                collectData.postValue(null)
            }
        })
    }


    private fun getCacheData() {
        viewModelScope.launch(Dispatchers.IO) {
            //首页banner
            LocalDataSource.getHomeBanner().let {
                bannerData.postValue(it as MutableList<AdvertBean>)
            }
            //首页王者荣耀
            LocalDataSource.getProjectConfig()?.let {
                kingData.postValue(it)
            }
            //首页新鲜事
            LocalDataSource.getHomeNews().let {
                newsData.postValue(it as MutableList<AdvertBean>)
            }
            //会员信息
            LocalDataSource.getMemberInfo()?.let {
                // Cached member info is shown only while a token is stored, so a logged-out user
                // does not see the previous member's data.
                if (SpHelper.token.isNotEmpty()) {
                    memberData.postValue(it)
                }
            }
        }
    }

    private fun getStore(block: (String?) -> Unit) {
        request({
            // A missing location falls back to 0.0 for each coordinate, and getLocation is read
            // separately for each one.
            val latitude = LocalDataSource.getLocation()?.latitude ?: 0.0
            val longitude = LocalDataSource.getLocation()?.longitude ?: 0.0
            model.getRoundStore(latitude, longitude, false)
        }, {
            if (it != null) {
                // The returned store is saved only when none is selected yet; the callback gets the
                // selected store's id.
                if (LocalDataSource.getMyStore() == null) {
                    //还没有门店时，默认选中返回的门店
                    LocalDataSource.updateMyStore(it)
                }
                block(LocalDataSource.getMyStore()?.storeId ?: it.storeId)
                // The distance recorded is that of the returned store, even when a different
                // stored store stays selected.
                SensorRecord.onStoreDistance(it.distance)
            } else {
                block(null)
            }
        }, { code, _ ->
            if (code != -1) {
                block(null)
            }
        })
    }

    /**
     * 获取用户信息
     */
    private fun updateUserRelate() {
        //会员信息
        request({
            model.getMemberInfo()
        }, {
            // Null is posted too, which clears the member view; only non-null data is cached and
            // triggers the analytics profile updates.
            memberData.postValue(it)
            if (it != null) {
                LocalDataSource.updateMember(it)
                SensorRecord.onUserInfoChanged()
                SensorRecord.onCommonInfoChanged()
            }
        }, { code, msg ->
            if (code == 101001) {
                memberData.postValue(null)
            } else {
                ToastHelper.showFail(code, msg)
            }
        })
        //优惠券数量
        request({
            model.personalCouponCount()
        }, {
            // A null response resets the count to 0 and the flag to false, and a failure changes
            // neither.
            couponData.postValue(it?.unusedCount ?: 0)
            wowCardFlag = it?.wowFlag ?: false
        }, { _, _ ->

        })
        // The gift check runs on this ViewModel's first load and again on any load where
        // SpHelper.isAnotherUser is true; the flag is cleared after either.
        if (showNewerAble || SpHelper.isAnotherUser) {
            getNewerGift()
            showNewerAble = false
        }
    }

    /**
     * 新人奖励
     */
    private fun getNewerGift() {
        // Logged-in users get the first position-8 advert as a popup only when its id differs from
        // the stored welcome item, and that item is saved before its image loads, so each advert
        // pops up once. Logged-out users get the reward picture in newerData instead.
        if (SpHelper.isLogin) {
            request({
                model.getBanner("8")
            }, {
                val item = it?.list?.firstOrNull()
                if (item != null) {
                    val welcomeBean = LocalDataSource.getHomeWelcome()
                    if (welcomeBean?.id != item.id) {
                        LocalDataSource.updateHomeWelcome(item)
                        ImageLoader.load(viewModelScope, item.url) {
                            popupData.postValue(it)
                        }
                    }
                }
            })
        } else {
            request({
                model.getNewerImages()
            }, { item ->
                item?.let {
                    ImageLoader.load(viewModelScope, it.rewardPic) {
                        newerData.postValue(it)
                    }
                }
            })
        }
    }

    /**
     * 豪华礼包弹窗
     */
    private fun queryCouponWrap(storeId: String?) {
        // With no stored location the city code sent is "0", and a null store id is sent as an
        // empty string.
        val cityCode = LocalDataSource.getLocation()?.cityCode ?:"0"
        request({
            model.queryCouponWrap(cityCode, storeId.orEmpty())
        }, {
            couponWrapData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                couponWrapData.postValue(null)
            }
        })
    }

    /**
     * 首页营销提示
     */
    private fun pushMarketActivityMsg(storeId: String?) {
        request({
            model.pushMarketActivityMsg(storeId.orEmpty())
        }, {
            // The store id is posted instead of the response, both on success and on failures
            // other than -1, so observers learn only which store's call finished.
            pushMarketActivityMsgData.postValue(storeId)
        }, { code, _ ->
            if (code != -1) {
                pushMarketActivityMsgData.postValue(storeId)
            }
        })
    }

    /**
     * 查询月卡
     */
    private fun queryMonthCard(storeId: String?) {
        // Posts the config on success, or null on failures other than -1.
        request({
            model.memberZxConfig(2, storeId.orEmpty())
        }, {
            zxConfigData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                zxConfigData.postValue(null)
            }
        })
    }

    /**
     * banner点击
     */
    fun sensorBannerClick(advert: AdvertBean) {
        // Adverts without an id are not recorded; the event is tagged with the home page and
        // banner module names.
        if (StringUtils.isEmpty(advert.id)) return
        SensorRecord.onBannerClick(
            "首页",
            "首页Banner",
            advert.id,
            advert.name,
            advert.serialNum,
            advert.link,
            advert.shareTitle
        )
    }

    /**
     * 新鲜事点击
     */
    fun sensorNewsClick(advert: AdvertBean) {
        // Same rule as banner clicks, but tagged with the news module name.
        if (StringUtils.isEmpty(advert.id)) return
        SensorRecord.onBannerClick(
            "首页",
            "示例新鲜事",
            advert.id,
            advert.name,
            advert.serialNum,
            advert.link,
            advert.shareTitle
        )
    }

    //设置头部沉浸
    fun adjustStatus(view: View) {
        // The top padding equals the status bar height in pixels so the header content sits below
        // it, and the bottom padding stays at 2 pixels.
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 2)
    }

    /**
     * 王者荣耀点击
     */
    fun sensorMktClick(name: String, index: Int) {
        SensorRecord.onHomeKingClick(name, index)
    }

    //楼层点击
    fun sensorFloorClick(name: String) {
        SensorRecord.onFloorOperate("首页", name)
    }

    //电话点击
    fun sensorAvatarClick() {
        SensorRecord.onPhoneClick("首页")
    }

    /**
     * 获取类型
     */
    fun getTypeStr(type: Int): String {
        // Any type other than 1, including 0 and unknown values, maps to cust_type_0.
        return if (type == 1) StringUtils.getString(R.string.cust_type_1)
        else StringUtils.getString(R.string.cust_type_0)
    }

    /**
     * 营销活动弹窗
     */
    fun marketCms() {
        request({
            model.marketCms()
        }, {
            marketCmsData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                marketCmsData.postValue(null)
            }
        })
    }

    /**
     * 查询用户是否正在参团
     */
    fun userJoinQuery(storeId: String?) {
        request({
            model.userJoinQuery(storeId.orEmpty())
        }, {
            userJoinQueryData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                userJoinQueryData.postValue(null)
            }
        })
    }

    /**
     * 模块信息提示
     */
    fun middleTips() {
        request({
            model.middleTips()
        }, {
            middleTipsData.postValue(it)
        }, { code, _ ->
            if (code != -1) {
                middleTipsData.postValue(null)
            }
        })
    }


    //楼层点击
    fun newSensorMktClick(
        index: Int,
        module_name: String,
        mkt_id: String,
        mkt_name: String,
        mkt_rank: String
    ) {
        // Click events are recorded only for logged-in users, with the page fixed to the home
        // page.
        if (SpHelper.isLogin) {
            NewSensorRecord.mkt_click("首页", index, module_name, mkt_id, mkt_name, mkt_rank)
        }
    }

    //楼层曝光
    fun newSensorMktExpose(
        index: Int,
        module_name: String,
        mkt_id: String,
        mkt_name: String,
        mkt_rank: String
    ) {
        // Exposure events follow the same login rule as newSensorMktClick.
        if (SpHelper.isLogin) {
            NewSensorRecord.mkt_expose("首页", index, module_name, mkt_id, mkt_name, mkt_rank)
        }

    }

    /**
     * 周星卡摇摆动画
     */
    fun wowCardExecute(count: Int, view: View) {
        // A zero count hides a visible view, and a positive count shows a gone view and replays
        // the shake on every call. A negative count does nothing, and an INVISIBLE view with a
        // positive count animates but stays invisible.
        if (count == 0 && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
        if (count > 0) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            wowCardShakeAnim(view)
        }
    }

    private fun wowCardShakeAnim(view: View) {
        // All durations are in milliseconds.
        val inShapeScale = 800
        val shakeDuration = 600
        val inShapeAlpha = 200
        val outShapeAlpha = 200
        val outShapeScale = 200
        //初始化出现动画（透明度，回弹缩放）
        val inScaleShapeAnimX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f).apply {
            interpolator = BounceInterpolator()
            duration = inShapeScale.toLong()
        }
        val inScaleShapeAnimY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f).apply {
            interpolator = BounceInterpolator()
            duration = inShapeScale.toLong()
        }
        val inShapeAlphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = inShapeAlpha.toLong()
        }
        //抖动动画 (左右旋转)
        val shakeAnim =
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 5f, 0f, -5f, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = shakeDuration.toLong()
            }

        //收缩动画（透明度，缩放）
        val outScaleShapeXAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = outShapeScale.toLong()
        }
        val outScaleShapeYAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = outShapeScale.toLong()
        }
        val outShapeAlphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = outShapeAlpha.toLong()
        }
        //设置动画组合方式,ScaleX,Y和透明度同步一起执行
        val animatorSet = AnimatorSet().apply {
            // From start: the scale-in and fade-in run from 0 to 800 ms, and the shake follows the
            // 800 ms scale animation, running from 800 to 1400 ms.
            play(inScaleShapeAnimX).with(inScaleShapeAnimY).with(inShapeAlphaAnim)
                .before(shakeAnim)
            // The shrink and fade-out wait 3800 ms and end at 4000 ms, leaving the view at half
            // scale and alpha 0 while its visibility stays VISIBLE.
            play(outScaleShapeXAnim).with(outScaleShapeYAnim).with(outShapeAlphaAnim).after(3800)
        }
        animatorSet.start()
    }

}
