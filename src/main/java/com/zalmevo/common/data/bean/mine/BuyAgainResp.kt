/*
 * Response holding an optional address and store, plus a required updateErrorPro string.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class BuyAgainResp(

    val addressInfo: AddressInfo?,

    val store: Store?,

    val updateErrorPro: String,
): BaseDto()
