package com.zalmevo.order.widget

import android.content.Context
import android.widget.TextView
import c9.f_2
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView
import z4.c0_2
import z4.h_2

class IntegralRuleDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_integral_rule_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Both buttons only dismiss; this dialog reports nothing back to the caller.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
        // Lines alternate between a heading and its rule, and each is followed by one of two
        // colour resources. Adding or removing a line means keeping that pairing.
        c0_2.t(findViewById<TextView>(R.id.tv_desc)).a("使用条件：\n")
            .k(h_2.a(R.color.color_231916))
            .a("代售类产品、服务类产品不支持使用积分；\n")
            .k(h_2.a(R.color.color_999999))
            .a("使用数量说明：\n")
            .k(h_2.a(R.color.color_231916))
            .a("必须以10的倍数使用；\n")
            .k(h_2.a(R.color.color_999999))
            .a("使用规则：\n")
            .k(h_2.a(R.color.color_231916))
            .a("优先使用星澜品牌分；")
            .k(h_2.a(R.color.color_999999))
            .e()
    }

    companion object {

        fun show(context: Context) {
            f_2.a_2(context)
                .b(XPopupAnim())
                .c(true)
                .a(IntegralRuleDialog(context))
                .show()
        }
    }
}
