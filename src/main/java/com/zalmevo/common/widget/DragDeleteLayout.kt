/*
 * A horizontally scrolling row that reveals a delete area when swiped left. On release it snaps
 * either open or shut, depending on how far it was dragged. The scroll listener keeps
 * scrollOffsetX current. onTouchEvent reads that offset on ACTION_UP or ACTION_CANCEL and calls
 * move to scroll smoothly. It then reports 1 for expanded or 0 for collapsed through
 * onExpandChanged.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 *@desc: 左滑展开删除按钮，松手时按滑动距离展开或收起
 */
class DragDeleteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    val TAG = "x-era"
    var lastX = 0f
    /**
     * Only the scroll listener updates this, and it is registered on API 23 and above; on lower
     * APIs it stays 0, so every release collapses.
     */
    var scrollOffsetX: Int = 0
    var vDrag: View? = null
    var vDelete: View? = null
    var onExpandChanged: (Int) -> Unit = {}

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                scrollOffsetX = scrollX
            }
        }

    }

    private fun move(toX: Int) {
        // Posting defers the animated scroll until the current touch event has been dispatched, so
        // the scroll started by super.onTouchEvent does not override it.
        post { smoothScrollTo(toX, 0) }
    }

    /**
     * Looks up the tagged children only when the bounds change, not on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            vDrag = this.findViewWithTag<View>("drag")
            vDelete = this.findViewWithTag<View>("delete")
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                ev.rawX
                lastX = ev.rawX
            }
            // Distances are raw pixels: an offset of 200 is past 160, so the row snaps to 240 and
            // reports 1, while an offset of 100 snaps back to 0 and reports 0.
            MotionEvent.ACTION_UP -> {
                lastX = ev.rawX
                val length = 160
                if (scrollOffsetX > length) {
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
        // The base class still performs the actual dragging and scrolling for every action.
        return super.onTouchEvent(ev)
    }

    /**
     * The view found by id must carry LinearLayout.LayoutParams, or the cast throws. For example,
     * a 1080 px screen with a 16 dp margin at density 3 gives a width of 1032 px.
     */
    fun resetWidth(id: Int, margin: Float = 0f) {
        val parentView = findViewById<ConstraintLayout>(id)
        val layoutParams = parentView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(margin)
        if (scrollOffsetX > 0) {
            move(0)
        }
    }

    fun closeExpand() {
        move(0)
    }

    /**
     * Replaces any previous callback rather than adding another.
     */
    fun setOnCartChangedListener(block: (Int) -> Unit) {
        this.onExpandChanged = block
    }


}
