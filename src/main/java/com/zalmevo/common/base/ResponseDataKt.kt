/*
 * Runs method with async in viewModelScope, cancelled with the ViewModel. Await the Deferred for
 * the result.
 */
@file:JvmName("ResponseDataKt")

package com.zalmevo.common.base

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun <T> BaseViewModel.getDataSync(method: suspend () -> T): Deferred<T> {
    return viewModelScope.async{
        method()
    }
}
