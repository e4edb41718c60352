/*
 * Hosts the settings screen: account deletion and feedback links, a push switch, a do-not-disturb
 * switch, an upgrade entry and logout. initParam seeds both switches from stored state and only
 * then attaches every listener in initEvent. Logout runs as a task shown under a loading popup,
 * and the exit itself happens when loginStateData emits true. The upgrade popup is kept in a field
 * so that a later UpGradeProcessEvent with state 2 can close it and show progress in the bar
 * instead.
 */
package com.zalmevo.coffee

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.coffee.databinding.ActivitySettingBinding
import com.zalmevo.coffee.viewmodel.SettingViewModel
import com.zalmevo.coffee.widget.UpgradePopup
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UpGradeProcessEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.Bugly
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils

@Route(path = "/app/setting_need_login")
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Attaches every click and switch listener. It is called once, from initParam, after the
     * switches have their initial checked state, so that seeding happens before any of these
     * listeners exist.
     */
    private fun initEvent() {
        binding.toolbar.apply {
            navigateBack {
                this@SettingActivity.onBackPressed()
            }
            // The LoginAction passed as the navigation callback goes with the login-gated route
            // name.
            setRightOption {
                ARouter.getInstance()
                    .build("/mine/unsubscribe_activity_need_login")
                    .navigation(this@SettingActivity, LoginAction())
                SensorRecord.onPersonalSettingOperate("注销账户")
            }
        }
        binding.llFeedback.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/feedback_activity_need_login")
                .navigation(this@SettingActivity, LoginAction())
            SensorRecord.onPersonalSettingOperate("意见反馈")
        }
        binding.vPush.setOnSwitchChangedListener { view, isOn ->
            //激光推送开关
            JPush.switchPush(isOn) { status ->
                if (status == 0) {
                    view.setChecked(isOn)
                    val tips = if (isOn) {
                        StringUtils.getString(R.string.text_push_open)
                    } else {
                        StringUtils.getString(R.string.text_push_close)
                    }
                    ToastHelper.showMessage(tips)
                }
            }
        }
        binding.llUpdate.setOnClickListener {
            // With a known versionBean the popup is shown and kept in upgradePopup, so download
            // progress can dismiss it later. Otherwise an upgrade check is requested through Bugly
            // instead.
            viewModel.versionBean?.let {
                upgradePopup = UpgradePopup.show(this, it)
                SensorRecord.onPopupShow("更新提示弹框", "首页", "立即升级")
            } ?: let {
                Bugly.checkUpgrade()
                Log.i(TAG, "initEvent: ")
            }
            SensorRecord.onPersonalSettingOperate("更新版本")
        }
        binding.bnLoginOut.setOnClickListener {
            // loginOut only returns the task for LoadingPopup. Clearing the user and leaving this
            // screen happen in the loginStateData observer.
            val task = viewModel.loginOut()
            LoadingPopup.show(this@SettingActivity, task)
            SensorRecord.onPersonalSettingOperate("退出登录")
        }
        // "On" means do-not-disturb, so the stored show-message flag is the inverse: turning the
        // switch on saves false. initParam reads it back with the same inversion. UserUpdateEvent
        // lets other observers refresh after the change.
        binding.vMessage.setOnSwitchChangedListener { view, isOn ->
            view.setChecked(isOn)
           SpHelper.saveShowMessage(!isOn)
            LiveBus.with<UserUpdateEvent>().postValue(UserUpdateEvent())
            val tips = if (isOn) {
                "开启消息免打扰"
            } else {
                "关闭消息免打扰"
            }
            SensorRecord.onPersonalSettingOperate(tips)
        }
    }

    /**
     * Holds the most recently shown upgrade popup, or null if none was shown. It is read only when
     * an upgrade event with state 2 arrives.
     */
    private var upgradePopup: UpgradePopup? = null

    override fun initParam(savedInstanceState: Bundle?) {
        binding.vPush.setChecked(JPush.isPushAble())
        binding.vMessage.setChecked(!SpHelper.isShowMessage)
        initEvent()
    }

    override fun initViewObservable() {
        viewModel.versionName.observe(this) {
           // The label is chosen from SpHelper.isNewVersion at the moment versionName emits, not
           // when that flag changes.
           if (SpHelper.isNewVersion) {
               binding.tvVersionName.text =
                   "最新版本：v${it}"
           } else {
               binding.tvVersionName.text =
                   "当前已是最新版本：v${it}"
           }
        }
        viewModel.needUpgrade.observe(this) {
            binding.ivDot.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.loginStateData.observe(this){
            // Only true acts: the user is cleared through exitUser(0), then the app navigates to
            // the main screen. False emissions are ignored.
            if (it) {
                LocalDataSource.exitUser(0)
                Navigation.toMainActivity()
            }
        }
        // State 2 closes a still-showing upgrade popup and shows the bar at event.process. State 8
        // removes the bar from layout. Every other state is ignored.
        LiveBus.with<UpGradeProcessEvent>().observe(this){ event->
            when(event.state){
                2->{
                    binding.progressBar.apply {
                       upgradePopup?.apply {
                           if (isShow()) {
                               dismiss()
                           }
                       }
                        visibility = View.VISIBLE
                        progress =event.process
                    }
                }
                8->{
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
