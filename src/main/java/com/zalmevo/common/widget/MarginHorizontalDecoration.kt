/*
 * An item decoration that adds dp spacing to items in a RecyclerView with a LinearLayoutManager or
 * subclass. Any other layout manager throws IllegalStateException. In horizontal lists the first
 * item's start uses leftMargin, the last item's end uses rightMargin, and every other side uses
 * margin. Vertical lists get margin only at top and bottom.
 */
package com.zalmevo.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MarginHorizontalDecoration(margin: Float,leftMargin: Float, rightMargin: Float) : RecyclerView.ItemDecoration() {

    /**
     * All three margins are converted from dp to pixels once, at construction.
     */
    private var mMarginPx = SizeUtils.dp2px(margin)
    private var mLeftMarginPx = SizeUtils.dp2px(leftMargin)
    private var mRightMarginPx = SizeUtils.dp2px(rightMargin)

    private fun requireLinearLayoutManager(view: RecyclerView): LinearLayoutManager {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return layoutManager
        }
        throw IllegalStateException("The layoutManager must be LinearLayoutManager")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (requireLinearLayoutManager(parent).orientation == LinearLayoutManager.HORIZONTAL) {
            val position = parent.getChildAdapterPosition(view)
            // With no adapter the count is 0, so the last-item branch compares against -1.
            val itemCount = parent.adapter?.itemCount ?: 0
            // Branches match in order, so a single item takes the first-item case, which also gives
            // it the right end margin.
            when (position) {
                0 -> {
                    outRect.left = mLeftMarginPx
                    outRect.right = if (itemCount == 1) mRightMarginPx else mMarginPx
                }
                // Example: margin 4dp, leftMargin 16dp, rightMargin 16dp and three items give item
                // 0 16/4, item 1 4/4 and item 2 4/16. Adjacent items are 8dp apart.
                itemCount - 1 -> {
                    outRect.left = mMarginPx
                    outRect.right = mRightMarginPx
                }
                else -> {
                    outRect.left = mMarginPx
                    outRect.right = mMarginPx
                }
            }
        } else {
            // Vertical orientation ignores leftMargin and rightMargin.
            outRect.top = mMarginPx
            outRect.bottom = mMarginPx
        }
    }
}
