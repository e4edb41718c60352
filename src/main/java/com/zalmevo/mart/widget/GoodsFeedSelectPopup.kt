/*
 * Centered popup for choosing feed options of a SKU. show deep-clones the SkuBean before building
 * the popup. onCreate fills in the clone's picture and name and adds one SkuFeed3View for each
 * feed-way group. Submit passes the clone to onSuccess and closes the popup.
 */
package com.zalmevo.mart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.dp
import com.zalmevo.mart.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.CloneUtils

@SuppressLint("ViewConstructor")
class GoodsFeedSelectPopup(
    context: Context,
    val data: SkuBean,
    val onSuccess: (SkuBean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_goods_feed

    override fun getMaxWidth(): Int {
        // Caps the width at the screen width minus 30dp. On a 1080px screen at 3x density, that is
        // 1080 − 90 = 990px.
        return ScreenUtils.getScreenWidth() - 30.dp()
    }

    companion object {
        fun show(context: Context, data: SkuBean, onSuccess: (SkuBean) -> Unit) {
            // work on a copy so the caller's item stays untouched
            val newItem = CloneUtils.deepClone(data, SkuBean::class.java)
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(GoodsFeedSelectPopup(context, newItem, onSuccess))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_goods_img).let {
            ImageLoader.loadGoodsPic(it, data.picture)
        }
        findViewById<TextView>(R.id.tv_goods_name).text = data.onlineName

        // Null groups become an empty list, which leaves the feed area empty.
        val list = data.skuFeedWayGroups ?: arrayListOf()

        findViewById<LinearLayout>(R.id.ll_feed).let {
            // Clears existing children so the container holds only the rows built here.
            it.removeAllViews()
            for (item in list) {
                val feedView = SkuFeed3View(context)
                feedView.setOnFeedChangedListener {
                }
                feedView.setData(item)
                // Each group row spans the full width, and its height wraps its content.
                it.addView(feedView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
        }

        findViewById<TextView>(R.id.bn_submit).setOnClickListener {
            // onSuccess runs before dismiss and receives the cloned object, not the caller's
            // original.
            onSuccess.invoke(data)
            dismiss()
        }
    }
}
