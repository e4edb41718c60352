/*
 * Wraps a single nullable url, so callers must handle its absence.
 */
package com.zalmevo.common.data.bean.work

data class UniversalLinksBean(
    val url: String?
)
