package com.zalmevo.common.widget.swiperv.touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item移动回调
 *
 */
public interface OnItemMovementListener {
    /**
     * 无效的Flags
     */
    int INVALID = 0x000;
    /**
     * 向上侧滑或拖拽的Flags
     */
    int UP = 0x001;
    /**
     * 向下侧滑或拖拽的Flags
     */
    int DOWN = 0x002;
    /**
     * 向左侧滑或拖拽的Flags
     */
    int LEFT = 0x004;
    /**
     * 向右侧滑或拖拽的Flags
     */
    int RIGHT = 0x008;

    /**
     * 侧滑Flags
     *
     * @param recyclerView 当前 RecyclerView
     * @param viewHolder ViewHolder
     * @return 侧滑的Flags
     */
    int onSwipeFlags(@NonNull RecyclerView recyclerView,
                     @NonNull RecyclerView.ViewHolder viewHolder);

    /**
     * 拖拽Flags
     *
     * @param recyclerView 当前 RecyclerView
     * @param viewHolder ViewHolder
     * @return 拖拽的Flags
     */
    int onDragFlags(@NonNull RecyclerView recyclerView,
                    @NonNull RecyclerView.ViewHolder viewHolder);
}
