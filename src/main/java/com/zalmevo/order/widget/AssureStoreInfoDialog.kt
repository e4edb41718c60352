/*
 * Centered popup that confirms a chosen store and shows its name, address, distance, time and
 * phone exactly as the caller passes them. The static show wraps construction in an XPopup builder
 * with a custom animator and turns off closing by an outside tap. Cancel closes the dialog.
 * Confirm hands the dialog to ok and leaves closing it to that callback.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.StringUtils

@SuppressLint("ViewConstructor")
class AssureStoreInfoDialog(
    context: Context,
    private val storeName: String,
    private val address: String,
    private val distance: String,
    private val time: String,
    private val phone: String,
    private var ok: (AssureStoreInfoDialog) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_assure_store_info_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_store).text = storeName
        findViewById<TextView>(R.id.tv_address).text = address
        // The raw distance string first goes through LocalUtils.distanceFormat, and the result is
        // the format argument of the text_distance_from_you string resource.
        val distanceText = LocalUtils.distanceFormat(distance)
        findViewById<TextView>(R.id.tv_distance).text =
            StringUtils.getString(R.string.text_distance_from_you, distanceText)
        findViewById<TextView>(R.id.tv_time).text = time
        findViewById<TextView>(R.id.tv_phone).text = phone
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // No click filter is applied here, so each tap invokes ok.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            ok.invoke(this)
        }
    }

    companion object {

        fun show(
            context: Context,
            storeName: String,
            address: String,
            distance: String,
            time: String,
            phone: String,
            ok: (AssureStoreInfoDialog) -> Unit
        ) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(AssureStoreInfoDialog(context, storeName, address, distance, time, phone, ok))
                .show()
        }
    }
}
