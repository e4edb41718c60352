/*
 * Attaches an input filter to an EditText that refuses any inserted text containing a character
 * from the listed emoji and symbol ranges.
 */
package com.zalmevo.common.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import java.util.regex.Pattern

object EditUtils {
    fun setEditTextInhibitInputSpeChat(editText: EditText) {
        // Rejects input containing emoji or miscellaneous symbols
        val filter =
            InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
                val ml =
                    Pattern.compile(
                        "[\uD83C\uDC00-\uD83C\uDFFF]|" +
                                "[\uD83D\uDC00-\uD83D\uDFFF]|" +
                                "[\u2600-\u27FF]",
                        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
                    ).matcher(source.toString())
                if (ml.find()) {
                    // Returning "" drops the whole inserted chunk, so pasting "ab" together with
                    // one emoji inserts nothing, while returning null accepts the text unchanged.
                    return@InputFilter ""
                }
                null
            }
        // Assigning the array replaces any filters already on the EditText, such as a length
        // limit.
        editText.filters = arrayOf(filter)
    }
}
