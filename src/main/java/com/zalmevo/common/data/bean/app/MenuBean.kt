/*
 * Pairs a cart amount with the top-level MenuLv1 category tree, so the whole tree can be
 * serialized.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class MenuBean(
    val cartAmount: Int,
    val menuCategoryTreeDTO: List<MenuLv1>
) : Serializable
