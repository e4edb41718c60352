package com.zalmevo.mine.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field that refuses emoji: typed or pasted emoji are dropped, other text is kept. Filters
 * from the layout (maxLength) stay in force.
 */
class ContainsEmojiEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            var i = start
            while (i < end) {
                val cp = Character.codePointAt(source, i)
                if (!isEmoji(cp)) kept.appendCodePoint(cp)
                i += Character.charCount(cp)
            }
            // null keeps the input as it is
            if (kept.length == end - start) null else kept
        }
    }

    private fun isEmoji(cp: Int): Boolean =
        Character.isSupplementaryCodePoint(cp) ||
            Character.getType(cp) == Character.OTHER_SYMBOL.toInt() ||
            cp in 0xFE00..0xFE0F || cp == 0x200D
}
