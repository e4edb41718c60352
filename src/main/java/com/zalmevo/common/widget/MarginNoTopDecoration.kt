/*
 * Supplies item spacing for a RecyclerView driven by a LinearLayoutManager, and throws
 * IllegalStateException for any other layout manager. In a vertical list each item gets the margin
 * below it, and each item except adapter position 0 also gets it above, so the first item sits
 * flush with the top. In a horizontal list each item gets the margin on both left and right.
 */
package com.zalmevo.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MarginNoTopDecoration(defaultMarginPx: Float):RecyclerView.ItemDecoration(){

    /**
     * Converted once through SizeUtils.dp2px at construction; the result is applied unchanged to every
     * side.
     */
    private var mMarginPx = SizeUtils.dp2px(defaultMarginPx)

    private fun requireLinearLayoutManager(parent: RecyclerView): LinearLayoutManager {
        val layoutManager = parent.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            layoutManager
        } else {
            throw IllegalStateException("The layoutManager must be LinearLayoutManager")
        }

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = requireLinearLayoutManager(parent)
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // A view with no adapter position (-1 while it is being removed) takes the else branch
            // and gets both vertical margins.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = mMarginPx
            } else {
                outRect.bottom = mMarginPx
                outRect.top = mMarginPx
            }
        } else {
            outRect.right = mMarginPx
            outRect.left = mMarginPx
        }
    }

}
