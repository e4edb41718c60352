/*
 * Callback for a loaded store. It saves the store through LocalDataSource unless cacheStore is
 * true, then sets state 1, posts the store with a null address and calls orderReview with 1 and
 * the store id.
 */
package com.zalmevo.order.viewmodel

import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource

private class LoadDataCacheHandler(
    private val cacheStore: Boolean,
    private val viewModel: SettlementViewModel2
) : (StoreBean) -> Unit {
    override fun invoke(store: StoreBean) {
        if (!cacheStore) LocalDataSource.updateMyStore(store)
        viewModel.showState(1)
        viewModel.storeData.postValue(store to null)
        viewModel.orderReview(null, 1, store.storeId)
    }
}
