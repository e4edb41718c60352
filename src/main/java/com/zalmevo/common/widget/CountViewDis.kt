/*
 * Shows a fixed counter that cannot be used, built on the same layout as CountView: the number
 * always reads 1 and both buttons are disabled with their inactive images.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewCountBinding
import com.blankj.utilcode.util.SizeUtils

class CountViewDis : FrameLayout {


    var MIN_VALUE = 0
    var MAX_VALUE = 10
    var count = 0

    //点击能否增减
    var clickAble = true
    /**
     * Starts false, so initState always takes its second branch and leaves the minus icon and
     * number in place at full opacity.
     */
    var foldAble = false
    private var reduceDrawable: Int? = null

    private lateinit var binding: ViewCountBinding
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, 0) {
        binding = ViewCountBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // The attributes are obtained and recycled without reading any, so limits and count set in
        // XML have no effect here.
        val tp = context.obtainStyledAttributes(attributeSet, R.styleable.CountView)
        tp.recycle()
        initState()
        setValue()
    }

    private fun initState() {

        if (foldAble && count == 0) {
            binding.ivReduce.translationX = SizeUtils.dp2px(50f).toFloat()
            binding.ivReduce.alpha = 0f
            binding.tvCount.translationX = SizeUtils.dp2px(25f).toFloat()
            binding.tvCount.alpha = 0f
        } else {
            binding.ivReduce.translationX = 0f
            binding.ivReduce.alpha = 1f
            binding.tvCount.translationX = 0f
            binding.tvCount.alpha = 1f
        }

    }


    /**
     * Ignores count, MIN_VALUE and MAX_VALUE; it always writes the same text and button states.
     */
    fun setValue() {
        binding.tvCount.text = "1"
        binding.ivAdd.isEnabled = false
        binding.ivAdd.setImageResource(R.drawable.ba_add)
        binding.ivReduce.isEnabled = false
        binding.ivReduce.setImageResource(R.drawable.ba_reduce)

    }
}
