/*
 * A LinearLayout that makes itself square from its width: it takes a size from the parent's specs,
 * then measures itself and its children with that width as an exact size on both axes.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SquareLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize with 0 yields the spec size for AT_MOST and EXACTLY and 0 for
        // UNSPECIFIED; a 300 px width gives a 300 by 300 exact spec.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )

        val childWidthSize = measuredWidth
        // 高度和宽度一样
        val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY)
        super.onMeasure(childHeightMeasureSpec, childHeightMeasureSpec)
    }

}
