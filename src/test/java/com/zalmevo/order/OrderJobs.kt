package com.zalmevo.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapsInitializer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalmevo.TestServer
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.stubs.server.Member
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the order job tests share: the server's login flow, waiting on the main looper, list rows. */
object OrderJobs {
    val server get() = TestServer.server

    /** The detail screen of a pickup order, opened with the extras the app's routes give it. */
    fun detail(code: String) = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent().putExtra("orderCode", code).putExtra("orderMode", "1").putExtra("orderType", "1")).setup().get()

    /** The state card's countdown/status text of a detail screen. */
    fun stateText(d: OrderDetailActivity) =
        d.binding.cvOrderDetail.findViewById<TextView>(R.id.tv_time_remain)?.text?.toString() ?: ""

    /** A call to the server as the app makes it (JSON body, token header). */
    fun post(path: String, body: String, token: String = ""): JsonObject {
        val req = Request.Builder().url(server.baseUrl() + "/api/app/" + path)
            .header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Logs a phone in by the server's SMS-code flow and keeps the login in the app, as its login
     * screen does; the map SDK's privacy consent is given as the splash does once terms are accepted.
     */
    fun login(phone: String): Member {
        val app = RuntimeEnvironment.getApplication()
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        post("member/v1/verifyCode", """{"mobile":"$phone","openChannelCd":1}""")
        val resp = post("auth/login", """{"mobile":"$phone","verifyCode":"${server.lastCode(phone)}","openChannelCd":1}""")
        LocalDataSource.updateLogin(Gson().fromJson(resp.getAsJsonObject("data"), LoginBean::class.java))
        return server.members[phone]!!
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", cond())
    }

    /** The next activity a screen started (waits for ARouter's executor). */
    fun nextStarted(from: Activity): Intent {
        var started: Intent? = null
        waitFor("a started activity") { started = shadowOf(from).nextStartedActivity; started != null }
        return started!!
    }

    /** The laid-out row view of a list position. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
