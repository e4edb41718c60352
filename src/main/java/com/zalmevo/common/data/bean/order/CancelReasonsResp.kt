/*
 * Wraps one non-null list of reason strings, with no defaults or behaviour.
 */
package com.zalmevo.common.data.bean.order

data class CancelReasonsResp(
    val list: List<String>
)
