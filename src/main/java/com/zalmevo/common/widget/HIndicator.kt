/*
 * Draws a rounded track with a thumb and keeps the thumb in step with a RecyclerView.
 * bindRecyclerView adds a scroll listener that stores ratio and progress and then invalidates;
 * onDraw turns those two values into the thumb's width and left edge.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.zalmevo.common.R

/**
 * Horizontal scroll indicator for a RecyclerView: the thumb's width is the visible share of the
 * list and its position follows the scroll offset.
 */
class HIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_eeeeee)
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_main)
    }
    private var ratio = 1f
    private var progress = 0f

    fun bindRecyclerView(recyclerView: RecyclerView) {
        // RecyclerView also reports onScrolled(0, 0) after a layout that changed its items.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val range = recyclerView.computeHorizontalScrollRange()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val offset = recyclerView.computeHorizontalScrollOffset()
                // For example, range 1000 and extent 250 give ratio 0.25. An empty range keeps the
                // thumb full width.
                ratio = if (range > 0) (extent.toFloat() / range).coerceAtMost(1f) else 1f
                // With offset 375, progress is 375 / (1000 - 250) = 0.5. When the whole list fits,
                // progress stays 0, which also avoids dividing by zero.
                progress = if (range > extent) offset.toFloat() / (range - extent) else 0f
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives both bars rounded ends.
        val r = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, trackPaint)
        val thumbWidth = width * ratio
        // The thumb travels over the free width: with a width of 200 and a ratio of 0.25 the thumb
        // is 50 wide, and progress 0.5 puts its left edge at 75.
        val left = (width - thumbWidth) * progress
        canvas.drawRoundRect(left, 0f, left + thumbWidth, height.toFloat(), r, r, thumbPaint)
    }
}
