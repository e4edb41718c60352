// Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView), which can't be had here:
// the library is not served by the registry. A full-screen FrameLayout laid over the activity's
// decor view: a dimmed backdrop with the popup content (getPopupContentView()) inside it.
// show(): attach, first time initPopupContent() + onCreate(), animate in, then doAfterShow()
// (-> onShow()). dismiss(): beforeDismiss(), animate out, detach, then onDismiss().
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DEFAULT_DURATION = 250;
    private final Handler main = new Handler(Looper.getMainLooper());

    protected enum PopupStatus { Showing, Show, Dismissing, Dismiss }

    public PopupInfo popupInfo;
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;
    private PopupAnimator animator;
    private final ColorDrawable shadow = new ColorDrawable(SHADOW_COLOR);
    private ValueAnimator shadowAnimator;

    private final Runnable afterShow = this::doAfterShow;
    private final Runnable afterDismiss = this::doAfterDismiss;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated as the popup's content; 0 when a subclass builds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The view holding the popup's content (the target of the animator). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** Animator used when the builder gave none. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Puts the content in place; runs once before the first onCreate(). */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Called on the back key while shown; true means the popup handled it. */
    protected boolean onBackPressed() {
        return false;
    }

    protected int getAnimationDuration() {
        return animator != null && animator.animationDuration > 0 ? animator.animationDuration : DEFAULT_DURATION;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::show);
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupStatus == PopupStatus.Dismissing) {
            // shown again before the dismiss finished: keep it attached and show it again
            main.removeCallbacks(afterDismiss);
        } else {
            Activity activity = findActivity(getContext());
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                Log.w(TAG, "show(): the popup's context has no live Activity, not shown");
                return this;
            }
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!created) {
                initPopupContent();
                onCreate();
                created = true;
            }
        }
        popupStatus = PopupStatus.Showing;
        requestFocus();
        setBackground(popupInfo.hasShadowBg ? shadow : null);
        animator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (animator != null && getPopupContentView() != null) {
            animator.targetView = getPopupContentView();
            animator.initAnimator();
            animator.animateShow();
        }
        animateShadow(true);
        main.removeCallbacks(afterShow);
        main.postDelayed(afterShow, getAnimationDuration());
        return this;
    }

    /** Runs when the show animation has finished. */
    protected void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        onShow();
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::dismiss);
            return;
        }
        main.removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        main.removeCallbacks(afterShow);
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        beforeDismiss();
        if (animator != null) animator.animateDismiss();
        animateShadow(false);
        main.postDelayed(afterDismiss, getAnimationDuration());
    }

    private void doAfterDismiss() {
        if (popupStatus != PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismiss;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Hides the soft keyboard if it is open, then dismisses. */
    public void smartDismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::smartDismiss);
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    public void delayDismiss(long delay) {
        main.removeCallbacks(dismissTask);
        main.postDelayed(dismissTask, Math.max(delay, 0));
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** Drops the content; a later show() builds it afresh (initPopupContent + onCreate). */
    public void destroy() {
        main.removeCallbacks(afterShow);
        main.removeCallbacks(afterDismiss);
        main.removeCallbacks(dismissTask);
        onDestroy();
        created = false;
    }

    protected void onDestroy() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup) ((ViewGroup) content).removeAllViews();
    }

    private void animateShadow(boolean in) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        if (popupInfo == null || !popupInfo.hasShadowBg) return;
        if (in) shadow.setAlpha(0);
        shadowAnimator = ValueAnimator.ofInt(shadow.getAlpha(), in ? 255 : 0);
        shadowAnimator.setDuration(getAnimationDuration());
        shadowAnimator.addUpdateListener(a -> shadow.setAlpha((Integer) a.getAnimatedValue()));
        shadowAnimator.start();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupStatus != PopupStatus.Dismiss) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (!onBackPressed() && popupInfo != null && popupInfo.isDismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupStatus == PopupStatus.Show) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            boolean outside = content == null || !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && popupInfo != null && popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return true; // the page below does not get touches while the popup is up
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (popupStatus != PopupStatus.Dismiss) {
            // removed with its window (e.g. the activity went away) without dismiss()
            main.removeCallbacks(afterShow);
            main.removeCallbacks(afterDismiss);
            main.removeCallbacks(dismissTask);
            popupStatus = PopupStatus.Dismiss;
        }
    }

    /**
     * Holds the content; keeps it within getMaxWidth()/getMaxHeight() and at least getMinimumHeight().
     * A content whose root is match_parent wide is as wide as getMaxWidth() where it gives one (within the screen).
     */
    class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = BasePopupView.this.getMaxWidth();
            widthMeasureSpec = limit(widthMeasureSpec, maxWidth);
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (maxWidth > 0 && content != null && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = limit(heightMeasureSpec, BasePopupView.this.getMaxHeight());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int min = BasePopupView.this.getMinimumHeight();
            int max = BasePopupView.this.getMaxHeight();
            if (min > 0 && getMeasuredHeight() < min) {
                int h = max > 0 ? Math.min(min, max) : min;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
