/*
 * Smoothly scrolls a RecyclerView to an adapter position and chooses where the target item ends
 * up: at the start edge, at the end edge, or wherever the default scroller stops. Both custom
 * scrollers use the same preference for vertical and horizontal layouts, so either orientation
 * works.
 */
package com.zalmevo.mart.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * [描述] RecyclerView 滚动工具类
 *
 */
object RecyclerViewScrollHelper {

    /**
     * RecyclerView 滚动
     * @param direction -1 对齐顶部, 1 对齐底部, 其他按默认方式
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, direction: Int, position: Int) {
        val lm = recyclerView.layoutManager
        // Grid layouts also pass, since GridLayoutManager extends LinearLayoutManager; any other
        // layout manager leaves the list where it is.
        if (lm is LinearLayoutManager) {
            // The default LinearSmoothScroller scrolls only as far as needed to bring the item
            // into view.
            val smoothScroller = when (direction) {
                -1 -> TopSmoothScroller(recyclerView.context)
                1 -> BottomSmoothScroller(recyclerView.context)
                else -> LinearSmoothScroller(recyclerView.context)
            }
            smoothScroller.targetPosition = position
            lm.startSmoothScroll(smoothScroller)
        }
    }

    /** 目标项滚动后对齐顶部 */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
    }

    /** 目标项滚动后对齐底部 */
    class BottomSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_END
        override fun getHorizontalSnapPreference() = SNAP_TO_END
    }
}
