package com.zalmevo.common.widget.swiperv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of menu buttons shown beside a list item's content when it is swiped.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
