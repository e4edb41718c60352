/*
 * Shows an about screen whose toolbar returns to the previous screen and whose rows open other
 * pages. The privacy and user-service rows both route to one protocol page and differ only in the
 * integer type (1 or 2) and title they pass, while the record row opens a web page with an empty
 * second argument.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.databinding.ActivityAboutBinding

@Route(path = "/mine/about_activity")
class AboutActivity : BaseActivity<ActivityAboutBinding, NoViewModel>() {
    override fun initParam(intent: Bundle?) {
        binding.toolbar.navigateBack { onBackPressed() }
        binding.tvPrivacy.setOnClickListener{
            ARouter.getInstance().build("/work/protocol")
                .withInt("type",1)
                .withString("title","隐私协议")
                .navigation()
        }
        binding.tvService.setOnClickListener{
            ARouter.getInstance().build("/work/protocol")
                .withInt("type",2)
                .withString("title","用户服务协议")
                .navigation()
        }

        binding.llRecord.setOnClickListener {
            Navigation.openWeb("https://beian.miit.gov.cn", "")
        }
    }

    /**
     * Nothing is observed, since this screen has no view model.
     */
    override fun initViewObservable() {
    }
}
