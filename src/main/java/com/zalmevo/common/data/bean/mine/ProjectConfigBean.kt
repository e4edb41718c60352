/*
 * Per-feature ConfigBean settings, two of them lists; only couponCenter may be null.
 */
package com.zalmevo.common.data.bean.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectConfigBean(
    val zxBenefit: List<ConfigBean>,
    val benefit: List<ConfigBean>,
    val sign: ConfigBean,
    val takeout: ConfigBean,
    val invite: ConfigBean,
    @SerializedName("teambuying")
    val teamBuying: ConfigBean,
    val order: ConfigBean,
    val couponCenter: ConfigBean?
):Serializable
