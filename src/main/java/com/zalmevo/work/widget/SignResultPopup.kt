/*
 * Shows a sign-in success dialog with up to three reward lines taken from a SignResultBean: today,
 * next day and the last day. Each line is hidden when its text is null or empty, so the dialog
 * shrinks to the rewards that exist. The caller's onDismiss callback runs after the popup's own
 * dismissal. awardStr separately joins a list of award beans into one string.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.work.SignAwardBean
import com.zalmevo.common.data.bean.work.SignResultBean
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.StringUtils

@SuppressLint("ViewConstructor")
class SignResultPopup(
    context: Context,
    private val bean: SignResultBean,
    private val onDismiss: () -> Unit
) :
    CenterPopupView(context) {


    /**
     * Joins the awards in list order into one string. Example: items (3, type 2, "A") and (1, type
     * 1, "B") give "3张A 1B " before cleanup and "3张A1B" after. An empty list gives an empty
     * string.
     */
    fun awardStr(list: List<SignAwardBean>): String {
        val sb = StringBuilder()
        list.forEach {
            // Only rewardType 2 gets the counter suffix after the number; every other type gets
            // nothing.
            val type = if (it.rewardType == 2) "张" else ""
            sb.append(it.rewardNumber).append(type).append(it.couponName).append(" ")
        }
        // This removes every space, including the separators just appended and any spaces inside
        // coupon names.
        return sb.toString().replace(" ", "")
    }

    override fun onCreate() {
        super.onCreate()
        // The state label always reads as a success; this popup has no failure branch.
        findViewById<TextView>(R.id.tv_sign_state).text = StringUtils.getString(R.string.text_sign_success)
        findViewById<TextView>(R.id.tv_award_result).apply {
            text = bean.todayReward
            visibility = parseVisible(bean.todayReward)
        }

        findViewById<TextView>(R.id.tv_award_next).apply {
            text = bean.nextDayReward
            visibility = parseVisible(bean.nextDayReward)
        }

        findViewById<TextView>(R.id.tv_award_loop).apply {
            text = bean.lastDayReward
            visibility = parseVisible(bean.lastDayReward)
        }


        findViewById<TextView>(R.id.tv_ensure)
            .setOnClickListener { dismiss() }
    }

    /**
     * The constructor's onDismiss lambda is required here, unlike in SignFailPopup, and runs after
     * every dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }

    /**
     * Both null and "" map to GONE, so the hidden row takes no layout space rather than leaving a
     * gap.
     */
    private fun parseVisible(str: String?): Int {
        return if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_result
    }

    companion object {
        fun show(context: Context, bean: SignResultBean, onDismiss: () -> Unit) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(SignResultPopup(context, bean, onDismiss))
                .show()
        }
    }
}
