/*
 * Data holder pairing an IntArray startLocation with a nullable picUrl string.
 */
package com.zalmevo.common.utils.bus

data class AddCartAnimEvent(val startLocation: IntArray, val picUrl: String?)
