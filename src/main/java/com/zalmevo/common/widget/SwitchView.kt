/*
 * Draws an on/off switch as a pill-shaped track with a round knob at one end, using colors and
 * padding from XML attributes. The constructor reads those attributes and creates the paint, and
 * onDraw paints from state alone. A click passes the opposite of state to the listener but leaves
 * state unchanged. The drawing flips only when setChecked stores a new state and queues a redraw.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zalmevo.common.R
import com.blankj.utilcode.util.SizeUtils

class SwitchView : View{

    val TAG = "x-era"

    var onSwitchChanged: ((SwitchView, Boolean)->Unit) = { _, _->
    }

    var unCheckedColor:Int = 0

    var checkedColor:Int = 0

    var buttonColor: Int = 0

    var padding: Float = 0f

    var state:Boolean = false

    lateinit var paint:Paint

    constructor(context: Context,) : this(context,null)

    constructor(context: Context, attrs:AttributeSet?):this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){
        // Each missing attribute falls back to its default, and the 1.5 dp default padding is
        // converted to pixels.
        context.obtainStyledAttributes(attrs, R.styleable.SwitchView).also {
            unCheckedColor = it.getColor(R.styleable.SwitchView_switch_view_unchecked_color, Color.rgb(0xE0, 0xE0, 0xE0))
            checkedColor = it.getColor(R.styleable.SwitchView_switch_view_checked_color, Color.rgb(0xD3, 0x53, 0x3D))
            buttonColor = it.getColor(R.styleable.SwitchView_switch_view_button_color, Color.WHITE)
            padding = it.getDimension(R.styleable.SwitchView_switch_view_padding, SizeUtils.dp2px(1.5f).toFloat())
            state = it.getBoolean(R.styleable.SwitchView_switch_view_state, false)
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            it.recycle()
        }

        setOnClickListener {
            onSwitchChanged(this, !state)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives the track round ends. For example, 50 by 30 px with 3
        // px padding gives track radius 15 and knob radius 12, with the knob centered at x 15 when
        // off and x 35 when on.
        var rx = height / 2.0f
        paint.color = if(state)checkedColor else unCheckedColor
        canvas?.drawRoundRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), rx, rx, paint)

        var rr = rx - padding
        val cx = if(state)width - rx else rx
        val cy = height / 2.0f

        paint.color = buttonColor

        canvas?.drawCircle(cx, cy, rr, paint)
    }

    fun setChecked(check:Boolean, anim:Boolean = false){
        this.state = check
        // The redraw is queued on the view's message loop instead of invalidating directly.
        post {
            invalidate()
        }
    }

    fun isChecked(): Boolean {
        return state
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setOnSwitchChangedListener(block: (SwitchView, Boolean) -> Unit) {
        this.onSwitchChanged = block
    }


}
