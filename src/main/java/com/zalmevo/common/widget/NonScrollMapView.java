/*
 * Map view for use inside a scrolling parent. On drag it asks the parent to stop intercepting, so
 * the map keeps the gesture.
 */
package com.zalmevo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

public class NonScrollMapView extends MapView {
    public NonScrollMapView(Context context) {
        super(context);
    }

    public NonScrollMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only move events make the request, and it is repeated on each one.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
