/*
 * Shows a two-tab coupon screen: reads the coupon lists from the launching intent, passes both to
 * the view model, and pages between a fragment for each list with a ViewPager2 tied to a
 * TabLayout. Each tab title shows a count built from its list's qty values.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.listToSum
import com.zalmevo.mine.databinding.ActivitySelectCouponBinding
import com.zalmevo.mine.fragment.DisSelectCouponFragment
import com.zalmevo.mine.fragment.SelectCouponFragment
import com.zalmevo.mine.viewmodel.SelectCouponViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/mine/select_coupon_activity_need_login")
class SelectCouponActivity : BaseActivity<ActivitySelectCouponBinding, SelectCouponViewModel>() {

    /**
     * Hands back the prebuilt fragments from list by position, so item count and page order follow
     * list exactly.
     */
    class PageAdapter(activity: FragmentActivity, val list: List<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment = list[position]
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty list, so the view model update, the counts and the tabs
        // still build.
        val couponList = intent.getParcelableArrayListExtra<CouponRespVo>("couponList") ?: arrayListOf()
        val notCouponList = intent.getParcelableArrayListExtra<CouponRespVo>("notCouponList") ?: arrayListOf()
        viewModel.updateCouponList(couponList,notCouponList)
        // qty values, not list sizes, feed the tab count; a list with two coupons of qty 3 gives
        // 6.
        val couponCount= couponList.map { it.qty }.listToSum()
        val notCouponCount= notCouponList.map { it.qty }.listToSum()
        val list =
            listOf(SelectCouponFragment.getInstance(),  DisSelectCouponFragment.getInstance())
        // With only two pages, a limit of 2 keeps the unselected page alive while the other is
        // shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = PageAdapter(this, list)
        // Passing true as the third argument makes the mediator rebuild the tabs if the adapter's
        // data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true
        ) { tab, position ->
            setTabTitle(couponCount,notCouponCount, tab, position)
        }.attach()
    }

    override fun initViewObservable() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }
    }

    private fun setTabTitle(couponCount:Int,notCouponCount:Int,tab: TabLayout.Tab, position: Int) {
        // Position 0 maps to couponCount and 1 to notCouponCount, matching the fragment order in
        // list; any other position gets an empty title.
        val title = when (position) {
            0 -> "可用($couponCount)"
            1 -> "不可用($notCouponCount)"
            else -> ""
        }
        tab.text = title
    }
}
