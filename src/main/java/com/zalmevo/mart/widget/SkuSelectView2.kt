/*
 * Stacks one SkuItemView2 row per SkuBean vertically and reports every change through a single
 * listener that receives the whole list plus a property name. setData rebuilds the rows and calls
 * the listener once with an empty name. getSelectParam turns the current list into SkuParam
 * objects, taking each feed group's property whose defaultFlag is 1. The listener should be set
 * before setData so that it receives the first call.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SkuParam

class SkuSelectView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr:Int = 0)
    :LinearLayout(context, attrs, defStyleAttr) {

    private var skuList: List<SkuBean> = ArrayList()
    private var onSkuChanged:(List<SkuBean>, String) -> Unit = { _, _->}

    init {
        orientation = VERTICAL
    }

    fun setData(list: List<SkuBean>) {
        skuList = list
        removeAllViews()
        // True only for two or more SKUs, and the same flag is passed to every row.
        val needMoreThanOne = skuList.size > 1
        skuList.forEach {
            val item = SkuItemView2(context)
            item.setData(it, needMoreThanOne) { _,  propertyName ->
                onSkuChanged(skuList, propertyName)
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            addView(item, -1, -2)
        }
        // Fires once after each rebuild with an empty name; the default listener does nothing.
        onSkuChanged(skuList, "")
    }

    fun setOnSkuChangedListener (onFeedChanged:(List<SkuBean>, String)->Unit) {
        onSkuChanged = onFeedChanged
    }

    fun getSelectParam(): List<SkuParam> {
        val list = ArrayList<SkuParam>()
        skuList.forEach {
            val temp = SkuParam(it.skuId)
            // A null attribute or feed-group list is skipped, so that SKU adds nothing for it.
            it.skuAttrValues?.forEach {
                temp.attr(it.attrValueId)
            }
            it.skuFeedWayGroups?.forEach {
                // the default item of each feed group is the selected one
                it.propertyList?.firstOrNull { it.defaultFlag==1 }?.let { prop ->
                    temp.feed(prop.groupId, prop.propertyId)
                }
            }
            list.add(temp)
        }
        return list
    }

}
