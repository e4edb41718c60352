/*
 * Shows the confirmation screen that follows a feedback submission, with a titled bar. The bar's
 * back arrow goes through onBackPressed, while the tvBack button finishes the screen directly.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.mine.databinding.ActivityFeedbackSuccessBinding

@Route(path = "/mine/feedback_success_activity_need_login")
class FeedbackSuccessActivity : BaseActivity<ActivityFeedbackSuccessBinding, NoViewModel>() {
    override fun initTitleBar() {
        super.initTitleBar()
        binding.dttb.setLeftClickListener {
            onBackPressed()
        }
        binding.dttb.setCenterTitleText("意见反馈")
    }

    public override fun initParam(bundle: Bundle?) {
        initTitleBar()
    }
    public override fun initViewObservable() {
        binding.tvBack.setOnClickListener {
            finish()
        }

    }
}
