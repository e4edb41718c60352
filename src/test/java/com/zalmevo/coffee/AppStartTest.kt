package com.zalmevo.coffee

import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The manifest's Application starts: it picks the build's environment, starts Koin with the data
 * layer and initialises ARouter (getInstance() throws until ARouter.init has run).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsKoinAndARouter() {
        assertTrue(RuntimeEnvironment.getApplication() is CoffeeApp)
        assertEquals(BuildConfig.ENV_TYPE, ApiConstant.environment)
        assertNotNull(GlobalContext.get().get<DataRepository>())
        assertEquals("/mine/login", ARouter.getInstance().build("/mine/login").path)
    }
}
