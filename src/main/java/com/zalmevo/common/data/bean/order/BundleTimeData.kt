/*
 * Maps string keys to SellTimeListBean entries, defaulting to an empty HashMap.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class BundleTimeData(var newsItems: Map<String, SellTimeListBean> = HashMap()) : BaseDto()
