package com.zalmevo.common.widget.swiperv;

/**
 * Tells an {@link OnItemMenuClickListener} which menu (left or right) and which button in it was
 * tapped.
 */
public class SwipeMenuBridge {
    private final int direction;
    private final int position;

    public SwipeMenuBridge(int direction, int position) {
        this.direction = direction;
        this.position = position;
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }
}
