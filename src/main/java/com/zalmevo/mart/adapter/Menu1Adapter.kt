/*
 * Binds a first-level category menu in which the row at index is highlighted. A full bind sets the
 * title and tag, hides the tag view when categoryTag is empty, then applies the highlight.
 * updateIndex moves the highlight by sending an empty Bundle payload to the old and new rows, and
 * their payload bind only reapplies the highlight. getCategory returns the highlighted category.
 */
package com.zalmevo.mart.adapter

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.MenuLv1
import com.zalmevo.common.utils.bold
import com.zalmevo.common.utils.normal
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils

class Menu1Adapter: BaseAdapter<MenuLv1>(R.layout.item_mart_category2) {

    /**
     * Position of the highlighted row; change it through updateIndex so both affected rows are
     * redrawn.
     */
    var index = 0

    private val dp1 = SizeUtils.dp2px(1f)
    override fun convert(holder: BaseViewHolder, item: MenuLv1) {
        holder.setText(R.id.tv_menu_title, item.categoryName)
            .setText(R.id.tv_flag, item.categoryTag)
            .setGone(R.id.tv_flag, item.categoryTag.isEmpty())
        updateSelect(holder, item)
    }

    private fun updateSelect(holder: BaseViewHolder, lv: MenuLv1) {
        val lvIndex = getItemPosition(lv)
        // Selected row: the indicator is shown, the title is raised 1 dp in Z and bolded, and the
        // background is white. The else branch reverses each of these.
        if(lvIndex == index) {
            val tv = holder
                .setVisible(R.id.iv_select, true)
                .getView<TextView>(R.id.tv_menu_title)
            tv.animate().translationZ(dp1.toFloat()).start()
            tv.bold()
            holder.getView<ConstraintLayout>(R.id.cl_root).setBackgroundResource(R.color.white)
        }  else {
            val tv = holder
                .setVisible(R.id.iv_select, false)
                .getView<TextView>(R.id.tv_menu_title)
            tv.animate().translationZ(0f).start()
            tv.setBackgroundResource(0)
            tv.normal()
            holder.getView<ConstraintLayout>(R.id.cl_root).background = null
        }
    }

    override fun convert(holder: BaseViewHolder, item: MenuLv1, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        updateSelect(holder, item)
    }

    fun updateIndex(index: Int) {
        if(this.index != index) {
            val old = this.index
            this.index = index
            // Example: moving from index 0 to 3 rebinds only rows 0 and 3; passing the current
            // index sends nothing.
            notifyItemChanged(old, Bundle())
            notifyItemChanged(this.index, Bundle())
        }
    }

    fun getCategory(): MenuLv1? {
        // Null when the list is empty or index points past its end.
        return if(data.size > 0 && index < data.size) {
            data[index]
        } else {
            null
        }
    }

}
