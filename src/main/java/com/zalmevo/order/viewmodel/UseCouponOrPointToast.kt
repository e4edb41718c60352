package com.zalmevo.order.viewmodel

import com.zalmevo.common.widget.toast.ToastHelper

/**
 * Error callback that shows the message as a toast and ignores the code.
 */
private object UseCouponOrPointToast : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastHelper.showMessage(msg)
    }
}
