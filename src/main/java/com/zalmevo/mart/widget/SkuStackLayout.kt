/*
 * Shows up to four SKU pictures as overlapping round icons in a RelativeLayout, each placed 18dp
 * further right than the one before. Each showData call removes the old icons and rebuilds them,
 * and skuList holds only the items actually shown, in input order.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mart.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

class SkuStackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int=0)
    :RelativeLayout(context, attrs, defStyleAttr) {

    var mRadius = SizeUtils.dp2px(18f)
    val TAG = "x-era"

    var skuList: List<SkuBean> = mutableListOf()

    fun showData(list: List<SkuBean>) {
        var dest = list
        val maxShow = 4
        if (list.size > maxShow) {
            // Trims to the first four, for example 6 items become indexes 0 to 3; subList is a
            // view backed by the caller's list.
            dest = list.subList(0, maxShow)
        }
        skuList = dest
        removeAllViews()
        val iconSize = SizeUtils.dp2px(38f)
        val iconOffset = SizeUtils.dp2px(18f)
        val iconOutLine = SizeUtils.dp2px(1f)
        // Corners of 18dp on a 38dp icon are just under half its side, so the outline is nearly
        // round; one model is shared by all icons.
        val shape = ShapeAppearanceModel.Builder().setAllCornerSizes(iconOffset.toFloat()).build()
        for (i in 0 until skuList.size) {
            val imgIcon = ShapeableImageView(context)
            imgIcon.strokeWidth = iconOutLine.toFloat()
            imgIcon.strokeColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.color_black_25per))
            imgIcon.shapeAppearanceModel = shape
            imgIcon.setBackgroundResource(R.drawable.shape_solid_black_circle_alpha3)
            // Padding equal to the 1dp stroke width insets the picture by the outline's width.
            imgIcon.setPadding(iconOutLine, iconOutLine, iconOutLine, iconOutLine)
            imgIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            // icons overlap, each shifted by the offset
            RelativeLayout.LayoutParams(iconSize, iconSize).let {
                // The start margin grows by 18dp per index: i = 3 gives 54dp, so four icons span
                // 54 + 38 = 92dp and neighbours overlap by 20dp.
                it.marginStart = iconOffset*i
                imgIcon.layoutParams = it
            }
            ImageLoader.loadCircle(imgIcon, skuList[i].picture)
            addView(imgIcon)
        }
    }
}
