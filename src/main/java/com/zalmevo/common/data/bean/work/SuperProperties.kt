/*
 * Holds member profile and location values; every field is non-null, and only gender is numeric.
 */
package com.zalmevo.common.data.bean.work

data class SuperProperties(
    val vip_level: String,
    val phone: String,
    val gender: Int,
    val birthday: String,
    val nick_name: String,
    val province: String,
    val city: String,
    val area: String,
    val road: String,
    val latest_time_catering_order: String,
    val custType: String,
    val member_id: String
)
