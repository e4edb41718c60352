/*
 * Starts activity T from the receiver, copying the bundle's extras into the intent; context is
 * used only to build the intent.
 */
package com.zalmevo.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T : Activity> Activity.navigateToActivity(
    context: Context, bundle: Bundle = Bundle()
) {
    var intent = Intent(context, T::class.java).putExtras(bundle)
    startActivity(intent)
}
