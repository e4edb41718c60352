/*
 * Describes one top-level menu category: version, icons and MenuLv2 children are nullable, while
 * name, sort, tag and id are required.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class MenuLv1(
    val menuVersion: String?,
    val categoryName: String,
    val uncheckedIcon: String?,
    val categoryIcon: String?,
    val children: List<MenuLv2>?,
    val categorySort: Int,
    val categoryTag: String,
    val categoryId: Int
) : Serializable
