/*
 * Builds the home screen: it sets up two banners, a news list, a nav grid and the user card in
 * initParam, then fills them from HomeViewModel LiveData in initViewObservable. Each location
 * entry point (first load, pull to refresh, tapping the city label, a PositionEvent, or returning
 * from system settings) checks hasPermission first. With permission, flushLocate fetches the city
 * and then calls loadData; without it, the label shows the all-city text, the error view gets
 * status 1, and loadData runs at once. After onResume, or when the fragment is shown again,
 * queryOrderComment may open an order-comment popup, and commentOrderCode keeps the same order
 * from being queued twice.
 */
package com.zalmevo.work

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.order.RewardBean
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.setStartDrawable
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.PositionEvent
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.work.adapter.CouponBannerAdapter
import com.zalmevo.work.adapter.HomeBanner2Adapter
import com.zalmevo.work.adapter.HomeKing2Adapter
import com.zalmevo.work.adapter.HomeNewsAdapter
import com.zalmevo.work.databinding.FragmentHomeBinding
import com.zalmevo.work.databinding.ItemHomeFooterBinding
import com.zalmevo.work.viewmodel.HomeViewModel
import com.zalmevo.work.widget.HomeFloatPopup
import com.zalmevo.work.widget.NewFishPopup
import com.zalmevo.work.widget.OrderCommentPopup
import com.zalmevo.work.widget.WelcomePopup
import com.zalmevo.work.widget.WowCardGuidePopup
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.blankj.utilcode.util.BarUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

/**
 * The analytics SDK attaches this title to the events it records for this fragment.
 */
