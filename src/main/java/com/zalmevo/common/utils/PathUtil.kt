package com.zalmevo.common.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object PathUtil {

    /**
     * True from Android 10 (Q) on, where picked media come as content:// uris.
     */
    fun checkedAndroid_Q(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Copies a content:// uri into the app cache directory under its display name and returns
     * the copy's path.
     */
    fun getFilePathForN(context: Context, uri: Uri): String {
        var name = uri.lastPathSegment ?: "file"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(0) ?: name
            }
        }
        name = File(name).name
        if (name.isEmpty() || name == "." || name == "..") name = "file"
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file.path
    }
}
