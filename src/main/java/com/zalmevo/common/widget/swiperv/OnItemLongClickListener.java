/*
 * Callback for a long press on a list item, receiving its view and position.
 */
package com.zalmevo.common.widget.swiperv;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View v, int position);
}
