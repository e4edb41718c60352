/*
 * Shows banner items as swipeable pages with one dot per item and turns the page on a timer.
 * setBannerData copies the items, installs a fresh adapter, rebuilds the dots and restarts the
 * timer. The adapter reads the shared data list and asks holderCreator for each page's holder.
 * Page changes from swipes or from the timer reach updatePoints through the page listener. The
 * timer runs only while auto play is on, there are two or more items and the view is attached, and
 * startOrStop makes that decision each time it is called.
 */
package com.x2era.xcloud.lib_xbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import com.x2era.xcloud.lib_xbanner.holder.HolderCreator;
import com.x2era.xcloud.lib_xbanner.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages built by a HolderCreator: a ViewPager with a row of points at the bottom that
 * turns to the next page every few seconds while auto play is on.
 */
public class XBanner extends FrameLayout {
    /**
     * Milliseconds between automatic page turns, used both for the first delay and for each
     * repeat.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    /**
     * The adapter, the timer and the dots all size themselves from this list, and setBannerData
     * replaces the adapter right after changing it.
     */
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private HolderCreator<? extends ViewHolder> holderCreator;
    private boolean autoPlayAble = true;
    /**
     * Kept so that buildPoints can reapply this choice when new data rebuilds the dots.
     */
    private boolean pointsIsVisible = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while there are two or more items, so the chain ends on
            // its own if the data shrinks. With 3 items on page 2, (2 + 1) % 3 = 0, so the banner
            // scrolls back to the first page.
            if (data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The pager is added before the dot row, so the FrameLayout draws the dots over the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(pointContainer, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startOrStop();
    }

    public void setPointsIsVisible(boolean visible) {
        this.pointsIsVisible = visible;
        pointContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the given items, each page built by the holder the creator gives for its view type.
     */
    public void setBannerData(List<? extends BaseBannerInfo> models, HolderCreator<? extends ViewHolder> creator) {
        data.clear();
        if (models != null) data.addAll(models);
        holderCreator = creator;
        viewPager.setAdapter(new BannerAdapter());
        buildPoints();
        // Marks the first dot for the page that the new adapter opens on.
        updatePoints(0);
        startOrStop();
    }

    private void startOrStop() {
        // Clearing first keeps at most one task pending, so repeated calls never make the pages
        // turn faster.
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && data.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startOrStop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no page turns are posted while the view is detached;
        // onAttachedToWindow starts it again.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void buildPoints() {
        pointContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            pointContainer.addView(point, lp);
        }
        pointContainer.setVisibility(pointsIsVisible ? VISIBLE : GONE);
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Opaque white for the selected dot and half-transparent white for the rest.
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            pointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // Rounds to whole pixels: at density 1.5, dp(3) gives 4.5, which rounds to 5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the page's key.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder is made for every page, chosen by the view type of its position; the
            // cast lets any BaseBannerInfo be passed to onBind.
            ViewHolder<Object> holder = (ViewHolder<Object>) holderCreator.createViewHolder(holderCreator.getViewType(position));
            // Inflated without attaching so that the container's layout params apply; the view is
            // then added by hand.
            View itemView = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(itemView, data.get(position), position);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
