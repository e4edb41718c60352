/*
 * Runs the login screen. It copies the launch extras into the view model and records entry
 * analytics. It then shows either the one-key login fragment or the code login fragment, depending
 * on viewModel.oneKeyData. Login results arrive through loginBean: an account without a bound
 * phone goes to BindPhoneActivity, and any other account goes to loginSuccess, which saves the
 * login, builds a stack of follow-up pages and closes this screen. WeChat auth responses come in
 * over LiveBus and go to the view model. loginSuccess reads the referral names, path and bundle
 * that initParam stored.
 */
package com.zalmevo.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.WXAuthResp
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.TongDun
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.AccountRiskPopup
import com.zalmevo.mine.databinding.ActivityLoginBinding
import com.zalmevo.mine.fragment.LoginCodeFragment
import com.zalmevo.mine.fragment.LoginSwiftFragment
import com.zalmevo.mine.viewmodel.LoginViewModel

@Route(path = "/mine/login")
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    private val manager: FragmentManager by lazy {
        supportFragmentManager
    }


    override fun initParam(bundle: Bundle?) {
        // All launch extras are kept so they can be passed on to the bind-phone page and to the
        // redirect target after login.
        viewModel.bundle = intent?.extras
        viewModel.path = intent?.getStringExtra("router_path")
        // The referral name and button name fall back to defaults, so the analytics calls and
        // login_result never get null.
        viewModel.referName = intent?.getStringExtra("refer_name") ?: "首页"
        viewModel.referButtonName = intent?.getStringExtra("refer_button_name") ?: "立即登录"
        NewSensorRecord.login_entry_click(viewModel.referName, viewModel.referButtonName)
        NewSensorRecord.login_show(viewModel.referName, viewModel.referButtonName)
        initEvent()

        TongDun.init(this)
    }

    override fun initViewObservable() {
        // Each emission replaces the fragment in the container: true shows the one-key fragment
        // and false shows the code fragment.
        viewModel.oneKeyData.observe(this) {
            if (it) {
                showAsSwift()
            } else {
                showAsCode()
            }
        }

        viewModel.loginBean.observe(this) { info ->
            if (info.isBindPhone != 1) {//未绑定手机号
                // When a launch bundle exists, this is the same Bundle the view model holds, so
                // the login, openId and targetId keys stay in it afterwards.
                val b = viewModel.bundle ?: Bundle()
                b.putSerializable("login", info)
                b.putString("openId", viewModel.openId)
                b.putString("targetId", viewModel.targetId)
                val intent = Intent(this, BindPhoneActivity::class.java)
                    .putExtras(b)
                startActivity(intent)
            } else { // 登录成功
                loginSuccess(info)
            }
        }

        viewModel.accountRisk.observe(this) {
            AccountRiskPopup.show(this)
        }

        LiveBus.with(WXAuthResp::class.java).observe(this, {
            viewModel.respFromWx(it)
        }, false)
    }

    fun loginSuccess(info: LoginBean) {
        NewSensorRecord.login_result(
            viewModel.referName,
            viewModel.referButtonName,
            if (info.firstLoginFlag) "注册" else "登录",
            info.loginType,
            true,
            ""
        )
        JPush.bindUserTAG(this)
        LocalDataSource.updateLogin(info)
        // Comparing with true turns a missing bundle into false.
        val wowGuide = viewModel.bundle?.getBoolean("router_wow_guide", false) == true
        val newerGift = viewModel.bundle?.getBoolean("router_newer_gift", false) == true// 新手礼包

        // startActivities puts the last intent on top, so the order of the adds sets the back
        // stack. For example, on a first login with the gift flag and an incomplete profile, the
        // user sees the profile page first, and Back leads to the redirect page and then to main.
        val list = mutableListOf<Intent>()
        // A login for the new-member gift lands on main, which shows the gift result (1 granted on a first login, 2 already taken).
        if (newerGift) list.add(Navigation.getIntent("/app/main").putExtra("newer", if (info.firstLoginFlag) 1 else 2))
        // The page the login interceptor stopped, with its extras, lies under the others.
        viewModel.path?.let { list.add(Navigation.getIntent(it).putExtras(viewModel.bundle ?: Bundle())) }
        if (wowGuide) {
            val wow = Navigation.getIntent("/work/coupon_wrap_need_login")
            list.add(wow)
        }
        // Added only on a first login whose profile is not yet complete.
        if (info.firstLoginFlag && !info.perfectInfoFlag) {
            //补充资料
            val baseInfo = Navigation.getIntent("/mine/save_info_activity_need_login")
                .putExtra("isFirst", true)
            list.add(baseInfo)
        }

        // The login page leaves the stack in every case; when the list is empty the user simply
        // returns to the previous screen.
        finish()
        if (list.size > 0) {
            startActivities(list.toTypedArray())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The user exit flag is reset to 0 whenever this screen is destroyed, whether or not login
        // succeeded.
        SpHelper.updateUserExitFlag(0)
    }

    fun showAsCode() {
        // replace drops the current fragment, so each mode switch builds a new fragment instance.
        manager.beginTransaction()
            .replace(binding.container.id, LoginCodeFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    fun showAsSwift() {
        manager.beginTransaction()
            .replace(binding.container.id, LoginSwiftFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    private fun initEvent() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }

    }


    private fun isALIInstall(): Boolean = AliPay.isInstall()

    private fun isWXInstall(): Boolean = WeiXin.isInstall()

    fun isAgreeProtocol(): Boolean =  true

    /**
     * 支付宝登录
     */
    fun loginByAliPay() {
        viewModel.loginByAli(this)
    }

    /**
     * 微信登录
     */
    fun loginByWechat() {
        viewModel.loginByWx()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
