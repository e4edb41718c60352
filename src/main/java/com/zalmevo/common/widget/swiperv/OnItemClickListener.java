/*
 * Callback for a tap on a list item, receiving its view and position.
 */
package com.zalmevo.common.widget.swiperv;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
