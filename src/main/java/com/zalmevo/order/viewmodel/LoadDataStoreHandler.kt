/*
 * Callback for a loaded store. It sets state 1, posts the store paired with the captured address,
 * and calls orderReview with 2 and the store id.
 */
package com.zalmevo.order.viewmodel

import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean

private class LoadDataStoreHandler(
    private val viewModel: SettlementViewModel2,
    private val address: AddressBean?
) : (StoreBean) -> Unit {
    override fun invoke(store: StoreBean) {
        viewModel.showState(1)
        viewModel.storeData.postValue(store to address)
        viewModel.orderReview(null, 2, store.storeId)

    }
}
