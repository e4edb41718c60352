/*
 * An item decoration that adds a dp margin around RecyclerView items. It requires a
 * LinearLayoutManager or a subclass of it and throws IllegalStateException on each offset pass
 * otherwise. Vertical lists get top and bottom space, with the first item's top doubled.
 * Horizontal lists get left and right space.
 */
package com.zalmevo.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MarginDecoration(margin: Float) : RecyclerView.ItemDecoration() {

    /**
     * The margin is converted from dp to pixels once, at construction.
     */
    private var mMarginPx = SizeUtils.dp2px(margin)

    private fun requireLinearLayoutManager(view: RecyclerView): LinearLayoutManager {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return layoutManager
        }
        throw IllegalStateException("The layoutManager must be LinearLayoutManager")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (requireLinearLayoutManager(parent).orientation == LinearLayoutManager.VERTICAL) {
            //第一项加了两倍的margin
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mMarginPx * 2
                outRect.bottom = mMarginPx
            } else {
                outRect.top = mMarginPx
                outRect.bottom = mMarginPx
            }
        } else {
            outRect.left = mMarginPx
            outRect.right = mMarginPx
        }
    }
}
