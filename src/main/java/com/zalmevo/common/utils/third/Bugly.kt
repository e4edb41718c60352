package com.zalmevo.common.utils.third

/**
 * 应用升级
 */
object Bugly {

    /**
     * The Bugly SDK is not part of this build, so there is no Bugly upgrade check: this does
     * nothing. The app's own version check (UpgradePopup) is unaffected.
     */
    fun checkUpgrade() {
    }
}
