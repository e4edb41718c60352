/*
 * Row view with a title and a content text, inflated from ViewMenuItemBinding and filled from the
 * MenuItemView XML attributes. An optional icon can be drawn at the end of the content text.
 * Callers can later change the content, title and icon, and setIcon also makes the content text
 * the click target.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewMenuItemBinding
import com.blankj.utilcode.util.ResourceUtils

class MenuItemView: FrameLayout {

    lateinit var binding: ViewMenuItemBinding

    /**
     * Assigning content updates the content text at once, so binding must be inflated before the
     * first assignment, as the constructor does.
     */
    var content: String? = null
        set(value) {
            field = value
            binding.tvItemContent.text = value
        }

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        binding.tvItemTitle.text = typedArray.getText(R.styleable.MenuItemView_menu_item_view_title)
        content = typedArray.getText(R.styleable.MenuItemView_menu_item_view_content)?.toString()
        typedArray.getDrawable(R.styleable.MenuItemView_menu_item_view_icon)?.apply {
            // setCompoundDrawablesRelative draws a drawable at its current bounds, so the bounds
            // are first set to its minimum size. The drawable goes in the end slot.
            setBounds(0,0,minimumWidth,minimumHeight)
            binding.tvItemContent.setCompoundDrawablesRelative(null,null,this,null)
        }
        typedArray.recycle()
    }

    fun setIcon(@DrawableRes icon: Int,block:(View)->Unit = {}) {
        ResourceUtils.getDrawable(icon).apply {
            setBounds(0,0,minimumWidth,minimumHeight)
            binding.tvItemContent.setCompoundDrawablesRelative(null,null,this,null)
            binding.tvItemContent.setOnClickListener(block)
        }
    }

    fun setTitle(title: String)
        = binding.tvItemTitle.setText(title)
}
