/*
 * Holds three non-null strings, and @Keep keeps the class from being removed or renamed when the
 * code is shrunk.
 */
package com.zalmevo.common.data.bean.work

import androidx.annotation.Keep

@Keep
data class ShareMiniBean(
    val miniProgramTitle:String,
    val miniProgramPath:String,
    val miniProgramHdImageData: String
)
