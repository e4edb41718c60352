package com.zalmevo.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Row that is swiped left to reveal its delete button; on release it snaps open or shut by the
 * distance scrolled.
 */
class DragDeleteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var scrollOffsetX: Int = 0
    private var onExpandChanged: (Int) -> Unit = {}

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setOnScrollChangeListener { _, scrollX, _, _, _ ->
                scrollOffsetX = scrollX
            }
        }
    }

    private fun move(toX: Int) {
        // Posted so the scroll runs after the base class has handled the current touch event.
        post { smoothScrollTo(toX, 0) }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // More than 160 px scrolled snaps open (240 px) and reports 1; less snaps shut.
                if (scrollOffsetX > 160) {
                    move(240)
                    onExpandChanged(1)
                } else {
                    move(0)
                    onExpandChanged(0)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                move(0)
                onExpandChanged(0)
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Makes the child [id] (which must sit in a LinearLayout) as wide as the screen less
     * [margin] dp, so the delete button starts off screen; an open row is closed.
     */
    fun resetWidth(id: Int, margin: Float = 0f) {
        val layoutParams = findViewById<View>(id)!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(margin)
        if (scrollOffsetX > 0) {
            move(0)
        }
    }

    fun closeExpand() {
        move(0)
    }

    /**
     * Replaces any earlier callback; it receives 1 for expanded and 0 for collapsed.
     */
    fun setOnCartChangedListener(block: (Int) -> Unit) {
        this.onExpandChanged = block
    }
}
