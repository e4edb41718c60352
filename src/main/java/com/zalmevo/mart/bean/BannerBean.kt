/*
 * Carries one picture string as a serializable banner entry that satisfies the banner library's
 * info interface.
 */
package com.zalmevo.mart.bean

import com.stx.xhb.xbanner.entity.BaseBannerInfo
import java.io.Serializable

data class BannerBean(
    var picStr: String? = ""
) : BaseBannerInfo, Serializable {
    override fun getXBannerUrl(): String {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
