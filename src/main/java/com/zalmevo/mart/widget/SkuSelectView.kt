/*
 * Stacks one SkuItemView per SKU in a vertical list and builds a SkuParam for every SKU, not only
 * for a selected one. setData replaces the rows and at once reports the list with the property
 * name. A feed change in any row reports the whole list again with the feed name. The listener
 * must be set before setData to receive that first report.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SkuParam

class SkuSelectView : LinearLayout {
    /**
     * Holds the caller's list itself, not a copy, so getSelectParam sees later changes made to it.
     */
    private var skuList: MutableList<SkuBean> = mutableListOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        orientation = VERTICAL
    }

    /**
     * One SkuParam per SKU in list order, with its attribute IDs and, from each feed group, the
     * first property whose defaultFlag is 1.
     */
    fun getSelectParam(): List<SkuParam> {
        val ret = mutableListOf<SkuParam>()
        skuList.forEach {
            val skuParam = SkuParam(it.skuId)
            it.skuAttrValues?.forEach { attr ->
                skuParam.attr(attr.attrValueId)
            }
            it.skuFeedWayGroups?.forEach { group ->
                group.propertyList?.firstOrNull { item -> item.defaultFlag == 1 }?.let { feed ->
                    skuParam.feed(feed.groupId, feed.propertyId)
                }
            }
            ret.add(skuParam)
        }
        return ret
    }

    /**
     * [list] 商品集合
     * [property] 规格名称
     */
    fun setData(list: MutableList<SkuBean>, property: String) {
        skuList = list
        removeAllViews()
        // Rows are marked selectable only when there is more than one SKU.
        val selectable = list.size > 1
        skuList.forEach {
            addView(SkuItemView(context).apply {
                // The row's item is ignored; the listener gets the whole skuList and the feed
                // name.
                setData(it, selectable, onFeedChanged = { item, feedName ->
                    onSkuChanged.invoke(this@SkuSelectView.skuList, feedName)
                })
            }, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Called synchronously after the rows are built, even for an empty list.
        onSkuChanged.invoke(skuList, property)
    }

    private var onSkuChanged: (MutableList<SkuBean>, String) -> Unit = { _, _ -> }

    fun setOnSkuChangedListener(onFeedChanged: (MutableList<SkuBean>, String) -> Unit) {
        onSkuChanged = onFeedChanged
    }
}
