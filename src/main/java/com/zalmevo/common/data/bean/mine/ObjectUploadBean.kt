/*
 * Uploaded object record: text fields default to empty strings but accept null; size and url must
 * be given.
 */
package com.zalmevo.common.data.bean.mine

data class ObjectUploadBean(
    val channel: String?="",
    val contentType: String?= "",
    val createDate: String?= "",
    val createUser: String?= "",
    val id: String?= "",
    val md5: String?= "",
    val name: String?= "",
    val path: String?= "",
    val size: Int,
    val url: String
)
