/*
 * Holds six non-null share strings, with equality and copy generated by the data class.
 */
package com.zalmevo.common.data.bean.work

data class ShareBean(
    val platform: String,
    val title: String,
    val imgUrl: String,
    val image: String,
    val url: String,
    val desc: String,

    )
