package com.zalmevo.common.widget.swiperv.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item触摸移动回调
 *
 */
public interface OnItemMoveListener {
    /**
     * 拖动回调
     *
     * @param srcHolder 拖动的 Item ViewHolder
     * @param targetHolder 目标 Item ViewHolder
     * @return true 拖拽完成，false 拖拽失败
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * 当执行侧滑完成 Item ViewHolder 的业务的变化。
     *
     * @param viewHolder ViewHolder
     */
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
