/*
 * Full-screen guide that shows four step images one at a time, choosing the image set by screen
 * aspect ratio. Each tap on the image moves index forward. After the fourth image, the guide is
 * marked learned in SpHelper and the screen closes. initResource must run before the first
 * showImage, because showImage reads array with a non-null assertion.
 */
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

import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Registered under this ARouter path, so it can be opened by route as well as through getIntent.
 */
@Route(path = "/work/guide")
class GuideActivity : BaseActivity<ActivityGuideBinding, NoViewModel>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, GuideActivity::class.java)
        }
    }

    /**
     * Holds exactly four drawables once initResource has run and is null before that.
     */
    var array: List<Drawable>? = null
    /**
     * Position of the step being shown: 0 to 3 while a step is on screen, and 4 once the guide is
     * finished.
     */
    var index = 0

    private fun initResource() {
        // Float division of the screen height by its width. Above 1.88 the first set is used; for
        // example, 2340 / 1080 ≈ 2.17 picks wo_step_1..4.
        val rate = (ScreenUtils.getScreenHeight().toFloat() / ScreenUtils.getScreenWidth())
        array = if (rate > 1.88) {
            listOf(
                ResourceUtils.getDrawable(R.mipmap.wo_step_1),
                ResourceUtils.getDrawable(R.mipmap.wo_step_2),
                ResourceUtils.getDrawable(R.mipmap.wo_step_3),
                ResourceUtils.getDrawable(R.mipmap.wo_step_4)
            )
        } else {
            listOf(
                ResourceUtils.getDrawable(R.mipmap.wo_step_11),
                ResourceUtils.getDrawable(R.mipmap.wo_step_22),
                ResourceUtils.getDrawable(R.mipmap.wo_step_33),
                ResourceUtils.getDrawable(R.mipmap.wo_step_44)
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
        binding.ivGuide.setOnClickListener {
            index++
            showImage(index)
        }
    }

    private fun showImage(index: Int) {
        this.index = index
        // The bound of 4 matches the size of both image lists, so array!![index] stays in range;
        // for example, the fourth tap sets index to 4 and ends the guide.
        if (index < 4) {
            binding.ivGuide.run {
                // Coil loads the drawable asynchronously and sets it on this ImageView.
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(array!![index]).target(this).build())
            }
        } else {
            SpHelper.updateLearned(true)
            onBackPressed()
        }
    }

    override fun initViewObservable() {

    }
}
