package com.zalmevo.work

import android.widget.TextView
import com.zalmevo.TestServer
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.RetrofitClient
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.routeIntent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** W11: the HTTP log viewer /work/log lists the lines the Retrofit client logged and clears them. */
@RunWith(RobolectricTestRunner::class)
class LogcatJobTest {
    private var environment = 0

    /** The client of a test build (environment 0 logs; this build's own environment does not). */
    @Before
    fun testBuildClient() {
        TestServer.server
        environment = ApiConstant.environment
        ApiConstant.environment = 0
        RetrofitClient()
    }

    @After
    fun ownClient() {
        ApiConstant.environment = environment
        RetrofitClient()
    }

    @Test
    fun listsRequestsAndClears() {
        runBlocking { GlobalContext.get().get<DataRepository>().getProtocol(3) }
        val activity = Robolectric.buildActivity(LogcatActivity::class.java, routeIntent("/work/log")).setup().get()
        val adapter = activity.binding.recyclerView.adapter as LogcatActivity.LogcatAdapter
        // The request body and the answer, as the logging interceptor wrote them.
        assertTrue(adapter.data.any { it.contains("{\"type\":3}") })
        assertTrue(adapter.data.any { it.contains("积分规则") })

        ClickFilter.lastClickTime = 0
        activity.binding.toolbar.findViewById<TextView>(R.id.tv_title_right).performClick()
        idleUntil { activity.window.decorView.findViewById<TextView>(R.id.bn_positive) != null }
        activity.window.decorView.findViewById<TextView>(R.id.bn_positive).performClick()
        idleUntil { adapter.data.isEmpty() }
        assertEquals(0, adapter.data.size)
        assertEquals(0, LocalDataSource.getHttpLogcat().size)
    }
}
