/*
 * Adapts BaseQuickAdapter to a single layout resource and starts each adapter with an empty list.
 */
package com.zalmevo.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

abstract class BaseAdapter<T>(private val res: Int) : BaseQuickAdapter<T, BaseViewHolder>(res, ArrayList()) {

}
