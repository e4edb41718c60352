/*
 * Draws a thin, side-inset divider above every row except the one at adapter position 0, using a
 * paint colored from R.color.color_f9f7f5.
 */
package com.zalmevo.mart.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.mart.R
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

class LineDecoration() : RecyclerView.ItemDecoration() {
    // 画线用的画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mDividerHeight = 0f
    init {
        paint.color = ColorUtils.getColor(R.color.color_f9f7f5)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if(parent.getChildAdapterPosition(view) != 0) {
            outRect.top = 1 // 留出来的间隙，相当于画线了
            // The divider height is set only once a non-first row is measured; until then it stays
            // 0 and onDraw draws zero-height rectangles.
            mDividerHeight = SizeUtils.dp2px(1f).toFloat()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for(i in  0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if(parent.getChildAdapterPosition(view) == 0) continue
            // The rectangle spans from mDividerHeight above the row top down to the row top. It is
            // inset by SizeUtils.dp2px(15f) on both sides.
            val top = view.top - mDividerHeight
            // Worked example at density 3: the inset is 45 px and the height 3 px, so a 1080 px
            // wide row gets a bar from x 45 to 1035.
            val left = SizeUtils.dp2px(15f).toFloat()
            c.drawRect(left, top, view.width - left, view.top.toFloat(), paint)
        }

    }
}
