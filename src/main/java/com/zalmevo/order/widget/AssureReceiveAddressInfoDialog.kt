/*
 * Centered popup that shows a receiving address's name, address and phone so the user can check
 * them before going on. show builds it with a custom animator and turns off closing by an outside
 * tap. Cancel closes the dialog at once. Confirm passes the dialog to the ok callback and does not
 * close it, so closing it is up to the callback.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AssureReceiveAddressInfoDialog(
    context: Context, private val bean: AddressBean, private val ok: (AssureReceiveAddressInfoDialog) -> Unit
) : CenterPopupView(context) {

    private var confirmBlock: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.pop_assure_receive_address_info_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_name).text = bean.receiveName
        // Removes every '|' from the stored address before showing it, e.g. "City|Street 5"
        // becomes "CityStreet 5"; a null address leaves the text null.
        findViewById<TextView>(R.id.tv_address).text = bean.receiveAddress?.replace("|","")
        findViewById<TextView>(R.id.tv_phone).text = bean.receiveMobile
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ok.invoke(this)
        }
    }

    companion object {

        fun show(context: Context, bean: AddressBean, ok: (AssureReceiveAddressInfoDialog) -> Unit) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(AssureReceiveAddressInfoDialog(context, bean, ok))
                .show()
        }
    }
}
