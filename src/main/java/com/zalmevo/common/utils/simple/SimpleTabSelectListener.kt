package com.zalmevo.common.utils.simple

import com.google.android.material.tabs.TabLayout

/**
 * OnTabSelectedListener with empty methods, so a subclass overrides only what it needs.
 */
open class SimpleTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
