/*
 * Holds a share flag with picture, title, content, URL and parameter strings; implements
 * Serializable.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class ShareBean(
    val isShare: Boolean,
    val sharePic: String,
    val shareTitle: String,
    val shareContent: String,
    val shareUrl: String,
    val shareParams: String
): Serializable {
}
