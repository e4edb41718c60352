/*
 * Shows the personal-center screen: a logged-in or logged-out header, points, coupon and card
 * counts, unread messages, a banner carousel and a strip of member benefits. getData switches the
 * header views from SpHelper.isLogin and, when a token is stored, asks MineViewModel for each
 * piece of data. The observers registered in initViewObservable then write each result into the
 * binding. Data is reloaded in onStart while visible, in onHiddenChanged when the fragment is
 * shown again, and on pull-to-refresh. wowFlag is the one piece of shared state: the coupon
 * observer writes it and the all-coupons click reads it.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.mine.Benefit
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.setDFClickListener
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.R
import com.zalmevo.mine.adapter.MineBannerAdapter
import com.zalmevo.mine.databinding.FragmentMineBinding
import com.zalmevo.mine.viewmodel.MineViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.youth.banner.indicator.RectangleIndicator
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Registered under this path so ARouter can build the fragment by route, and the Sensors
 * annotation supplies the page title for analytics.
 */
@Route(path = "/mine/mine_fragment")
@SensorsDataFragmentTitle(title = "个人中心")
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Holds the wowFlag of the latest personal coupon response and is passed to the coupon list.
     * It stays false until that response arrives, for example when no token is stored.
     */
    private var wowFlag = false

    /**
     * Lazy, so it is first created when initParam attaches it to the banner.
     */
    private val bannerAdapter by lazy {
        MineBannerAdapter()
    }

    /**
     * Lazy, so it is first created when initParam sets it on rvMemberRights.
     */
    private val memberRightsAdapter by lazy {
        MemberRightsAdapter()
    }

    /**
     * Show/hide transactions do not call onStart again, so data is reloaded here each time the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        getData()

        // When logged out, llRoot is set back to the main background color, since no member data
        // will arrive to set it.
        if (!SpHelper.isLogin) {
            binding.llRoot.setBackgroundResource(R.color.color_main_bg)        }
    }

    override fun onStart() {
        super.onStart()
        // Skips the fetch while the fragment sits hidden in its container; onHiddenChanged handles
        // the moment it becomes visible.
        if (isHidden) return
        Log.i(TAG, "onStart: 我的页面")
        getData()
    }

    /**
     * Login state and token are checked separately. The views follow isLogin, while the seven
     * requests need a non-empty token. When logged out, both coupon counts are set to 0 here,
     * because with no token no response will overwrite them.
     */
    private fun getData() {
        if (!SpHelper.isLogin) {
            binding.clLogin.visibility = View.GONE
            binding.clLoginOut.visibility = View.VISIBLE
            binding.memberOpen.root.visibility = View.GONE
            binding.llMemberRightsContainer.visibility = View.GONE
            binding.coupon.tvAll.setCouponCount(0)
            binding.coupon.tvMemberCard.setCouponCount(0)
        } else {
            binding.clLogin.visibility = View.VISIBLE
            binding.clLoginOut.visibility = View.GONE
        }

        // Called before any request is sent, so the refresh indicator does not wait for their
        // results.
        binding.refreshLayout.finishRefresh(500)

        // Each call's result comes back through a LiveData watched in initViewObservable; the
        // order of the calls does not set the order of the results.
        if (!StringUtils.isEmpty(SpHelper.token)) {
            viewModel.personalCouponCount()
            viewModel.updateMemberInfo()
            viewModel.memberBaseInfo()
            viewModel.getBanner()
            viewModel.mamberZxConfig(1)
            viewModel.unreadTotal()
            viewModel.queryCard()
        }
    }

    override fun initParam(bundle: Bundle?) {
        // Registers the banner with this fragment's lifecycle before the adapter, indicator and
        // click listener are set and start() is called.
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setIndicator(RectangleIndicator(requireContext()))
        // Clicks pass through ClickFilter first. The item is cast to AdvertBean, the type the
        // banner is fed by bannerData. The referrer is written before navigating, and the two
        // analytics events follow.
        binding.banner.setOnBannerListener { data, position ->
            if (ClickFilter.isClickAble()) {
                data as AdvertBean
                SpHelper.updateRefer(referName = "我的", referCode = "Banner", referType = data.name)
                AdvertTPUtil.navigate(data)
                viewModel.sensorBannerClick(data)
                viewModel.newSensorMktClick(data.position,LocalUtils.getModuleName(data.position),data.id,data.name,data.serialNum.toString())
            }
        }
        binding.banner.start()

        // Horizontal list; MemberRightsAdapter sizes each item from this list's width.
        binding.rvMemberRights.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL,false)
        binding.rvMemberRights.adapter = memberRightsAdapter

        // Load-more is disabled, so only pull-to-refresh calls getData from this layout.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
        initEvent()
    }

    override fun initViewObservable() {
        // Binds the horizontal indicator to the benefits list; zxConfigData shows it only when
        // there are more than four benefits.
        binding.hIndicator.bindRecyclerView(binding.rvMemberRights)
        // A null card response shows a count of 0.
        viewModel.cardListData.observe(this){
            binding.coupon.tvMemberCard.setCouponCount(it?.cardNum ?: 0)
        }
        // The count is taken from the value observed here.
        viewModel.unReadData.observe(this) {
            // With message display on, show the count only when it is above 0; with it off, show
            // just the red dot, also only when something is unread.
            if (SpHelper.isShowMessage) {
                binding.ivRed.visibility = View.GONE
                binding.tvUnRead.text = it.toString()
                binding.tvUnRead.visibility = if (it > 0) View.VISIBLE else View.GONE
            } else {
                binding.tvUnRead.visibility = View.GONE
                binding.ivRed.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
        }
        // A null result is ignored, so the previous nickname and avatar stay on screen.
        viewModel.memberBaseInfoLiveData.observe(this, Observer {
            if (it != null) {
                binding.tvNickname.text = it.nickName
                ImageLoader.loadAvatar(binding.ivAvatar, it.picUrl)
            }
        })
        // custType 1 selects one member picture and header background; any other value, including
        // 0, selects the other pair.
        viewModel.memberData.observe(this, Observer {
            if (it != null) {
                binding.tvCent.text = it.point.toString()
                if (it.custType == 1) {
                    binding.llRoot.setBackgroundResource(R.color.color_main_bg)
                    binding.ivMemberPic.load(R.mipmap.mi_zunxiang_pic)
                    binding.clLogin.background = ResourceUtils.getDrawable(R.mipmap.mi_zx_bg)
                } else {
                    binding.llRoot.setBackgroundResource(R.color.color_main_bg)
                    binding.ivMemberPic.load(R.mipmap.mi_jixiang_pic)
                    binding.clLogin.background = ResourceUtils.getDrawable(R.mipmap.mi_jixiang_bg)
                }
            }
        })
        // A zero or negative unusedCount shows 0; for example, -1 gives a count of 0. wowFlag is
        // stored before the count is updated.
        viewModel.personalCouponData.observe(this, Observer {
            if (it != null) {
                wowFlag = it.wowFlag
                if (it.unusedCount > 0) {
                    binding.coupon.tvAll.setCouponCount(it.unusedCount)
                } else {
                    binding.coupon.tvAll.setCouponCount(0)
                }
            }
        })

        // The list is handed to the banner as received. One exposure event is then sent per
        // advert, and none when the list is null.
        viewModel.bannerData.observe(this, Observer {
            binding.banner.setDatas(it)
            it?.forEachIndexed { _, advertBean ->
                viewModel.newSensorMktExpose(advertBean.position,LocalUtils.getModuleName(advertBean.position),advertBean.id,advertBean.name,advertBean.serialNum.toString())
            }
        })

        // A null config leaves all member views as they were. Each new config replaces the titles,
        // the icon, the benefit list and the button handler.
        viewModel.zxConfigData.observe(this, Observer { config ->
            if (config == null) return@Observer
            binding.memberOpen.tvEnjoyCardDesc.text = config.showTitle
            binding.memberOpen.tvEnjoyCardSubDesc.text = config.showSubtitle
            binding.memberOpen.ivEnjoyCardDesc.load(config.showIcon)


            // Five or more benefits turn on the indicator, nested scrolling and overscroll. For
            // example, five benefits show the indicator, while four hide it and set overscroll to
            // never.
            val size = config.benefit?.size ?: 0

            binding.hIndicator.visibility = if (size > 4) View.VISIBLE else View.GONE
            binding.rvMemberRights.isNestedScrollingEnabled = size > 4
            binding.rvMemberRights.overScrollMode = if (size > 4) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
            // A null benefit list clears the adapter with an empty list.
            memberRightsAdapter.setList(config.benefit ?: listOf())

            // The open-card panel needs both login and isOpenActivity2. The benefits container
            // needs only login.
            if (SpHelper.isLogin && config.isOpenActivity2) {
                binding.memberOpen.root.visibility = View.VISIBLE
            } else {
                binding.memberOpen.root.visibility = View.GONE
            }

            if (SpHelper.isLogin) {
                binding.llMemberRightsContainer.visibility = View.VISIBLE
            } else {
                binding.llMemberRightsContainer.visibility = View.GONE
            }

            // Only the listed currentCard and status pairs change the button. Any other pair, such
            // as currentCard 1 with status 1, leaves tvOpen's visibility and text as they were
            // before.
            if (config.currentCard == 0) {
                binding.memberOpen.tvOpen.visibility = View.VISIBLE
                binding.memberOpen.tvOpen.text = "一键囤券"
            } else if (config.currentCard == 1) {
                if (config.status == 2) {
                    binding.memberOpen.tvOpen.visibility = View.VISIBLE
                    binding.memberOpen.tvOpen.text = "了解更多"
                } else if (config.status == 0) {
                    binding.memberOpen.tvOpen.visibility = View.VISIBLE
                    binding.memberOpen.tvOpen.text = "了解更多"
                }
            } else if (config.currentCard == 2) {
                if (config.status == 1) {
                    binding.memberOpen.tvOpen.visibility = View.VISIBLE
                    binding.memberOpen.tvOpen.text = "一键囤券"
                } else if (config.status == 0) {
                    binding.memberOpen.tvOpen.visibility = View.VISIBLE
                    binding.memberOpen.tvOpen.text = "了解更多"
                }
            }

            // Replaced on every emission and capturing that config, so the analytics label follows
            // the latest status. Status 2 gives the renewal label; any other status gives the
            // upgrade label. Both paths then open vipCardUrl.
            binding.memberOpen.tvOpen.setDF2ClickListener {
                //神策点击事件
                SensorRecord.onClickActivate(
                    "我的页面", if (config.status == 2) {
                        "立即续费"
                    } else {
                        "升级尊享会员2"
                    }
                )
                NewSensorRecord.point_click(belong_page = "我的", button_name = if (config.status == 2) {
                    "立即续费"
                } else {
                    "升级尊享会员"
                })

                Navigation.openWeb(
                    url = ApiConstant.vipCardUrl,
                    b = false,
                )
            }
        })
    }

    /**
     * 事件绑定
     */
    private fun initEvent() {
        // Each handler is attached once from initParam. The message center and coupon-convert rows
        // use setDFClickListener; all other views use setDF2ClickListener.
        binding.rlMessageCenter.setDFClickListener {
            Navigation.openMessage()
            SensorRecord.onIconOperate("消息", "首页")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "消息")
        }

        binding.tvLogin.setDF2ClickListener {
            NewSensorRecord.point_click(belong_page = "我的", button_name = "登录")
            Navigation.toLoginActivity("我的","登录")
        }
        binding.ivAvatar.setDF2ClickListener {
            // Routes ending in need_login are navigated with a LoginAction callback; the avatar,
            // nickname and nickname-edit clicks all open the same route.
            ARouter.getInstance().build("/mine/save_info_activity_need_login").navigation(activity, LoginAction())
            SensorRecord.onPhoneClick(page_name = "我的")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "头像")
        }
        binding.coupon.llCouponAll.setDF2ClickListener {
            // Passes the wowFlag stored by the coupon observer, which is false if no coupon data
            // has arrived.
            Navigation.openCouponList(type = 1, flag = wowFlag, currentItem = 0)
            viewModel.sensorMktClick("全部","券模块")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "全部券")
        }
        binding.coupon.llOrderAll.setDF2ClickListener {
            Navigation.openOrderList()
        }
        // Opens the coupon list at item 1, leaving type and flag to the call's defaults.
        binding.coupon.llMemberCard.setDF2ClickListener {
            Navigation.openCouponList(currentItem = 1)
        }
        binding.coupon.llCouponConvert.setDFClickListener {
            Navigation.openCouponConvert()
            viewModel.sensorMktClick("券码兑换","券模块")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "券码兑换")
        }
        binding.llAddress.setDF2ClickListener {
            SpHelper.updateRefer("个人中心页面")
            ARouter.getInstance().build("/mine/selected_address_activity_need_login").withInt("mode", 0)
                .navigation(activity, LoginAction())

            viewModel.sensorMktClick("我的配送地址", "我的服务")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "我的配送地址")
        }
        binding.llCustomer.setDF2ClickListener {
            // Any exception from dialing is swallowed, and the analytics events below are still
            // recorded.
            try {
                PhoneUtils.dial("400-000-0000")
            } catch (_: Exception) { }
            viewModel.sensorMktClick("在线客服","我的服务")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "在线客服")
        }
        binding.llSetting.setDF2ClickListener {
            ARouter.getInstance().build("/app/setting_need_login")
                .navigation(activity, LoginAction())
            viewModel.sensorMktClick("个人设置","我的服务")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "个人设置")
        }
        binding.llInvestment.setDF2ClickListener {
            Navigation.openWeb(ApiConstant.getInvestmentUrl())
        }
        binding.tvNickname.setDF2ClickListener {
            NewSensorRecord.point_click(belong_page = "我的", button_name = "昵称")
            ARouter.getInstance().build("/mine/save_info_activity_need_login").navigation(activity, LoginAction())
        }
        binding.ivNicknameEdit.setDF2ClickListener {
            NewSensorRecord.point_click(belong_page = "我的", button_name = "昵称编辑")
            ARouter.getInstance().build("/mine/save_info_activity_need_login").navigation(activity, LoginAction())
        }
        binding.llTerms.setDF2ClickListener {
            // Navigated without a LoginAction callback, unlike the need_login routes.
            ARouter.getInstance().build("/mine/about_activity").navigation()
            viewModel.sensorMktClick("条款政策","我的服务")
            NewSensorRecord.point_click(belong_page = "我的", button_name = "条款政策")
        }
    }

    /**
     * Builds the span and applies it to this TextView. For example, a count of 3 gives the text 共
     * 3 张, with the 3 at font size 12 in the main color.
     */
    private fun TextView.setCouponCount(count: Int) {
        SpanUtils.with(this).append("共 ").append("$count").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .append(" 张")
            .create()
    }

    /**
     * Sizes each benefit cell so that every item fits across the list's width, so nothing has to
     * scroll.
     */
    class MemberRightsAdapter : BaseAdapter<Benefit>(R.layout.mi_item_member_rights_layout2) {
        override fun convert(holder: BaseViewHolder, item: Benefit) {
            // Coerced to at least 1; when this runs, the list holds the item being bound.
            val imageSize = data.size.coerceAtLeast(1)

            val recyclerView = recyclerView
            val defaultItemWidth = ConvertUtils.dp2px(20f)
            // Uses the list width if it has been laid out; otherwise screen width minus 24dp.
            // Padding is subtracted, then the rest is divided by the item count, with at least 3
            // slots. For example, 1080 px with no padding gives 216 for 5 items and 360 for 2.
            val itemWidth = (recyclerView.width
                .takeIf { it > 0 } ?: (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(24f)))
                .let {
                    it - recyclerView.paddingStart - recyclerView.paddingEnd
                }
                .let {
                    val size = if (imageSize<=3) 3 else imageSize
                    it / size
                }

            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                width = itemWidth
            }

            // With three or fewer items, the card and icon are fixed at 80dp inside the wider
            // cell. With more items, they fill the cell's full width.
            val adjustedItemWidth = if (imageSize<=3) ConvertUtils.dp2px(80f) else itemWidth
            holder.itemView.findViewById<View>(R.id.cv_member_right).apply {
                layoutParams = layoutParams.apply {
                    width = adjustedItemWidth
                }
            }

            holder.getView<ImageView>(R.id.iv).apply {
                layoutParams = layoutParams.apply {
                    width = adjustedItemWidth
                }
                load(item.iconUrl)
            }
        }
    }
}
