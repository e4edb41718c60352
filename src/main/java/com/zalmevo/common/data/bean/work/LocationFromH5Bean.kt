/*
 * Wraps a single Boolean flag, isReLocation, in a data class.
 */
package com.zalmevo.common.data.bean.work

data class LocationFromH5Bean(val isReLocation:Boolean)
