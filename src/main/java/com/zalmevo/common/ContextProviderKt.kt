/*
 * Stores the shared Context; context() returns it or throws "no context" while unset.
 */
@file:JvmName("ContextProviderKt")

package com.zalmevo.common

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
var mContext: Context? = null


fun context(): Context {

    return mContext?:throw Exception("no context")
}
