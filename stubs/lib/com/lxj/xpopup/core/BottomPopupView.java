// Stand-in for XPopup's bottom sheet popup (com.lxj.xpopup.core.BottomPopupView), which can't be
// had here: the library is not served by the registry. The subclass layout (getImplLayoutId()) is
// inflated into bottomPopupContainer, full width at the bottom of the screen; it slides up and
// down unless the builder gave another animator. (Drag-to-dismiss is not drawn by this stand-in.)
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new ContentContainer(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Inflates getImplLayoutId() into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bottomPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator() {
            private float hiddenY() {
                int h = targetView.getHeight() > 0 ? targetView.getHeight() : getResources().getDisplayMetrics().heightPixels;
                return h;
            }

            @Override
            public void initAnimator() {
                targetView.setTranslationY(hiddenY());
            }

            @Override
            public void animateShow() {
                targetView.post(() -> {
                    targetView.setTranslationY(hiddenY());
                    targetView.animate().translationY(0f).setDuration(getAnimationDuration()).start();
                });
            }

            @Override
            public void animateDismiss() {
                targetView.animate().translationY(hiddenY()).setDuration(getAnimationDuration()).start();
            }
        };
    }
}
