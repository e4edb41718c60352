/*
 * Read-only popup that states the rules for using points, with the text built in code rather than
 * taken from the layout. Both buttons only close it, and show also lets an outside tap close it.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils

class IntegralRuleDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_integral_rule_layout
    }

    /**
     * Sets up buttons and text after the base class has prepared the popup content, so the views
     * looked up here already exist.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
        // SpanUtils applies each setForegroundColor to the text appended just before it, so
        // headings get color_231916 and body lines get color_999999. create() then writes the
        // finished span into tv_desc.
        SpanUtils.with(findViewById<TextView>(R.id.tv_desc)).append("使用条件：\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_231916))
            .append("代售类产品、服务类产品不支持使用积分；\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append("使用数量说明：\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_231916))
            .append("必须以10的倍数使用；\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append("使用规则：\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_231916))
            .append("优先使用星澜品牌分；")
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .create()
    }

    companion object {

        fun show(context: Context) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(true)
                .asCustom(IntegralRuleDialog(context))
                .show()
        }
    }
}
