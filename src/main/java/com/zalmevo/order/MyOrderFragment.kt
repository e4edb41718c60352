/*
 * Shows the three order tabs (all, current, history) in a ViewPager2. Each page is an
 * OrderListFragment built from a title and a type code 0, 1 or 2. initParam builds the list once
 * and gives it to both the adapter and the tab mediator, so tab labels and pages line up by
 * position.
 */
package com.zalmevo.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.order.databinding.ActivityMyOrderBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的订单
 */
class MyOrderFragment : BaseFragment<ActivityMyOrderBinding,NoViewModel>() {

    private var mediator: TabLayoutMediator?=null
    class PageAdapter(fragment: Fragment,val list:List<Pair<String,Int>>) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            val (title,type) = list[position]
            return OrderListFragment.newInstance(title,type)
        }
    }

    override fun initParam(bundle: Bundle?) {
        val list = listOf(
            getString(R.string.order_title_all) to 0,
            getString(R.string.order_title_now) to 1,
            getString(R.string.order_title_history) to 2
        )
        binding.viewPager.adapter = PageAdapter(this,list)
        mediator = TabLayoutMediator(binding.tabs,binding.viewPager){ tab, position ->
            tab.text = list[position].first
        }
        // attach reads the page count from the pager's adapter, so the adapter must be set first.
        mediator!!.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tabs from the pager when the fragment goes away.
        mediator?.detach()
    }
    override fun initViewObservable() {
        binding.toolbar.navigateBack{
            (activity as?OrderActivity)?.finish()
        }
    }
}
