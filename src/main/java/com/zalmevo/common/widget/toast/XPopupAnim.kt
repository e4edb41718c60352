/*
 * Pops a view in by growing and fading it up, then shrinks and fades it out on dismiss.
 */
package com.zalmevo.common.widget.toast

import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class XPopupAnim : PopupAnimator() {

    /**
     * Start state for the show animation: half size and fully transparent.
     */
    override fun initAnimator() {
        targetView.scaleX = 0.5f
        targetView.scaleY = 0.5f
        targetView.alpha = 0f
    }

    override fun animateShow() {
        targetView.post {
            // Grows to full size and opacity over 200 ms, and the overshoot tension of 1 lets it
            // briefly pass full size.
            targetView.animate().scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(OvershootInterpolator(1f))
                .start()
        }
    }

    override fun animateDismiss() {
        targetView.post {
        // Shrinks only to 90% while fading to transparent over 200 ms.
        targetView.animate().scaleY(0.9f)
            .scaleX(0.9f)
            .alpha(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(200)
            .start()
        }
    }
}
