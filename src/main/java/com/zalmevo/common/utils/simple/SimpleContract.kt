/*
 * Activity-result contract that launches the given Intent as-is and hands back the result's
 * extras.
 */
package com.zalmevo.common.utils.simple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class SimpleContract : ActivityResultContract<Intent, Bundle?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // Only RESULT_OK with a non-null Intent yields extras; a cancelled result or missing data
        // gives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.extras
        }
        return null
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

}
