// Stand-in for the zhengsr viewpagerlib dot indicator
// (com.zhengsr.viewpagerlib.indicator.CircleIndicator), which can't be had here: the library is
// not served by the registry. A View drawing one dot per page, the current page's dot darker;
// addPagerData ties it to a ViewPager2 and follows its page changes.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    private static final int NORMAL_COLOR = 0xFFD8D8D8;
    private static final int SELECTED_COLOR = 0xFF666666;
    private int count;
    private int current;
    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setCurrent(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        gap = 6 * density;
    }

    /** Shows count dots and follows viewPager2's current page. */
    public void addPagerData(int count, ViewPager2 viewPager2) {
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(callback);
        this.count = Math.max(count, 0);
        viewPager = viewPager2;
        current = 0;
        if (viewPager2 != null) {
            current = viewPager2.getCurrentItem();
            viewPager2.registerOnPageChangeCallback(callback);
        }
        requestLayout();
        invalidate();
    }

    private void setCurrent(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * dotSize + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float total = count * dotSize + (count - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current % count ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(left + dotSize / 2f + i * (dotSize + gap), cy, dotSize / 2f, paint);
        }
    }
}
