package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.work.databinding.ActivityGuideBinding

import m3.u_2
import m3.x_2

import n1.a_2

import x1.h_2

@Route(path = "/work/guide")
class GuideActivity : BaseActivity<ActivityGuideBinding, NoViewModel>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, GuideActivity::class.java)
        }
    }

    var array: List<Drawable>? = null
    var index = 0

    private fun initResource() {
        // Float division of x_2.a() by x_2.b(). Above 1.88 the first set is used; for example,
        // 2340 / 1080 ≈ 2.17 picks wo_step_1..4.
        val rate = (x_2.a().toFloat() / x_2.b())
        array = if (rate > 1.88) {
            listOf(
                u_2.a(R.mipmap.wo_step_1),
                u_2.a(R.mipmap.wo_step_2),
                u_2.a(R.mipmap.wo_step_3),
                u_2.a(R.mipmap.wo_step_4)
            )
        } else {
            listOf(
                u_2.a(R.mipmap.wo_step_11),
                u_2.a(R.mipmap.wo_step_22),
                u_2.a(R.mipmap.wo_step_33),
                u_2.a(R.mipmap.wo_step_44)
            )
        }
    }

    override fun beforeSetContent() {
        super.beforeSetContent()
        setImmersiveStatusBar()
    }

    override fun initParam(bundle: Bundle?) {
        initResource()
        showImage(0)
        // Each tap moves one step on. The first image shows at start, so the fourth tap finishes
        // the guide.
        binding.ivGuide.setOnClickListener {
            index++
            showImage(index)
        }
    }

    /**
     * Indices 0..3 show an image, and 4 or more marks the guide learned and leaves. The bound must
     * match the four drawables in array.
     */
    private fun showImage(index: Int) {
        this.index = index
        if (index < 4) {
            binding.ivGuide.run {
                a_2.a(context).b(h_2.a_2(context).f(array!![index]).t(this).c())
            }
        } else {
            SpHelper.updateLearned(true)
            onBackPressed()
        }
    }

    override fun initViewObservable() {

    }
}
