/*
 * Shows one SkuAttrView2 row per attribute group of the chosen spec and keeps the chosen sku in
 * sync. setData picks the spec whose key equals the default key, seeds kvMap from it and builds
 * the rows. Each row's listener calls updateKvMapAndRefresh, which overwrites that row's pair in
 * kvMap, finds a spec whose key contains the joined pairs, rebuilds the rows from that spec and
 * reports its sku through onSkuChanged. setData must run first, because it sets spuSpecsList and
 * the callback that the refresh path reads.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.SkuAttrGroup
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SpuSpec

import com.blankj.utilcode.util.StringUtils

class SkuAttrLinearView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  LinearLayout(context, attrs, defStyle) {

  var spuSpecsList: List<SpuSpec>? = null

  var attrGroupList: List<SkuAttrGroup> = arrayListOf()
  var selectSpuSpec: SpuSpec? = null
  var skuBean: SkuBean? = null
  var onSkuChanged: (List<SkuBean>) -> Unit = {}
  val TAG = "x-era"

  /**
   * Holds segment i of the current spec key. For example, the key "k:1,v:2;k:3,v:4;" fills indexes
   * 0 and 1, and the empty piece after the last ';' is skipped.
   */
  val kvMap = HashMap<Int, String>()


  /**
   * Appends ';' after each item, so ["k:1,v:2"] becomes "k:1,v:2;". It returns the first spec
   * whose key contains that text, or null if none does.
   */
  private fun matchSpuSpec(spuKeyItems: List<String>?): SpuSpec? {
    val matchSpecBuilder = StringBuilder()
    spuKeyItems?.forEach {
      matchSpecBuilder.append(it + ";")
    }
    spuSpecsList?.forEach {
      val keyContains = it.key?.contains(matchSpecBuilder.toString())
      if (keyContains == true) return it
    }
    return null
  }

  /**
   * 将当前选中的 sku 回调出去
   */
  private fun postSelectSku() {
    if (skuBean != null) {
      val map = arrayListOf<SkuBean>().apply {
        skuBean?.let { add(it) }
      }
      onSkuChanged(map)
    }
  }


  private fun setKvMap(key: String?) {
    key?.split(";")?.forEachIndexed { index, s ->
      if (!StringUtils.isEmpty(s)) {
        kvMap[index] = s
      }
    }
  }

  /**
   * index is both the row position and the kvMap slot, so a pick in row 1 replaces segment 1
   * before matching starts.
   */
  private fun updateKvMapAndRefresh(index: Int, attrId: Int, attrValueId: Int?) {
    kvMap[index] = "k:$attrId,v:$attrValueId"

    // 根据 KV 构建 SpuKey
    val spuKeys = ArrayList<String>(kvMap.values)

    // 从完整的 key 开始逐步缩短，直到匹配到规格
    for (langths in spuKeys.size downTo 0) {
      // With three segments, the tries join the first 3, then 2, then 1, then 0 of them.
      selectSpuSpec = matchSpuSpec(spuKeys.subList(0, langths))

      if (selectSpuSpec != null) {
        setKvMap(selectSpuSpec!!.key)
        skuBean = selectSpuSpec!!.skuInfo
        attrGroupList = selectSpuSpec!!.productAttributeGroupList?.filterNotNull() ?: arrayListOf()
        removeAllViews()
        attrGroupList.forEachIndexed { index, skuAttrGroup ->
          val skuAttrView2 = SkuAttrView2(context)

          skuAttrView2.setOnSkuChangedListener { position, attr ->
            updateKvMapAndRefresh(index, skuAttrGroup.attrId, attr?.attrValueId)
          }
          skuAttrView2.setData(skuAttrGroup)
          addView(skuAttrView2, getParams())
        }
        postSelectSku()
        // If no length matches, the rows and sku stay as they were, but selectSpuSpec is left
        // null.
        break
      }
    }
  }


  private fun getParams(): LinearLayout.LayoutParams {
    val layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    return layoutParams
  }

  fun setData(data: GoodsBean, onSkuChanged: (List<SkuBean>) -> Unit) {
    this.onSkuChanged = onSkuChanged
    removeAllViews()
    val skuList = data.skuInfoDTOList ?: arrayListOf()
    val defaultKey = data.defaultSpuSpecsKey
    setKvMap(defaultKey)
    spuSpecsList = data.spuSpecsList
    selectSpuSpec = null
    spuSpecsList?.forEach {
      // Without an exact match, selectSpuSpec stays null. If several keys are equal,
      // the last one wins.
      if (it.key.equals(defaultKey)) {
        selectSpuSpec = it
      }
    }
    attrGroupList = selectSpuSpec?.productAttributeGroupList?.filterNotNull() ?: arrayListOf()
    skuBean = selectSpuSpec?.skuInfo
    if (attrGroupList.isNotEmpty()) {
      attrGroupList.forEachIndexed { index, attrGroup ->
        SkuAttrView2(context).apply {
          setOnSkuChangedListener { position, attr ->
            updateKvMapAndRefresh(index, attrGroup.attrId, attr?.attrValueId)
          }
          setData(attrGroup)
        }.let {
          addView(it, getParams())
        }
      }
      postSelectSku()
    } else {
      // When there are no groups to choose from, the whole sku list is reported instead of a
      // single sku.
      onSkuChanged(skuList)
    }
  }

}
