/*
 * Two-tab message center whose tabs and ViewPager select each other. initParam builds the title
 * bar and looks up both fragments through ARouter before building the tabs, so the pager adapter
 * gets a filled list. Unread counts live in unread and reach the red dots through setUnread and
 * showUnread. They are set from the viewModel counts, lowered by one on each tab event, and zeroed
 * when marking all as read succeeds.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.adapter.MyPagerAdapter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.bus.ActiMessageTabEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MyMessageTabEvent
import com.zalmevo.common.widget.TabLayoutCustomView
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityMessageCenterBinding
import com.zalmevo.mine.viewmodel.MessageCenterViewModel
import com.google.android.material.tabs.TabLayout

/**
 * Activity messages and my messages on two tabs. The fragments read this screen's viewModel: they
 * post the unread counts into it and reload when everything was marked read.
 */
@Route(path = "/mine/message_center_activity_need_login_need_login")
class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {

    /**
     * Page order matches titles: activity messages (type 1) at 0, my messages (type 2) at 1.
     */
    private val titles = arrayListOf("活动消息", "我的消息")
    /**
     * Empty until initParam fills it; initTabViewpager sizes the pager's offscreen limit from it,
     * so it must be filled first.
     */
    private var fragments = emptyList<Fragment>()

    /**
     * Unread counts shown on the tabs, by tab index.
     */
    private val unread = intArrayOf(0, 0)

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, MessageCenterActivity::class.java)
        }
    }

    override fun initParam(bundle: Bundle?) {
        initTitleBar()
        // Each ARouter result is cast to Fragment, which throws if a path yields no Fragment.
        fragments = listOf(
            ARouter.getInstance().build("/mine/message_acti_fragment").navigation() as Fragment,
            ARouter.getInstance().build("/mine/message_my_fragment").navigation() as Fragment
        )
        initTabViewpager()
    }

    override fun initTitleBar() {
        binding.toolbar.apply {
            navigateBack { onBackPressed() }
            // 全部已读
            setRightOption { viewModel.noticeRead() }
        }
    }

    private fun initTabViewpager() {
        for (title in titles) {
            // Each tab gets a custom view holding the red dot that showUnread later finds by
            // tv_red_dot.
            binding.tab.run { addTab(newTab().also { it.customView = TabLayoutCustomView.getTabViewForRedDot(this@MessageCenterActivity, title, 14, "") }) }
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vp.currentItem = tab?.position ?: 0
                TabLayoutCustomView.setUpBigTextViewForRedDot(this@MessageCenterActivity, tab, 14, R.color.color_231916)
                showUnread(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                TabLayoutCustomView.setUpNormalTextViewForRedDot(this@MessageCenterActivity, tab, 14, R.color.color_b1b1b1)
                showUnread(tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Page swipes select the matching tab, which in turn runs onTabSelected above.
        binding.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tab))
        binding.vp.adapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        // A limit equal to the page count keeps both fragments alive while the other tab is shown.
        binding.vp.offscreenPageLimit = fragments.size
        // The first tab is selected before the listener is attached, so it is styled here.
        TabLayoutCustomView.setUpBigTextViewForRedDot(this, binding.tab.getTabAt(0), 14, R.color.color_231916)
        TabLayoutCustomView.setUpNormalTextViewForRedDot(this, binding.tab.getTabAt(1), 14, R.color.color_b1b1b1)
        // Both dots start hidden, since unread begins at 0.
        showUnread(0)
        showUnread(1)
    }

    /**
     * The tab's red dot shows its unread count and hides at 0.
     */
    private fun showUnread(position: Int) {
        val dot = binding.tab.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tv_red_dot) ?: return
        val count = unread[position]
        // For example, 120 shows 99+, 7 shows 7, and 0 hides the dot.
        dot.text = if (count > 99) "99+" else count.toString()
        dot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun setUnread(position: Int, count: Int) {
        // Negative counts are floored at 0, so an event arriving when a tab already shows 0 leaves
        // the dot hidden instead of going to -1.
        unread[position] = count.coerceAtLeast(0)
        showUnread(position)
    }

    override fun initViewObservable() {
        viewModel.actiMessageCount.observe(this) {
            // A null count is taken as 0.
            setUnread(0, it ?: 0)
        }
        viewModel.myMessageCount.observe(this) {
            setUnread(1, it ?: 0)
        }
        // One unread message was opened on a tab.
        LiveBus.with(ActiMessageTabEvent::class.java).observe(this, {
            setUnread(0, unread[0] - 1)
        }, false)
        LiveBus.with(MyMessageTabEvent::class.java).observe(this, {
            setUnread(1, unread[1] - 1)
        }, false)
        viewModel.noticeReadLiveData.observe(this) {
            // Only a true result clears both tabs; false keeps the current counts.
            if (it) {
                setUnread(0, 0)
                setUnread(1, 0)
            }
        }
    }
}
