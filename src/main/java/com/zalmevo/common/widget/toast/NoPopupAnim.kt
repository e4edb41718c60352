package com.zalmevo.common.widget.toast

import d9.PopupAnimator

/**
 * Animator with empty hooks: the popup appears and disappears without any transition.
 */
class NoPopupAnim : PopupAnimator() {
    override fun initAnimator() {

    }

    override fun animateShow() {
    }

    override fun animateDismiss() {
    }
}
