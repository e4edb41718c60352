/*
 * A popup animator whose hooks all do nothing, so popups appear and vanish instantly.
 */
package com.zalmevo.common.widget.toast

import com.lxj.xpopup.animator.PopupAnimator

class NoPopupAnim : PopupAnimator() {
    override fun initAnimator() {

    }

    override fun animateShow() {
    }

    override fun animateDismiss() {
    }
}
