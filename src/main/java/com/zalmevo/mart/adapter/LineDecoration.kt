package com.zalmevo.mart.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.mart.R
import z4.b0_2
import z4.h_2

class LineDecoration() : RecyclerView.ItemDecoration() {
    // 画线用的画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mDividerHeight = 0f
    init {
        paint.color = h_2.a(R.color.color_f9f7f5)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every row except adapter position 0 gets a 1-pixel top gap, which onDraw fills as the
        // divider.
        if(parent.getChildAdapterPosition(view) != 0) {
            outRect.top = 1 // 留出来的间隙，相当于画线了
            mDividerHeight = b0_2.a(1f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for(i in  0 until parent.childCount) {
            if(i == 0) continue
            val view = parent.getChildAt(i)
            // The rectangle spans from mDividerHeight above the row top down to the row top. It is
            // inset by b0_2.a(15f) on both sides.
            val top = view.top - mDividerHeight
            val left = b0_2.a(15f)
            c.drawRect(left, top, view.width - left, view.top.toFloat(), paint)
        }

    }
}
