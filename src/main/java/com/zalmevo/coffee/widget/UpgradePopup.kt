/*
 * Shows a centred popup describing a VersionBean and drives the upgrade flow; touching outside
 * does not dismiss it. Tapping the upgrade button starts CoffeeService with the bean. After that,
 * updateProcess receives stage indexes that swap the button for an animated ProcessUpgradeView and
 * back. On dismiss the next queued popup is shown, and when updateTypeCd is 2 the close icon is
 * hidden and dismissal exits the app.
 */
package com.zalmevo.coffee.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalmevo.coffee.R
import com.zalmevo.common.base.CoffeeService
import com.zalmevo.common.data.bean.app.VersionBean
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.widget.toast.XPopupAnim
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

@SuppressLint("ViewConstructor")
class UpgradePopup(
    context: Context,
    val bean: VersionBean,
    private val onCancel: () -> Unit,
) : CenterPopupView(context), IPopupControl {

    private lateinit var vProcess: ProcessUpgradeView

    companion object {
        /**
         * Creates the popup, passes it to PopupQueue.offer and calls show on what that returns,
         * tying it to the same queue that onDismiss advances.
         */
        fun build(
            context: Context,
            bean: VersionBean,
            onCancel: () -> Unit = {}
        ): UpgradePopup {
            val popup =
                XPopup.Builder(context)
                    .customAnimator(XPopupAnim())
                    .dismissOnTouchOutside(false)
                    .asCustom(UpgradePopup(context, bean, onCancel))
            PopupQueue.offer(popup as UpgradePopup).show()
            return popup
        }

        /**
         * Shows the popup immediately without PopupQueue.offer, although onDismiss still calls
         * PopupQueue.showNext.
         */
        fun show(
            context: Context,
            bean: VersionBean,
            onCancel: () -> Unit = {}
        ): UpgradePopup {
            val popup = XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(UpgradePopup(context, bean, onCancel))
                .show()
            return popup as UpgradePopup
        }
    }

    override fun onCreate() {
        super.onCreate()
        vProcess = findViewById(R.id.v_process)
        val ivClose = findViewById<ImageView>(R.id.iv_popup_close)
        // Hidden when updateTypeCd is 2, the same value for which onDismiss exits the app.
        ivClose.visibility = if (bean.updateTypeCd == 2) View.GONE else View.VISIBLE
        ivClose.setOnClickListener {
            // onCancel runs only from this close icon, not on other dismissals.
            dismiss()
            onCancel()
        }
        val version = "版本更新提示 v${bean.version}"
        findViewById<TextView>(R.id.tv_version).text = version
        findViewById<TextView>(R.id.tv_features).text = bean.updateDesc
        findViewById<TextView>(R.id.tv_upgrade).setOnClickListener {
            // The bean goes to CoffeeService as the "version" extra, the button shows the begin
            // text, and later progress arrives through updateProcess.
            val intent = Intent(context, CoffeeService::class.java)
            intent.putExtra("version", bean)
            context.startService(intent)
            findViewById<TextView>(R.id.tv_upgrade).text = StringUtils.getString(R.string.ap_upgrade_begin)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        PopupQueue.showNext()
        if (bean.updateTypeCd == 2) {
            AppUtils.exitApp()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_upgrade

    /**
     * index selects the stage. 1 resets the button text; 2 hides the button and animates the bar
     * from its current value towards step over 2 s; 8 hides the bar and shows the button with the
     * install text. Any other index changes nothing.
     */
    fun updateProcess(step: Int, index: Int) {
        val vProcess = findViewById<ProcessUpgradeView>(R.id.v_process)
        val tvUpgrade = findViewById<TextView>(R.id.tv_upgrade)
        when (index) {
            1 -> {
                tvUpgrade.text = StringUtils.getString(R.string.ap_upgrade)
            }
            2 -> {
                tvUpgrade.visibility = View.GONE
                vProcess.visibility = View.VISIBLE
                vProcess.showProcess(step)
            }
            8 -> {
                vProcess.visibility = View.GONE
                tvUpgrade.text = StringUtils.getString(R.string.ap_install)
                tvUpgrade.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Caps the popup width at 400 dp converted to pixels.
     */
    override fun getMaxWidth() = SizeUtils.dp2px(400f)
    override fun isPopupShowAble() = true
}
