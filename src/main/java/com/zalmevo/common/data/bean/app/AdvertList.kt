/*
 * Serializable wrapper holding a mutable list of AdvertBean entries.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class AdvertList(
    val list: MutableList<AdvertBean>
    ): Serializable
