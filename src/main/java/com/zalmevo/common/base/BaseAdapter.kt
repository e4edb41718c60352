package com.zalmevo.common.base

import b6.b_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

/**
 * Each adapter starts with its own empty ArrayList of items.
 */
abstract class BaseAdapter<T>(private val res: Int) : b_2<T, BaseViewHolder>(res, ArrayList()) {

}
