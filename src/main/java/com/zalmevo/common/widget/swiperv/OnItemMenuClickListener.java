/*
 * Callback for a tap on a swipe menu entry, receiving its bridge and adapter position.
 */
package com.zalmevo.common.widget.swiperv;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
