/*
 * Stateless helpers for the home fragment: status-bar padding, the user-type icon and label,
 * copying HomeKingBean titles into three bound sections, rounding an ImageView's current image,
 * and a card that pops in, wobbles and fades out. Each method works only on the views and values
 * passed to it.
 */
package com.zalmevo.work.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zalmevo.common.data.bean.mine.HomeKingBean
import com.zalmevo.common.utils.TextViewUtils
import com.zalmevo.work.R
import com.zalmevo.work.databinding.FragmentHomeBinding

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils

object HomeHelper {

    fun adjustStatus(view: View) {
        // Replaces all existing padding: the top becomes the status bar height, the bottom 2 px
        // and the sides 0.
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 2)
    }

    fun setUserLogo(textView: TextView, userType: Int, context: Context) {
        // Only type 1 gets wo_zx; every other value, including 0 or a negative number, gets wo_jx.
        if (userType == 1) {
            TextViewUtils.setTextViewDrawable(context, textView, R.mipmap.wo_zx, 0)
        } else {
            TextViewUtils.setTextViewDrawable(context, textView, R.mipmap.wo_jx, 0)
        }
    }

    /**
     * Type 1 maps to cust_type_1, and any other value maps to cust_type_0.
     */
    fun getTypeStr(type: Int) = if (type == 1) StringUtils.getString(R.string.cust_type_1) else
        StringUtils.getString(R.string.cust_type_0)

    fun homeKingSetData(binding: FragmentHomeBinding, data: HomeKingBean) {
        // moKing and moTop receive the same order and takeout texts, so both sections show
        // identical titles.
        binding.moKing.run {
            tvTs.text = data.order.title
            tvTsDesc.text = data.order.subTitle
            tvWs.text = data.takeout.title
            tvWsDesc.text = data.takeout.subTitle
        }

        binding.moTop.run {
            tvTs.text = data.order.title
            tvTsDesc.text = data.order.subTitle
            tvWs.text = data.takeout.title
            tvWsDesc.text = data.takeout.subTitle
        }

        binding.moKing2.run {
            tvSign1.text = data.sign.title
            tvSign2.text = data.sign.subTitle
            tvInvite1.text = data.invite.title
            tvInvite2.text = data.invite.subTitle
            tvGroup1.text = data.teamBuying.title
            tvGroup2.text = data.teamBuying.subTitle
        }
    }

    /**
     * Needs at least four values, read as the top-left, top-right, bottom-left and bottom-right
     * radii; fewer values throw an index error, and extra values are ignored.
     */
    fun resizeImage(iv: ImageView, vararg rounds: Float) {
        val corner = RoundedCornersTransformation(rounds[0], rounds[1], rounds[2], rounds[3])

        val imageLoader: ImageLoader = Coil.imageLoader(iv.context)
        // The view's current drawable is the source, so the same image is reloaded into the same
        // view with rounded corners applied.
        val builder = ImageRequest.Builder(iv.context).data(iv.drawable).target(iv)
        builder.transformations(corner)
        imageLoader.enqueue(builder.build())
    }

    fun wowCardExecute(amount: Int, adsBinding: View) {
        val imagePlay = adsBinding.isVisible
        // Zero hides the view, a positive amount shows it and replays the animation, and a
        // negative amount changes nothing.
        if (amount == 0) {
            if (imagePlay) {
                adsBinding.visibility = View.GONE
            }
        }
        if (amount > 0) {
            if (adsBinding.isGone){
                adsBinding.visibility = View.VISIBLE
            }
            wowCardShakeAnim(adsBinding)
        }
    }

    fun wowCardShakeAnim(view: View) {
        val scaleXIn = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f)
        scaleXIn.interpolator = BounceInterpolator()
        scaleXIn.duration = 800

        val scaleYIn = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f)
        scaleYIn.interpolator = BounceInterpolator()
        scaleYIn.duration = 800

        val alphaIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        alphaIn.interpolator = LinearInterpolator()
        alphaIn.duration = 200

        val rotateAnim = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            0f,
            5f,
            0f,
            -5f,
            0f
        )
        rotateAnim.interpolator = AccelerateDecelerateInterpolator()
        rotateAnim.duration = 600

        val scaleXOut = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.5f)
        scaleXOut.interpolator = LinearInterpolator()
        scaleXOut.duration = 200

        val scaleYOut = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.5f)
        scaleYOut.interpolator = LinearInterpolator()
        scaleYOut.duration = 200

        val alphaOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        alphaOut.interpolator = LinearInterpolator()
        alphaOut.duration = 200

        val animatorSet = AnimatorSet()

        // Scale and alpha start together. Rotation follows the longest of them, so it runs from
        // 800 to 1400 ms and wobbles 5 degrees each way.
        animatorSet.play(scaleXIn).with(scaleYIn)
            .with(alphaIn).before(rotateAnim)

        // after(3800) delays this group by 3800 ms from the start, so the card shrinks and fades
        // between 3800 and 4000 ms and ends invisible at half scale.
        animatorSet.play(scaleXOut).with(scaleYOut)
            .with(alphaOut).after(3800)

        animatorSet.start()
    }
}
