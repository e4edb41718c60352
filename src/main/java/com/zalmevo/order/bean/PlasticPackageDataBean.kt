/*
 * Holds a container fee amount and the text shown with it.
 */
package com.zalmevo.order.bean

import com.zalmevo.common.base.BaseDto

data class PlasticPackageDataBean(
    var plasticPackageFee: Int,//容器费
    var plasticPackageFeeScript: String//容器费文案
):BaseDto()
