/*
 * Shows two order lists in tabs above a view pager. Each list is a fragment looked up by route
 * path, and each has a matching title. initParam adds the tabs first, then attaches a listener
 * that moves the pager to the tapped tab's position and swaps the tab text between a large and a
 * normal style. The adapter is set last, and the title bar's back action closes the screen. The
 * listener is attached after the tabs are added, so the first tab's large style is set by hand.
 */
package com.zalmevo.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.adapter.MyPagerAdapter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.widget.TabLayoutCustomView
import com.zalmevo.order.databinding.ActivityMyOrderBinding
import com.zalmevo.order.viewmodel.SettlementViewModel
import com.google.android.material.tabs.TabLayout

@Route(path = "/order/my_order_activity_need_login")
class MyOrderActivity :
    BaseActivity<ActivityMyOrderBinding, SettlementViewModel>() {

    /**
     * Both fragments are resolved once, when the activity is constructed. Their order must match
     * titles, because a tab's position is used directly as the pager index.
     */
    private val fragments: List<Fragment> =
        mutableListOf<Fragment>(
            ARouter.getInstance()
                .build("/order/my_order_running_fragment")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/order/my_order_history_fragment")
                .navigation() as Fragment )

    private val titles = arrayListOf("进行中", "历史订单")

    private fun initTabViewpager() {
        for(it in titles){
            val mTabLayout = binding.tab.newTab().setCustomView(
                TabLayoutCustomView.getTabView(this, it, 13)
            )
            binding.tab.addTab(mTabLayout)
        }
        binding.tab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // tab may be null; fall back to the first page
                    binding.vp.currentItem = tab?.position ?: 0
                    TabLayoutCustomView.setUpBigTextView(this@MyOrderActivity, tab, 13, R.color.color_231916)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Returns the tab that lost selection to the normal style.
                    TabLayoutCustomView.setUpNormalTextView(this@MyOrderActivity, tab, 13, R.color.color_999999)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
        binding.vp.adapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        // With two fragments the limit is 2, so both pages stay loaded while switching tabs.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.currentItem = 0
        // The listener is attached after the tabs exist, so it reports no selection of the first
        // tab and this styling must be applied here.
        TabLayoutCustomView.setUpBigTextView(this, binding.tab.getTabAt(0), 13, R.color.color_231916)
    }

    override fun beforeSetContent() {
        super.beforeSetContent()

        setImmersiveStatusBar()
    }

    override fun initParam(bundle: Bundle?) {
        initTabViewpager()
        initTitleBar()
    }

    override fun initViewObservable() {
    }

    override fun initTitleBar() {
        binding.dttb.setLeftClickListener {
            finish()
        }
        binding.dttb.setCenterTitleText("我的订单")
    }
}
