/*
 * Koin definitions: appModule registers single shared instances of the application cast to
 * BaseApp, the Retrofit-built ApiService, the LocalDataSource object, the repository, the
 * ViewModel factory and a popup map; allModule joins it with the empty factoryModule.
 */
package com.zalmevo.common.koin

import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.ViewModelFactory
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.RetrofitClient
import com.zalmevo.common.data.api.ApiService
import com.zalmevo.common.data.source.LocalDataSource
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.ConcurrentHashMap
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    single { androidApplication() as BaseApp }//Application
    single { RetrofitClient.instance.create(ApiService::class.java) }  // ApiService
    single<LocalDataSource> { LocalDataSource }  // 本地数据
    single { DataRepository(get()) }  // 网络 + 保存本地数据   数据管理
    single { ViewModelFactory(get(), get()) } // ViewModel工厂
    // Registered under a qualifier, so it must be requested with named("popup_map"); concurrent
    // access to it does not need extra locking.
    single(named("popup_map")) { ConcurrentHashMap<Int, BasePopupView>(1) }  //xpopup弹窗的map

}

val factoryModule = module {

}

val allModule = appModule + factoryModule
