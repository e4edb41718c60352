/*
 * Shows a two-tab pager of coupons and member cards, driven by a chain of view-model callbacks.
 * initParam sets up the toolbar and empty view, then asks the view model whether cards exist. That
 * answer triggers initNoWow, which creates the tab titles and router-built fragments and requests
 * the coupon list. The coupon list fills in the tab counts, builds the tabs and pager, and
 * requests card data, whose later results rewrite the tab labels in place. An order-created event
 * clears the tabs and lists and reruns the whole chain.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.adapter.MyPagerAdapter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.TabLayoutCustomView
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityCouponBinding
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.google.android.material.tabs.TabLayout

@Route(path = "/mine/coupon_activity_need_login")
class CouponActivity : BaseActivity<ActivityCouponBinding, CouponViewModel>() {

    /**
     * Requested starting page; -1 means none was given, and the pager then opens on the first tab.
     */
    @Autowired(name = "currentItem")
    @JvmField
    var currentItem: Int = -1
    /**
     * Page actually selected by initTabViewpager after -1 has been mapped to 0.
     */
    private var tempCurrentItem = -1
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1
    /**
     * Kept index-aligned with titles: entry 0 is the coupon page and entry 1 is the card page.
     */
    private var fragments = emptyList<Fragment>()
    private var titles = arrayListOf<String>()
    /**
     * A retry after a bad network re-requests only the coupon list; on success flContainer is the
     * area shown.
     */
    private fun initEmpty() {
        binding.vEmpty.preSetEmpty(R.mipmap.ba_coupon_empty, "暂无可用优惠券")
            .preSetBadNet { getData() }
            .preSetFail()
            .registerSuccess(binding.flContainer)

    }
    companion object {
        /**
         * Sets the "type" extra that the autowired injector reads, plus a "wowFlag" extra.
         */
        fun getIntent(context: Context, type: Int = 1, wowFlag: Boolean = false): Intent {
            return Intent(context, CouponActivity::class.java)
                .putExtra("type", type)
                .putExtra("wowFlag", wowFlag)

        }
    }

    private fun initNoWow() {
        titles= arrayListOf("优惠券","会员卡")
        // Both fragments come from the router by path; the cast throws if navigation returns
        // anything other than a Fragment.
        fragments = listOf(ARouter.getInstance().build("/mine/coupon_fragment").withInt("currentItem", 0).withInt("type", type).navigation() as Fragment
            , ARouter.getInstance().build("/mine/card_fragment").withInt("currentItem", 1).navigation() as Fragment)
        getData()
    }

    private fun initTabViewpager() {
        for (title in titles) {
            binding.tab.run { addTab(newTab().also { it.customView = TabLayoutCustomView.getTabView(this@CouponActivity, title, 13) }) }
        }
        // Listeners are cleared first because this method runs again after each rebuild, and
        // callbacks would otherwise stack up.
        binding.tab.clearOnTabSelectedListeners()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vp.currentItem = tab?.position ?: 0
                TabLayoutCustomView.setUpBigTextView(this@CouponActivity, tab, 14, R.color.black)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                TabLayoutCustomView.setUpNormalTextView(this@CouponActivity, tab, 14, R.color.color_b1b1b1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.vp.clearOnPageChangeListeners()
        binding.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tab))
        binding.vp.adapter = MyPagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        // With the limit equal to the page count, every fragment stays alive while the user
        // swipes.
        binding.vp.offscreenPageLimit = fragments.size
        // For example, currentItem -1 selects page 0, while currentItem 1 selects the card page.
        if (currentItem == -1) {
            tempCurrentItem = 0
        } else {
            tempCurrentItem = currentItem
        }
        binding.vp.setCurrentItem(tempCurrentItem)
        // The initial tab is styled at size 13 with its own colour; later selections use size 14
        // through the listener.
        TabLayoutCustomView.setUpBigTextView(this@CouponActivity, binding.tab.getTabAt(tempCurrentItem), 13, R.color.color_231916)
    }

    override fun initParam(bundle: Bundle?) {
        initTitleBar()
        initEmpty()
        // Starts the chain: this call's result reaches the queryCardListCardData observer.
        viewModel.queryCardListCardYesOrNo(SpHelper.login?.specialCode, null, null)
    }

    override fun initTitleBar() {
        binding.toolbar.apply {
            navigateBack { onBackPressed() }
            setRightOption {
                SpHelper.updateRefer("优惠券页面")
                //神策 用券记录按钮埋点
                SensorRecord.onMineKingClick("用券记录", "券模块")

                startActivity(CouponUsageRecordActivity.getIntent(this@CouponActivity))
            }
        }

    }

    override fun initViewObservable() {
        // Rebuilds from scratch after an order is created: tabs and both lists are emptied before
        // initParam restarts the requests.
        LiveBus.with(OrderCreatedEvent::class.java).observe(this, {
                binding.tab.removeAllTabs()
                titles= arrayListOf()
                fragments = arrayListOf()
                initParam(null)

        }, false)
        // Both branches call initNoWow, so any emission, including null, reruns the setup and the
        // coupon request.
        viewModel.queryCardListCardData.observe(this) {
            it?.queryCardListRes?.items?.let {
                initNoWow()
            } ?: initNoWow()
        }
        viewModel.liveTotalNumData.observe(this) {
            // Relies on initNoWow having filled titles; an empty titles list here would throw.
            titles[0] = "哇塞卡($it)"
            TabLayoutCustomView.setText(this@CouponActivity, binding.tab.getTabAt(0), titles[0])
        }
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.cardListData.observe(this) {
            if (it != null) {
                // Only non-null card data updates the second tab's label.
                titles[1] = "会员卡(${it.cardNum})"
                TabLayoutCustomView.setText(this@CouponActivity, binding.tab.getTabAt(1), titles[1])
            }

        }
        viewModel.couponListData.observe(this) {
            if (!it.isNullOrEmpty()) {

                // An item with expireDate "0" supplies the coupon count, while "7" resets the card
                // label to zero until queryCard reports the real number.
                it.forEach { item ->
                    if (item.expireDate == "0") {
                        titles[0] = "优惠券(${item.count})"
                    } else if (item.expireDate == "7") {
                        //会员卡数量在最后一个接口返回
                        titles[1] = "会员卡(0)"
                    }
                }
                // Tabs and pager are built only after the labels are set, so they show the counts
                // from the start.
                initTabViewpager()
                viewModel.queryCard()
            } else {
                // An empty or null list hides the tab content and shows a page whose button
                // returns to the main screen.
                binding.couponEmptyLayout.root.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
                binding.couponEmptyLayout.btnBackMain.setOnClickListener {
                    Navigation.toMainActivity()
                }
            }
        }
    }

    private fun getData() {
        viewModel.getCouponList()
    }
}
