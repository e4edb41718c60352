package com.zalmevo.common.widget.swiperv.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 改变Item 状态回调
 *
 */
public interface OnItemStateChangedListener {

    /**
     * ACTION_STATE_IDLE 什么都没做。
     */
    int ACTION_STATE_IDLE = 0;
    /**
     * ACTION_STATE_SWIPE 侧滑中。
     */
    int ACTION_STATE_SWIPE = 1;
    /**
     * ACTION_STATE_DRAG 拖拽中。
     */
    int ACTION_STATE_DRAG = 2;


    /**
     * 状态改变回调
     *
     * @param viewHolder 处于状态的 ViewHolder
     * @param actionState 当前的动作状态
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
