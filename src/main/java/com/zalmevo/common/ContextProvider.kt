/*
 * Content provider used only to capture the application Context. Android creates providers before
 * Application.onCreate, so onCreate stores context into the top-level mContext that context()
 * returns. It serves no data: query, getType and insert return null, and delete and update return
 * 0.
 */
package com.zalmevo.common

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

class ContextProvider:ContentProvider() {
    val TAG = "x-era"

    override fun onCreate(): Boolean {
        mContext = context
        Log.i(TAG, "onCreate: context success")
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