@SensorsDataFragmentTitle(title = "首页")
class HomeFragment: BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Created on first access in initParam, where it becomes the banner's adapter; its items
     * arrive later through bannerData.
     */
    private val bannerAdapter by lazy { HomeBanner2Adapter() }

    private val couponBannerAdapter by lazy { CouponBannerAdapter() }

    /**
     * The lazy block runs once, so the footer is added only once. Each item click must pass
     * ClickFilter before the refer is stored, the item is opened, and two analytics events are
     * sent.
     */
    private val mAdapter by lazy {
        HomeNewsAdapter().apply {
            addFooterView(ItemHomeFooterBinding.inflate(layoutInflater).root)
            setOnItemClickListener { _, _, position ->
                if (ClickFilter.isClickAble()) {
                    val data = getItem(position)
                    SpHelper.updateRefer("首页","贝瑞新鲜事",data.name)
                    AdvertTPUtil.navigate(data)
                    viewModel.sensorNewsClick(data)
                    viewModel.newSensorMktClick(data.position,
                        LocalUtils.getModuleName(data.position),
                        data.id,data.name,data.serialNum.toString())
                }
            }
        }
    }

    /**
     * The item type arrives as a string and is converted for AdvertBean: "3" becomes 3, and a null
     * or non-numeric value such as "abc" becomes 0.
     */
    private val mKing2Adapter by lazy {
        HomeKing2Adapter().apply {
            setOnItemClickListener { _, _, position ->
                if (ClickFilter.isClickAble()) {
                    val data = getItem(position)
                    AdvertTPUtil.navigate(
                        AdvertBean(
                            type = data.type?.toIntOrNull() ?: 0,
                            link = data.link
                        )
                    )
                }
            }
        }
    }
    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, as the Activity Result API requires. The result code is ignored; permission is
     * checked again on return, because the user may have left settings without granting it.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasPermission()) {
            flushLocate()
        }else{
            binding.tvLocation.text = getString(R.string.text_all_city)
            // Status 1 marks the no-permission state. The locate callbacks pass 0 on success, or
            // their own failure status.
            binding.vLocationError.showStatus(1)
            viewModel.loadData()
        }
    }

    /**
     * Toggles the pinned top bar around heightTop, the king module's top minus the status bar
     * height. With top 600 and 60 it is 540: scrollY 539 hides llTop, 541 shows it, and exactly 540
     * leaves the current state.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val i4: Int = binding.moKing.root.top
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        val heightTop = i4 - statusBarHeight
        if (scrollY < heightTop) {
            // Checking the current visibility first means the swap runs once per crossing rather
            // than on every scroll event.
            if (binding.llTop.visibility == View.VISIBLE) {
                binding.llTop.visibility = View.GONE
                binding.moKing.groupMode.visibility = View.VISIBLE
            }
        }
        if (scrollY > heightTop) {
            if (binding.llTop.visibility == View.GONE) {
                binding.llTop.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps groupMode's space in the layout, so the content
                // below the king module does not jump while the top bar is pinned.
                binding.moKing.groupMode.visibility = View.INVISIBLE
            }
        }
    }

    override fun initParam(arguments: Bundle?) {
         // Pull to refresh runs the same permission branch as the first load.
         binding.refreshLayout.setOnRefreshListener {
             if (hasPermission()) {
                 flushLocate()
             } else {
                 binding.tvLocation.text = getString(R.string.text_all_city)
                 binding.vLocationError.showStatus(1)
                 viewModel.loadData()
             }
             // The refresh indicator is closed right away, not when loadData finishes, so it can
             // stop before the new data arrives.
             it.finishRefresh()
         }
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        binding.banner.run {
            addBannerLifecycleObserver(this@HomeFragment)
            setStartPosition(1)
            adapter = bannerAdapter
            setIndicator(RectangleIndicator(requireContext()))
            setPageTransformer(AlphaPageTransformer())
            // The cast assumes every banner item is an AdvertBean; an item of any other type would
            // throw ClassCastException when tapped.
            setOnBannerListener { data, _ ->
                if (ClickFilter.isClickAble()) {
                    val data = data as AdvertBean
                    SpHelper.updateRefer("首页","首页Banner",data.name)
                    AdvertTPUtil.navigate(data)
                    viewModel.sensorBannerClick(data)
                    viewModel.newSensorMktClick(data.position,
                        LocalUtils.getModuleName(data.position),
                        data.id,data.name,data.serialNum.toString())
                }
            }
            // With the lifecycle observer added above, the banner's auto-play follows the
            // fragment's lifecycle from here on.
            start()
        }
        // Set up like the main banner, but a click only stores the refer and navigates, with no
        // analytics calls. Its visibility is driven by middleTipsData.
        binding.couponBanner.run {
            addBannerLifecycleObserver(this@HomeFragment)
            setStartPosition(1)
            adapter = couponBannerAdapter
            setIndicator(RectangleIndicator(requireContext()))
            setPageTransformer(AlphaPageTransformer())
            setOnBannerListener { data, _ ->
                if (ClickFilter.isClickAble()) {
                    val data = data as AdvertBean
                    SpHelper.updateRefer("首页","首页腰封Banner",data.name)
                    AdvertTPUtil.navigate(data)
                }
            }
            start()
        }
        binding.recyclerActive.apply {
            // Keeps the list from taking focus, so the enclosing NestedScrollView does not jump to
            // it when items are laid out.
            isFocusableInTouchMode = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        viewModel.adjustStatus(binding.llTop)
        // Listeners are attached before the first load below, so taps work while data is still
        // loading.
        initEvent()
        if (hasPermission()) {
            flushLocate()
        }else{
            binding.tvLocation.text = getString(R.string.text_all_city)
            binding.vLocationError.showStatus(1)
            viewModel.loadData()
        }
    }

    private fun initEvent() {
        binding.moUser.vCoupon.setOnClickListener {
            // Uses isDoubleClick as its guard, unlike the ClickFilter.isClickAble check used on
            // list and banner items.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            Navigation.openCouponList(flag = viewModel.wowCardFlag)
            SensorRecord.onIconOperate("优惠券", "首页")
            NewSensorRecord.point_click("首页","优惠券")
        }
        binding.tvLocation.setOnClickListener {
            if (hasPermission()) {
                flushLocate()
            } else {
                binding.tvLocation.text = getString(R.string.text_all_city)
                binding.vLocationError.showStatus(1)
                viewModel.loadData()
            }
            NewSensorRecord.point_click("首页","定位")
        }
        binding.moUser.ivAvatar.setOnClickListener {
            Navigation.toMainActivity(5)
            viewModel.sensorAvatarClick()
            NewSensorRecord.point_click("首页","头像")
        }
        // ivUnLogin is visible only while memberData is null (see its observer), so this tap is
        // reached only when no member is loaded.
        binding.ivUnLogin.setOnClickListener {
            Navigation.toLoginActivity("首页", "登录")
            viewModel.sensorFloorClick("新会员礼")
            NewSensorRecord.point_click("首页","新会员礼")
        }
        // If LocalDataSource reports that locating is not allowed, a system settings page is
        // opened through launcher and its result is handled there. Value 1 opens this app's
        // details page, value 2 opens location settings, and any other value opens nothing but
        // still returns without showing the dialog.
        binding.vLocationError.setOnSettingCallback { _ ->
            if (!LocalDataSource.getLocatePermissionAble()) {
                when (LocalDataSource.getUpdatePermissionOnFail()) {
                    1 -> {
                        val settingsIntent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.zalmevo.coffee"))
                        launcher.launch(settingsIntent)
                    }
                    2 -> launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                return@setOnSettingCallback
            }
            // run returns the dialog itself (see this at the end of the block), so dialog is the
            // configured instance passed to show.
            val dialog = CenterCommonDialog(requireContext()).run {
                setTitle("“贝瑞咖啡”想要开启定位功能")
                isTitleBold(true)
                setContent("开启定位功能获取附近门店信息,更好的为您提供服务")
                setConfirmText("马上去开启")
                setCancelText("不要了")
                setContentSize(R.dimen.s14)
                setCancelListener { dismiss() }
                setConfirmListener {
                    // On success this matches flushLocate. On failure it only updates the label
                    // and status and, unlike flushLocate, does not call loadData.
                    AMapHelper.queryLocation(this@HomeFragment,{
                        binding.tvLocation.text = it.city
                        binding.vLocationError.showStatus(0)
                        viewModel.loadData()
                    },{
                        binding.tvLocation.text = getString(R.string.text_all_city)
                        binding.vLocationError.showStatus(it)
                    })
                }
                this
            }
            CenterCommonDialog.show(requireContext(), dialog)
        }
        binding.moUser.root.setOnClickListener {
            // the user card itself has no click action
        }
    }



    override fun initViewObservable() {
        viewModel.bannerData.observe(this) {
            // An empty list skips setDatas and leaves the previous banner items in place. Each
            // displayed item is reported as an exposure.
            if (it.size > 0) {
                binding.banner.setDatas(it)
                it.forEachIndexed { index, bean ->
                    viewModel.newSensorMktExpose(
                        bean.position,
                        LocalUtils.getModuleName(bean.position), bean.id, bean.name,
                        bean.serialNum.toString()
                    )
                }
            }
        }
        // A null value means no member is loaded: the user card hides and the login image shows
        // instead. Avatar and nickname come from SpHelper.login, while identity type and points
        // come from the emitted member.
        viewModel.memberData.observe(this) {
            if (it != null) {
                binding.moUser.root.visibility = View.VISIBLE
                ImageLoader.loadAvatar(binding.moUser.ivAvatar,SpHelper.login?.picUrl)
                binding.moUser.tvNickname.text = SpHelper.login?.nickName
                binding.moUser.tvIdentify.text = viewModel.getTypeStr(it.custType)
                binding.moUser.tvScore.text = "${it.point}"
                val wowCardImgRes = R.mipmap.wo_jx_up
                binding.moUser.tvIdentify.setStartDrawable(wowCardImgRes)
                binding.ivUnLogin.visibility = View.INVISIBLE
            } else {
                binding.moUser.root.visibility = View.GONE
                binding.ivUnLogin.visibility = View.VISIBLE
                // headData may not have arrived yet, leaving url null. The headData observer below
                // also loads into ivUnLogin, so whichever of the two emits later sets the final
                // image.
                val url = viewModel.headData.value?.url
                binding.ivUnLogin.load(url)
            }
        }
        viewModel.newsData.observe(this) {
            // toMutableList hands the adapter a new list, so the adapter's later changes do not
            // touch the emitted list.
            mAdapter.setNewInstance(it.toMutableList())
            it.forEachIndexed { index, bean ->
                viewModel.newSensorMktExpose(
                    bean.position,
                    LocalUtils.getModuleName(bean.position), bean.id, bean.name,
                    bean.serialNum.toString()
                )
            }
        }
        viewModel.kingData.observe(this) {

        }
        viewModel.couponData.observe(this) {
            binding.moUser.vCoupon.setNumber(it)
        }

        viewModel.collectData.observe(this) {
            binding.vCouponExpire.setData(it)
        }
        // A null bitmap returns before the popup is built, so an exposure is recorded only when a
        // popup is actually created.
        viewModel.newerData.observe(this) {bitmap->
            NewFishPopup.build(requireContext(), bitmap ?: return@observe)
            NewSensorRecord.popup_expose("首页","新人礼弹窗")
        }
        viewModel.popupData.observe(this) {bitmap->
            WelcomePopup.build(requireContext(), bitmap ?: return@observe)
            NewSensorRecord.popup_expose("首页","弹窗广告")
        }
        // The click listener is replaced on each emission and captures the newest bean. On tap,
        // its link is loaded through ImageLoader and the result opens HomeFloatPopup; a null link
        // records only the two click events.
        viewModel.floatData.observe(this){ bean ->
            bean ?: return@observe
            ImageLoader.load(binding.ivFloat,bean.url)
            binding.ivFloat.setOnClickListener {
                SensorRecord.onIconOperate("领群福利","首页")
                NewSensorRecord.point_click("首页","领群福利")
                bean.link?.let { link ->
                    ImageLoader.load(viewModel.viewModelScope,link){
                        HomeFloatPopup.build(requireContext(), it)
                        NewSensorRecord.popup_expose("首页","浮窗广告")
                    }
                }
            }
        }
        viewModel.headData.observe(this){
            ImageLoader.load(binding.ivUnLogin, it?.url)
        }
        viewModel.couponWrapData.observe(this){
            binding.vWowCard.setData(it) { view ->
                if (SpHelper.wowCardGuideAble()) {
                    WowCardGuidePopup.build(requireContext(), view.mainView)
                    NewSensorRecord.popup_expose("首页","哇塞卡详情")
                }
            }
        }
        viewModel.zxConfigData.observe(this){
            binding.nkbCard.setData(it) {
            }
        }
        // The emitted value is ignored; each push triggers a middleTips request, whose result
        // arrives through middleTipsData below.
        viewModel.pushMarketActivityMsgData.observe(this){
            viewModel.middleTips()
        }
        viewModel.middleTipsData.observe(this){
            // A null or empty list hides the coupon banner, and any non-empty list shows it and
            // replaces its items.
            if (it != null && it.size > 0) {
                binding.couponBanner.visibility = View.VISIBLE
                binding.couponBanner.setDatas(it)
            } else {
                binding.couponBanner.visibility = View.GONE
            }
        }
        viewModel.marketCmsData.observe(this){marketCms->
            if (marketCms != null) {
                binding.moKing.tvTs.text = marketCms.tradeObj1?.title
                binding.moKing.tvTsDesc.text = marketCms.tradeObj1?.subTitle
                binding.moKing.ivTs.load(marketCms.tradeObj1?.iconImg)
                binding.moKing.ivTagTs.load(marketCms.tradeObj1?.iconTagImg)
                binding.moKing.tvWs.text = marketCms.tradeObj2?.title
                binding.moKing.tvWsDesc.text = marketCms.tradeObj2?.subTitle
                binding.moKing.ivWs.load(marketCms.tradeObj2?.iconImg)
                binding.moKing.ivTagWs.load(marketCms.tradeObj2?.iconTagImg)
                binding.moTop.tvTs.text = marketCms.tradeObj1?.title
                binding.moTop.tvTsDesc.text = marketCms.tradeObj1?.subTitle
                binding.moTop.ivTs.load(marketCms.tradeObj1?.iconImg)
                binding.moTop.ivTagTs.load(marketCms.tradeObj1?.iconTagImg)
                binding.moTop.tvWs.text = marketCms.tradeObj2?.title
                binding.moTop.tvWsDesc.text = marketCms.tradeObj2?.subTitle
                binding.moTop.ivWs.load(marketCms.tradeObj2?.iconImg)
                binding.moTop.ivTagWs.load(marketCms.tradeObj2?.iconTagImg)
                binding.moKing.llWs.setOnClickListener {
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    AdvertTPUtil.navigate(
                        AdvertBean(
                            type = marketCms.tradeObj2?.type?.toIntOrNull() ?: 0,
                            link = marketCms.tradeObj2?.link
                        )
                    )
                }
                binding.moKing.llTs.setOnClickListener {
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    AdvertTPUtil.navigate(
                        AdvertBean(
                            type = marketCms.tradeObj1?.type?.toIntOrNull() ?: 0,
                            link = marketCms.tradeObj1?.link
                        )
                    )
                }
                binding.moTop.llWs.setOnClickListener {
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    AdvertTPUtil.navigate(
                        AdvertBean(
                            type = marketCms.tradeObj2?.type?.toIntOrNull() ?: 0,
                            link = marketCms.tradeObj2?.link
                        )
                    )
                }
                binding.moTop.llTs.setOnClickListener {
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    AdvertTPUtil.navigate(
                        AdvertBean(
                            type = marketCms.tradeObj1?.type?.toIntOrNull() ?: 0,
                            link = marketCms.tradeObj1?.link
                        )
                    )
                }
                // The span count equals the number of nav items, so they all sit in one row; four
                // items give four columns. The else branch also avoids building a
                // GridLayoutManager with zero spans, which would throw.
                if (marketCms.navList != null && (marketCms.navList?.size ?: 0) > 0) {
                    binding.moKing2.root.visibility = View.VISIBLE
                    binding.moKing2.rvKing2.layoutManager = GridLayoutManager(requireContext(),marketCms.navList?.size?:0)
                    binding.moKing2.rvKing2.adapter = mKing2Adapter
                    mKing2Adapter.setList(marketCms.navList)
                } else {
                    binding.moKing2.root.visibility = View.GONE
                }
            }
        }

        viewModel.intervalData.observe(this){
            // Each intervalData value is handed to the view model together with the ivWow view
            // from the user card.
            viewModel.wowCardExecute(it,binding.moUser.ivWow)
        }

        // A login or a user update reloads all home data without checking location again.
        LiveBus.with(LoginEvent::class.java).observe(this, {
            viewModel.loadData()
        }, false)
        LiveBus.with(UserUpdateEvent::class.java).observe(this,{
            viewModel.loadData()
        },false)
        LiveBus.with(StoreSelectEvent::class.java).observe(this, {
            // Only events whose isDeal is true update the data linked to the selected store.
            if (it.isDeal) {
                viewModel.updateStoreRelate(it.storeBean.storeId)
            }
        }, false)
        // Runs the same permission branch as a refresh, so the city label and data both update.
        LiveBus.with(PositionEvent::class.java).observe(this, {
            if (hasPermission()) {
                flushLocate()
            } else {
                binding.tvLocation.text = getString(R.string.text_all_city)
                binding.vLocationError.showStatus(1)
                viewModel.loadData()
            }
        }, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to visible queries the comment popup. onResume calls the same
        // method, and queryOrderComment itself returns early while the fragment is hidden.
        if (hidden) return
        queryOrderComment()
    }

    override fun onResume() {
        super.onResume()
        queryOrderComment()
    }

    private fun navToMenu(navOrder: Int) {
        // 在导航到Fragment前使用LiveBus发送单个信息
        if (2 == navOrder) {
            SpHelper.updateRefer("首页","运营位","外卖入口")
            viewModel.sensorMktClick("外卖入口",1)
            NewSensorRecord.point_click("首页","外卖入口")
        }
        if(1 == navOrder){
            SpHelper.updateRefer("首页","运营位","堂食")
            viewModel.sensorMktClick("堂食/外带",2)
            NewSensorRecord.point_click("首页","堂食")
        }
        LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(navOrder))
        Navigation.openMenu(navOrder, referName = "首页", referModuleName = if (2 == navOrder) "外卖入口" else "堂食入口")
    }

    // The order whose comment popup was queued: a resume while it waits or shows queues no second one.
    private var commentOrderCode: String? = null

    //用户评价获取更好的用户反馈
    private fun queryOrderComment() {
        if (isHidden) return
        // The popup is built only inside this callback, so nothing appears unless CommentManager
        // supplies an order and its config.
        CommentManager.prepareCommentOrder { order, commentConfig ->
            if (commentOrderCode == order.orderCode) return@prepareCommentOrder
            commentOrderCode = order.orderCode
            OrderCommentPopup.build(
                requireContext(), order.orderMode, commentConfig, object : OrderCommentPopup.OnClickEvent {
                    override fun onUseCoupon(popup: OrderCommentPopup) {
                        popup.dismiss()
                        Navigation.openMenu(referName = "首页", referModuleName = "立即使用")
                    }

                    override fun onDispatchCoupon(popup: OrderCommentPopup, item: RewardBean) {
                        // Once the coupon is dispatched for this order, the callback marks the
                        // chosen reward as selected in the popup.
                        viewModel.dispatchCoupon(order.orderCode, item.rewardId, item.type) {
                            popup.updateCouponSelect(item)
                        }
                    }

                    override fun onSubmitComment(
                        popup: OrderCommentPopup, commentCount: Int, common: String, content: String
                    ) {
                        // After a successful submit, the popup moves to its coupon step. From
                        // there onDispatchCoupon claims a reward and onUseCoupon closes the popup
                        // and opens the menu.
                        viewModel.submitOrderComment(
                            order.orderCode, commentCount, order.createTime, common, content
                        ) {
                            popup.showCouponSelect()
                        }
                    }
                }
            )
        }
    }

    /**
     * loadData runs in both callbacks, so data loads whether or not a city is found. The failure
     * status from AMapHelper goes straight to the error view, and success sets status 0.
     */
    private fun flushLocate(){
        AMapHelper.queryLocation(this,{
            binding.tvLocation.text = it.city
            binding.vLocationError.showStatus(0)
            viewModel.loadData()
        },{
            binding.tvLocation.text = getString(R.string.text_all_city)
            binding.vLocationError.showStatus(it)
            viewModel.loadData()
        })
    }

    /**
     * Delegates to AMapHelper with this fragment; every location branch in the class starts with
     * this check.
     */
    private fun hasPermission():Boolean{
        return AMapHelper.hasPermission(this)
    }

}
