/*
 * XPopup animator that shows a popup by growing its view from half size and zero alpha to full
 * size, with a slight overshoot.
 */
package com.zalmevo.order.widget

import android.view.animation.OvershootInterpolator

import com.lxj.xpopup.animator.PopupAnimator

class RedPopupAnim : PopupAnimator() {

    override fun initAnimator() {
        targetView.scaleX = 0.5f
        targetView.scaleY = 0.5f
        targetView.alpha = 0f
    }

    override fun animateShow() {
        // Posted so the animation runs later from the view's message queue, after the start state
        // from initAnimator is applied.
        targetView.post {
            targetView.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(500)
                .setInterpolator(OvershootInterpolator(1f))
                .start()
        }
    }

    override fun animateDismiss() {

    }
}
