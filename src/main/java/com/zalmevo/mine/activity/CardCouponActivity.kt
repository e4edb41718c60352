/*
 * Hosts a coupon fragment that is looked up by route and given this activity's orderNo, placed in
 * the layout's content container.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.mine.databinding.ActivityCardCouponBinding
import com.zalmevo.mine.viewmodel.CouponViewModel

@Route(path = "/mine/card_coupon_activity_need_login")
class CardCouponActivity : BaseActivity<ActivityCardCouponBinding,CouponViewModel>() {

    private val manager: FragmentManager by lazy {
        supportFragmentManager
    }

    @JvmField
    @Autowired(name = "orderNo")
    var orderNo: String = ""

    override fun initParam(savedInstanceState: Bundle?) {
        initTitleBar()
        val fragment = ARouter.getInstance().build("/mine/card_coupon_fragment")
            .withString("orderNo", orderNo)
            .navigation() as Fragment
        // replace removes any fragment already in the container, so one instance is shown after
        // each initParam run.
        manager.beginTransaction()
            .replace(
                binding.content.id,
                fragment
            )
            .commit()
    }

    override fun initTitleBar() {
        binding.toolbar.navigateBack { onBackPressed() }
    }

    override fun initViewObservable() {

    }
}
