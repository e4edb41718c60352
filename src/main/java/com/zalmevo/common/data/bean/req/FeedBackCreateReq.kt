/*
 * Feedback submission data where only feedType must be given.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

/**
 * stateCd defaults to 2, and the text fields default to empty strings.
 */
data class FeedBackCreateReq(
    var feedType: Int,
    var stateCd: Int = 2,
    var feedContent: String? = "",
    var ideaImg: String? = "",
    var phone: String? = "",
    var email: String? = "",
) : BaseDto()
