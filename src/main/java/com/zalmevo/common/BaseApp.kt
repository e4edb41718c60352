/*
 * Application base class that configures libraries once per process. The companion init block runs
 * when the class loads, before onCreate, and registers SmartRefreshLayout defaults for every
 * refresh layout created later. onCreate then starts Koin with allModule, initializes MMKV, sets
 * the XPopup primary colour, initializes ARouter and forces day mode. Through IApp it also serves
 * PictureSelector, returning itself as the context.
 */
package com.zalmevo.common

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import cn.jiguang.api.utils.JCollectionAuth

import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.lxj.xpopup.XPopup
import com.zalmevo.common.koin.allModule
import com.zalmevo.common.utils.picker.PictureSelectorEngineImpl
import com.zalmevo.common.widget.CupRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

open class BaseApp: Application(), IApp {

    companion object {
        init {
            // Each new layout gets load-more even when content does not fill the screen, auto
            // load-more, bounce without over-scroll drag, and a header height of 60.
            SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
                layout.setEnableLoadMoreWhenContentNotFull(true)
                layout.setEnableOverScrollDrag(false)
                layout.setEnableOverScrollBounce(true)
                layout.setEnableAutoLoadMore(true)
                layout.setHeaderHeight(60f)
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout -> CupRefreshHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first, with false, before any other library is set up.
        JCollectionAuth.setAuth(this, false)

        startKoin {

            androidLogger()
            androidContext(this@BaseApp)
            // startKoin may run only once per process; Koin rejects a second start.
            modules(allModule)
        }

        MMKV.initialize(this)


        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary))

        initARouter()
        initNightMode()
    }


    private fun initARouter() {
        // ARouter.openLog() and ARouter.openDebug() run only when environment is not 3 or 4, and always before
        // ARouter.init.
        if (!ApiConstant.isOnLine) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }


    private fun initNightMode() {
        // 全局关闭夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }




    override fun getAppContext(): Context {
        return this
    }


    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // A new PictureSelectorEngineImpl is created on every call.
        return PictureSelectorEngineImpl()
    }


}
