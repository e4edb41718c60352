/*
 * Asks the Bugly Beta SDK to check for an app upgrade.
 */
package com.zalmevo.common.utils.third

import com.tencent.bugly.beta.Beta

/**
 * 应用升级
 */
object Bugly {

    fun checkUpgrade() {
        Beta.checkUpgrade()
    }
}
