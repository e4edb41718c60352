/*
 * Holds the order comment settings: an optional reward list, two comment configs, an alert period
 * and order period bounds.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class CommentConfigBean(
    val reward: List<RewardBean>?,
    val comments: CommentBean,
    val takeoutComments: CommentBean,
    val alertPeriod: Float,
    val orderPeriodMax: Float = 0F,
    val orderPeriodMin: Float = 1F
):Serializable
