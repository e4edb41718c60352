// Stand-in for XPopup's animator base (com.lxj.xpopup.animator.PopupAnimator), which can't be had
// here: the library is not served by the registry. The popup sets targetView (its content) before
// calling initAnimator, then animateShow / animateDismiss.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    /** Length of the show/dismiss animation in ms; 0 means the popup's default. */
    public int animationDuration;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
