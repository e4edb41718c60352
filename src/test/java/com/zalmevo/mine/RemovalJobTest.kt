/*
 * Runs account removal on the unsubscribe screen for members logged in through MineKit. screen
 * builds the activity from its need_login route and waits until both the data to lose and the card
 * list have loaded. agreeAndConfirm ticks the agreement, taps confirm and then taps the dialog's
 * own confirm. The first call shows what will be lost, and a second call goes on to remove the
 * account. Outcomes are read from the screen's views, the server's member map and the stored
 * token.
 */
package com.zalmevo.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.UnsubscribeActivity
import com.zalmevo.stubs.server.MineApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** N10: account removal shows what will be lost, asks twice, removes the account and logs out. */
@RunWith(RobolectricTestRunner::class)
class RemovalJobTest {

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun screen(): UnsubscribeActivity {
        val a = Robolectric.buildActivity(UnsubscribeActivity::class.java, Navigation.getIntent("/mine/unsubscribe_activity_need_login")).setup().get()
        waitUntil("data to lose") { a.viewModel.removeDataBean.value != null && a.viewModel.cardListData.value != null }
        return a
    }

    /** Agrees and confirms the dialog. */
    private fun agreeAndConfirm(a: UnsubscribeActivity) {
        a.binding.cbProtocol.isChecked = true
        tap(a.binding.tvConfirm)
        var ok: View? = null
        // The dialog's button shares the tv_confirm id with the screen's button, so the screen's
        // own view is excluded by identity.
        waitUntil("confirm dialog") { ok = views(a.window.decorView).firstOrNull { it.id == R.id.tv_confirm && it !== a.binding.tvConfirm }; ok != null }
        tap(ok!!)
    }

    @Test
    fun removesTheAccountAndLogsOut() {
        val m = MineKit.login("13900000101")
        MineApi.addCoupon(server, m, "B001", null)
        // Read before the screen opens, for the points line checked below.
        val points = m.points
        val a = screen()
        agreeAndConfirm(a)
        // One unused coupon, from the single addCoupon above.
        assertEquals("包括1张未使用优惠券", a.binding.tvRemoveText1.text.toString())
        assertEquals("当前积分：${points}积分", a.binding.tvRemoveText2.text.toString())

        agreeAndConfirm(a)
        // Advances the main looper's clock by ten seconds so delayed work queued by the removal
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil("removed") { a.binding.ivRemoveFinish.visibility == View.VISIBLE }
        assertFalse(server.members.containsKey("13900000101"))
        a.onBackPressed()
        assertTrue(SpHelper.token.isEmpty())
    }

    @Test
    fun backWhileTheRemovalPlaysStillRemovesTheAccount() {
        MineKit.login("13900000104")
        val a = screen()
        agreeAndConfirm(a)
        agreeAndConfirm(a)
        // Back is pressed right after the second confirm, before the clock is advanced.
        a.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil("removed") { !server.members.containsKey("13900000104") }
    }

    @Test
    fun showsItsNotice() {
        MineKit.login("13900000103")
        val a = screen()
        // The notice is a page loaded from the test server's base URL.
        waitUntil("the notice") { shadowOf(a.binding.webView).lastLoadedUrl == server.baseUrl() + "/h5/protocol/5" }
        assertEquals("账户注销须知", a.binding.toolbar.title)
    }

    @Test
    fun memberWithACardCannotGoOn() {
        val m = MineKit.login("13900000102")
        m.cards.add(JsonObject().apply {
            addProperty("cardType", 1); addProperty("cardNo", m.cardNo); addProperty("cardName", "尊享月卡")
            addProperty("cardImage", ""); addProperty("cardValidityPeriod", "2099-01-01"); addProperty("orderNo", "Z0102")
        })
        val a = screen()
        agreeAndConfirm(a)
        // With a card held, the tip shows and the confirm button is gone, so no second confirm is
        // possible.
        assertEquals(View.VISIBLE, a.binding.ivCardLessTip.visibility)
        assertEquals(View.GONE, a.binding.tvConfirm.visibility)
        assertTrue(server.members.containsKey("13900000102"))
    }
}
