// Stand-in for XPopup's spinner (com.lxj.xpopup.widget.LoadingView), which can't be had here: the
// library is not served by the registry. A View drawing a ring of 12 strokes whose brightness
// turns round while the view is shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final int COUNT = 12;
    private static final long STEP_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF999999;
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) return;
        paint.setStrokeWidth(Math.max(radius / 6f, 1f));
        for (int i = 0; i < COUNT; i++) {
            int age = (step - i + COUNT) % COUNT; // 0 = newest stroke, brightest
            paint.setColor(color);
            paint.setAlpha(255 - age * 200 / COUNT);
            canvas.save();
            canvas.rotate(i * 360f / COUNT, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.9f, cx, cy - radius * 0.45f, paint);
            canvas.restore();
        }
        if (isShown()) {
            step = (step + 1) % COUNT;
            postInvalidateDelayed(STEP_MS);
        }
    }
}
