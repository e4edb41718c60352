/*
 * Placeholder view with two text buttons, choose and location, whose click actions the caller
 * supplies. A click runs its action only when ClickFilter.isDoubleClick() returns false, so rapid
 * repeat taps are dropped.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.databinding.ViewNoLocationBinding
import com.zalmevo.common.utils.ClickFilter

class NoLocationView:FrameLayout{

    private lateinit var binding: ViewNoLocationBinding

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ViewNoLocationBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Each call replaces the earlier listener on tvChoose, so only the latest choose action runs.
     */
    open fun choose(choose: ()-> Unit){
        binding.tvChoose.setOnClickListener {
            //过滤重复点击
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            choose()
        }
    }

    open fun location(location: ()-> Unit){
        binding.tvLocation.setOnClickListener {
            //过滤重复点击
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            location()
        }
    }
}
