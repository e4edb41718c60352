package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.abs

/**
 * Floating image that can be dragged inside its parent and, on release, slides to the nearer
 * side edge. A touch that does not move past the touch slop is a normal click.
 */
class AttachDragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Hands the inner ImageView to [block], which loads the picture into it.
     */
    fun setImageBack(block: (ImageView) -> Unit) {
        block(imageView)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastX = downX
                lastY = downY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    x = (x + event.rawX - lastX).coerceIn(0f, (parentView.width - width).toFloat())
                    y = (y + event.rawY - lastY).coerceIn(0f, (parentView.height - height).toFloat())
                    lastX = event.rawX
                    lastY = event.rawY
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // The base class gets a cancel instead of the up, so a drag never clicks.
                    event.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(event)
                    val toX = if (x + width / 2f < parentView.width / 2f) 0f else (parentView.width - width).toFloat()
                    animate().x(toX).setDuration(200).start()
                    dragging = false
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
