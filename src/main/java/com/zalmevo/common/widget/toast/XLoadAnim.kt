/*
 * A popup animator that posts empty actions to the view, so show and dismiss happen with no
 * visible animation.
 */
package com.zalmevo.common.widget.toast

import com.lxj.xpopup.animator.PopupAnimator

class XLoadAnim : PopupAnimator() {
    override fun initAnimator() {

    }

    override fun animateShow() {
        targetView.post {

        }
    }

    override fun animateDismiss() {
        targetView.post {

        }
    }
}
