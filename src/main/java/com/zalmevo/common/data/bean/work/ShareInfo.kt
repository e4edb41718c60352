/*
 * Holds a share's description, image, title and link, each of which may be null.
 */
package com.zalmevo.common.data.bean.work

data class ShareInfo(
    val shareDesc: String?,
    val shareImage: String?,
    val shareTitle: String?,
    val shareUrl: String?
)
