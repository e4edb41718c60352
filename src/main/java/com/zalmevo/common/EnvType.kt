/*
 * Integer codes for four deployment environments, from development to production.
 */
package com.zalmevo.common

object EnvType {
    const val DEVELOP = 1
    const val UAT = 2
    const val STAGE = 3
    const val PRODUCTION = 4
}
