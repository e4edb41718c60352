/*
 * Feeds a fixed fragment list and its titles to a ViewPager by page position, so titles needs at
 * least as many entries as fragments.
 */
package com.zalmevo.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

// behavior 1: only the current fragment is resumed
class MyPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var titles: ArrayList<String>) :
    FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * POSITION_NONE makes the ViewPager drop and rebuild every page whenever notifyDataSetChanged
     * is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
