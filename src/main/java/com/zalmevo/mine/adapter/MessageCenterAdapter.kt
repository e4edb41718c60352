/*
 * A list adapter for message center rows that binds no data, so every row shows its layout
 * unchanged.
 */
package com.zalmevo.mine.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageCenterAdapter: BaseAdapter<String>(R.layout.mi_item_message_center_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
