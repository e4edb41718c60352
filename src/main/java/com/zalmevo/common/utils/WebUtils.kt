package com.zalmevo.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object WebUtils {

    /**
     * Opens url in the system browser. A null or empty url opens nothing.
     */
    fun goBrowser(url: String?, context: Context) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
