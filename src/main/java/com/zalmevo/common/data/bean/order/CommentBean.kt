/*
 * Immutable, serializable value holder with five non-null String fields, compared by value.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class CommentBean(
    val unsatisfied: String,
    val normal: String,
    val verySatisfied: String,
    val veryUnsatisfied: String,
    val satisfied: String,
):Serializable
