/*
 * A search bar that switches between a tappable hint row and an edit group, and reports the
 * field's text to onWordSearch after each change. Tapping the hint opens the edit group and the
 * keyboard, and cancel reverses that. The delete icon appears only while there is text, and
 * clearing the text goes through the same watcher.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zalmevo.common.utils.simple.SimpleTextWatcher
import com.zalmevo.mart.databinding.ViewSearchBinding

import com.blankj.utilcode.util.KeyboardUtils

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewSearchBinding
    /**
     * Receives the whole current text after every edit, including "" when the text is cleared; the
     * default ignores it.
     */
    var onWordSearch: (String) -> Unit = {}
    val TAG: String = "x-era search"

    private val searchChanged = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // A null editable counts as length 0, so the delete icon is hidden.
            binding.ivDelete.visibility = if ((editable?.length ?: 0) > 0) View.VISIBLE else View.GONE
            val value = editable?.toString() ?: ""
            onWordSearch.invoke(value)
        }
    }

    private val searchFocus = OnFocusChangeListener { _, _ ->

    }

    init {
        // Inflating with attachToParent true adds the layout as this FrameLayout's child, and
        // binding must be set before the watcher below can run.
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.etSearch.addTextChangedListener(searchChanged)
        binding.etSearch.onFocusChangeListener = searchFocus

        binding.rlHint.setOnClickListener {
            showAsEdit()
        }

        binding.tvCancel.setOnClickListener {
            showAsText()
        }

        binding.ivDelete.setOnClickListener {
            // Clearing fires afterTextChanged, which hides ivDelete and calls onWordSearch with
            // "".
            binding.etSearch.setText(null)
        }
    }

    private fun showAsEdit() {
        binding.rlHint.visibility = View.GONE
        binding.groupEdit.visibility = View.VISIBLE
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    /**
     * Only visibility and the keyboard change, so any typed text stays in etSearch.
     */
    private fun showAsText() {
        binding.rlHint.visibility = View.VISIBLE
        binding.groupEdit.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }
}
