/*
 * Builds a title bar by inflating a view binding into this frame, then filling its title,
 * right-side text, back icon visibility and background from XML attributes. Callers later attach
 * handlers to the right-side text and the back icon, and each call replaces the listener that view
 * had before.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewToolbarBinding
import com.zalmevo.common.utils.ClickFilter

class ToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Assigned first thing in init, before any attribute is read, so the title setter and the
     * handler methods find it ready.
     */
    private lateinit var binding: ViewToolbarBinding
    var title: String? = null
        set(value) {
            binding.tvPageTitle.text = value
            field = value
        }

    init {
        // Attaches the inflated layout directly to this frame, so every child view lives inside
        // the toolbar.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ToolBar).apply {
            binding.tvPageTitle.text = getString(R.styleable.ToolBar_toolbar_title)
            binding.tvTitleRight.text = getString(R.styleable.ToolBar_toolbar_sub)

            val backIsVisible = getBoolean(R.styleable.ToolBar_toolbar_back_visible, true)
            // INVISIBLE rather than GONE keeps the icon's space in the layout when the back icon
            // is hidden.
            binding.ivBack.visibility = if (backIsVisible) VISIBLE else INVISIBLE
            setBackgroundColor(
                getColor(R.styleable.ToolBar_toolbar_background, Color.WHITE)
            )
            // Releases the typed array, so every attribute read must come before this call.
            recycle()
        }
    }

    fun setRightOption(sub: String, block: (() -> Unit)) {
        binding.tvTitleRight.text = sub
        setRightOption(block)
    }

    /*** 结尾选项 */
    fun setRightOption(block: () -> Unit) {
        binding.tvTitleRight.setOnClickListener {
            // Clicks that ClickFilter reports as a double click return early without calling
            // block.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            block()
        }
    }

    /*** 返回 */
    fun navigateBack(navigateBack: (() -> Unit)) {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
    }
}
