/*
 * Shows short centred toasts with a fixed background and white text, trimming long messages. The
 * failure and success messages wait 400 ms in a GlobalScope coroutine before showing, while
 * showMessage shows at once.
 */
package com.zalmevo.common.widget.toast

import android.view.Gravity
import com.zalmevo.common.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ToastHelper {
    fun showFail(msg: String?) {
        // A null message is ignored: nothing is shown and no coroutine starts.
        if (msg == null) return
        GlobalScope.launch {
            delay(400)
            var text = msg
            // A message over 32 characters keeps its first 31 and gains "...". For example, a
            // 40-character message becomes 34 characters, while one of exactly 32 passes
            // unchanged.
            if (msg.length > 32) {
                text = msg.substring(0, 31) + "..."
            }
            show(text)
        }
    }

    fun showMessage(msg: String?) {
        if (msg == null) return
        var text: String = msg
        if (msg.length > 32) {
            text = msg.substring(0, 31) + "..."
        }
        show(text)
    }

    fun showMessage(msg: Int) {
        // Resolves the string resource first, then applies the same 32-character trim.
        var text = StringUtils.getString(msg)
        if (text.length > 32) {
            text = text.substring(0, 31) + "..."
        }
        show(text)
    }

    fun showSuccess(msg: String) {
        GlobalScope.launch {
            delay(400)
            show(msg)
        }
    }

    fun showFail(code: Int, msg: String) {
        showFail(msg)
    }

    fun showBadNetWork(msg: String) {
        showFail(msg)
    }

    private fun show(msg: String) {
        ToastUtils.make()
            .setBgColor(
                ColorUtils.getColor(R.color.color_toast_bg)
            )
            .setGravity(Gravity.CENTER, 0, 0)
            .setTextColor(
                ColorUtils.getColor(R.color.color_white)
            )
            .setNotUseSystemToast()
            .show(msg)
    }
}
