// Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView), which can't be had
// here: the library is not served by the registry. The subclass layout (getImplLayoutId()) is
// inflated into centerPopupContainer, which sits in the middle of the screen; it zooms and fades
// in and out unless the builder gave another animator.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new ContentContainer(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Inflates getImplLayoutId() into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, true);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (centerPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator() {
            @Override
            public void initAnimator() {
                targetView.setScaleX(0.85f);
                targetView.setScaleY(0.85f);
                targetView.setAlpha(0f);
            }

            @Override
            public void animateShow() {
                targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(getAnimationDuration()).start();
            }

            @Override
            public void animateDismiss() {
                targetView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(getAnimationDuration()).start();
            }
        };
    }
}
