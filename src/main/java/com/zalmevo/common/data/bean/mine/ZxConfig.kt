/*
 * Holds read-only settings for a BaseDto; every field has a default, so a bare ZxConfig() is
 * valid.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class ZxConfig(
    val detail: String = "",
    val banner: String = "",
    val price: Int = 0,
    val isOpenActivity: Boolean = false,
    val isOpenActivity2: Boolean = false,
    val status: Int = 0,
    val currentCard: Int =  0,
    val showSubtitle: String = "",
    val showTitle: String = "",
    val showIcon: String = "",
    val benefit: List<Benefit>? = null,
) : BaseDto()
