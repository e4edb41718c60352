package com.zalmevo.coffee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.coffee.databinding.ActivityMainBinding
import com.zalmevo.coffee.viewmodel.MainViewModel
import com.zalmevo.coffee.widget.UpgradePopup
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UpGradeProcessEvent
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.fragment.MineFragment
import com.zalmevo.order.MemberCodeFragment
import com.zalmevo.order.MyOrderFragment
import com.zalmevo.work.HomeFragment
import com.zalmevo.work.widget.NewerResultPopup

/**
 * The main screen: tabs 1 首页, 3 会员码, 4 订单 and 5 我的 are fragments switched with hide/show;
 * tab 2 点单 opens the menu screen over this one. launchMode singleTask in the manifest, so every
 * later start arrives in onNewIntent with its own "tab" and "newer" extras.
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {

        fun getIntent(context: Context, tab: Int = 1): Intent =
            Intent(context, MainActivity::class.java).putExtra("tab", tab)
    }

    private var upgradePopup: UpgradePopup? = null

    private var currentTab = 1

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", currentTab)
    }

    private fun newTab(tab: Int): Fragment = when (tab) {
        3 -> MemberCodeFragment()
        4 -> MyOrderFragment()
        5 -> MineFragment()
        else -> HomeFragment()
    }

    private fun showTab(tab: Int) {
        if (tab == 2) {
            // The menu lives in MenuActivity; the tab shown here stays as it is.
            Navigation.openMenu(SpHelper.menuModel)
            return
        }
        val tag = "tab_$tab"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        if (fragment == null) {
            transaction.add(R.id.container, newTab(tab), tag)
        } else {
            transaction.show(fragment)
        }
        // onNewIntent may arrive while stopped, after the state was saved.
        transaction.commitAllowingStateLoss()
        currentTab = tab
        binding.vNavigate.updateView(tab)
    }

    private fun handleIntent(intent: Intent) {
        showTab(intent.getIntExtra("tab", 1))
        // 1: the new-member gift was granted, 2: it had been taken already.
        val newer = intent.getIntExtra("newer", 0)
        if (newer == 1 || newer == 2) {
            viewModel.getNewerResult(newer)
        }
    }

    override fun initParam(bundle: Bundle?) {
        binding.vNavigate.setOnTabChangedListener { showTab(it) }
        if (bundle != null) {
            showTab(bundle.getInt("tab", 1))
        } else {
            handleIntent(intent)
        }
        viewModel.checkVersion { upgradePopup = UpgradePopup.build(this, it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun initViewObservable() {
        viewModel.newerResultData.observe(this) {
            NewerResultPopup.build(this, it.first, it.second)
        }
        LiveBus.with<UpGradeProcessEvent>().observe(this) { event ->
            upgradePopup?.updateProcess(event.process, event.state)
        }
    }
}
