/*
 * Builds one SkuAttrView row per attribute group of a GoodsBean and looks up the SKU that matches
 * the current attribute values. The current value of each group is its first attrValue with
 * defaultAttrValue == 1. The ids of these values are compared, in group order, with each SKU's
 * attribute value ids. A match is sent to onSkuChanged as a one-element list. Goods without groups
 * send their whole SKU list at once.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.SkuAttrGroup
import com.zalmevo.common.data.bean.app.SkuBean

class SkuAttrLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    val TAG = "x-era"

    var skuList: List<SkuBean> = ArrayList<SkuBean>()
    var attrGroupList: List<SkuAttrGroup> = ArrayList<SkuAttrGroup>()
    var onSkuChanged: (List<SkuBean>, String) -> Unit = { _, _ -> }

    /**
     * Each call replaces the earlier rows, the SKU and group lists, and the callback.
     */
    fun setData(data: GoodsBean, onSkuChanged: (List<SkuBean>, String) -> Unit) {
        this.onSkuChanged = onSkuChanged
        removeAllViews()
        skuList = data.skuInfoDTOList ?: arrayListOf()
        attrGroupList = data.productAttributeGroupList ?: arrayListOf()
        if (attrGroupList.isNotEmpty()) {
            attrGroupList.forEach {
                addView(SkuAttrView(context).also { ssv ->
                    ssv.setOnSkuChangedListener {
                        postSelectSku(it)
                    }
                }.apply {
                    setData(it)
                }, getParams())
            }
            // After all rows are added, an initial lookup runs with addNumber "".
            postSelectSku("")
        } else {
            // With no groups, the full skuList goes out, which may be empty.
            onSkuChanged.invoke(skuList, "")
        }
    }

    private fun getParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    /**
     * addNumber is passed through unchanged from the row listener. When no SKU matches, the
     * callback is not called, so the caller keeps its last result.
     */
    private fun postSelectSku(addNumber: String) {
        val selectAttr = getSelectAttr()
        val resultSku = skuList.firstOrNull {
            // List equality depends on order: a selection of [5, 9] matches a SKU with [5, 9] but
            // not one with [9, 5]. A group without a default value makes the list shorter, so it
            // matches no full SKU.
            selectAttr == getAttrFromSku(it)
        }
        if (resultSku != null) {
            onSkuChanged.invoke(mutableListOf(resultSku), addNumber)
        }
    }

    private fun getAttrFromSku(bean: SkuBean): List<Int> {
        val arrayList = ArrayList<Int>()
        bean.skuAttrValues?.forEach {
            arrayList.add(it.attrValueId)
        }
        return arrayList
    }

    fun getSelectAttr(): List<Int> {
        val arr = ArrayList<Int>()
        attrGroupList.forEach {
            // The selection comes from the group data's defaultAttrValue flags, not from the child
            // views. Only the first flagged value in each group counts.
            val attr = it.attrValueDTOList?.firstOrNull { item ->
                item.defaultAttrValue == 1
            }
            if (attr != null) {
                arr.add(attr.attrValueId)
            }
        }
        return arr
    }

}
