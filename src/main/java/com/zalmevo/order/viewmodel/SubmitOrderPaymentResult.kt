/*
 * Adapts OnPaymentResult to the settlement view model. On success it shows loading and launches
 * submitOrderSuccessDelay in viewModelScope, so the delayed result is cancelled if the view model
 * is cleared. On failure it posts -1 with the message at once.
 */
package com.zalmevo.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalmevo.common.utils.third.OnPaymentResult
import kotlinx.coroutines.launch

class SubmitOrderPaymentResult(
    private val viewModel: SettlementViewModel2
) : OnPaymentResult {
    override fun onSuccess() {
        viewModel.showLoad(true)
        viewModel.viewModelScope.launch {
            viewModel.submitOrderSuccessDelay()
        }
    }

    override fun onFail(msg: String) {
        viewModel.payResultData.postValue(-1 to msg)
    }
}
