package com.zalmevo.work

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalmevo.TestServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.widget.NewFishPopup
import com.zalmevo.work.widget.WelcomePopup
import com.google.gson.Gson
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.work.databinding.ModuleCommentCouponBinding
import com.zalmevo.work.databinding.ModuleCommentCoverBinding
import com.zalmevo.work.databinding.ModuleCommentSubmitBinding
import com.zalmevo.work.widget.OrderCommentPopup
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** W1: the home tab (HomeFragment) as its host screen shows it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    private val repo get() = GlobalContext.get().get<DataRepository>()

    @Before
    fun server() {
        WorkTestSupport.server()
        // The queue is the process's; popups of an earlier test's screen are gone with it.
        PopupQueue.onClear()
    }

    private var host: ActivityController<FragmentActivity>? = null

    /** The host screen goes as the app's would, so its view model stops with it. */
    @After
    fun closeHost() {
        host?.pause()?.stop()?.destroy()
    }

    private fun home(before: (FragmentActivity) -> Unit = {}): HomeFragment {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host!!.get()
        activity.setTheme(com.zalmevo.coffee.R.style.AppTheme)
        before(activity)
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun selectedStoreDrivesBannersAndHeaderShowsMember() {
        val phone = "13800000101"
        login(phone)
        runBlocking {
            repo.couponExchange("HELLOHZ")
            // The user picked the Qianjiang store (S002), which is not the nearest one.
            LocalDataSource.updateMyStore(repo.getRoundStore(30.246, 120.21, false).data!!)
        }
        val home = home()
        assertTrue(idleUntil { home.viewModel.bannerData.value?.any { it.id == "A303" } == true })
        val member = TestServer.server.members[phone]!!
        assertTrue(idleUntil { home.binding.moUser.tvScore.text.toString() == "${member.points}" })
        assertEquals(View.VISIBLE, home.binding.moUser.root.visibility)
        // The new-member image stays in the card's place, INVISIBLE; once it has come (a tall one),
        // the tiles still start right under the card.
        val image = home.binding.ivUnLogin
        assertEquals(View.INVISIBLE, image.visibility)
        image.setImageBitmap(Bitmap.createBitmap(750, 500, Bitmap.Config.ARGB_8888))
        assertTrue(idleUntil { !image.isLayoutRequested })
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val gap = (top(home.binding.moKing.root) - top(home.binding.moUser.root) - home.binding.moUser.root.height) / home.resources.displayMetrics.density
        assertTrue("the tiles start ${gap}dp under the member card", gap <= 16)
        assertTrue(idleUntil { home.viewModel.couponData.value == 1 })
    }

    @Test
    fun guestSeesLoginImage() {
        val home = home()
        assertTrue(idleUntil { home.viewModel.headData.value != null })
        assertEquals(View.VISIBLE, home.binding.ivUnLogin.visibility)
        assertEquals(View.GONE, home.binding.moUser.root.visibility)
    }

    @Test
    fun tradeTilesOpenTheirMenuAndWowCardEntryShows() {
        val home = home()
        val king = home.binding.moKing
        assertTrue(idleUntil { king.tvTs.text.toString() == "到店自取" && king.tvWs.text.toString() == "外卖到家" })
        assertTrue(idleUntil { home.binding.vWowCard.visibility == View.VISIBLE })
        // the store's market message is answered, and the market tips fill the coupon banner
        assertTrue(idleUntil { home.binding.couponBanner.visibility == View.VISIBLE })
        Thread.sleep(600)
        king.llWs.performClick()
        var menu: android.content.Intent? = null
        assertTrue(idleUntil { menu = menu ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; menu != null })
        assertEquals("com.zalmevo.mart.MenuActivity", menu!!.component?.className)
        assertEquals(2, menu!!.getIntExtra("mode", 0))
    }

    @Test
    fun popupsShowInTurnAndOrderCommentClaimsCoupon() {
        val phone = "13800000103"
        login(phone)
        // The comment settings as the splash stores them, and an order of two hours ago as the
        // order screens record it.
        runBlocking { CommentManager.updateCommentConfig(repo.getCommentConfig().data) }
        val time = LocalDateTime.now().minusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        CommentManager.updateOrderRecord(Gson().fromJson("{\"orderCode\":\"O900103\",\"orderMode\":1,\"createTime\":\"$time\"}", OrderItemResp::class.java))
        val home = home { activity ->
            // A guest's new-member popup that arrives after the login may not show any more: it is
            // passed over, not left blocking the queue.
            NewFishPopup.build(activity, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        }
        var popup: OrderCommentPopup? = null
        assertTrue(idleUntil {
            // A welcome popup ahead of it in the queue is closed as the user would.
            find(home.requireActivity().window.decorView, WelcomePopup::class.java)?.takeIf { it.isShow }?.dismiss()
            popup = find(home.requireActivity().window.decorView, OrderCommentPopup::class.java)
            popup?.isShow == true
        })
        ModuleCommentCoverBinding.bind(popup!!.findViewById(R.id.mo_cover)).rb5.performClick()
        ModuleCommentSubmitBinding.bind(popup!!.findViewById(R.id.mo_submit)).bnSubmit.performClick()
        val coupon = ModuleCommentCouponBinding.bind(popup!!.findViewById(R.id.mo_coupon))
        assertTrue(idleUntil { coupon.root.visibility == View.VISIBLE })
        val list = coupon.recyclerReward
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.tv_get_reward).performClick()
        val member = TestServer.server.members[phone]!!
        assertTrue(idleUntil { member.rewards.contains("R1") })
        assertEquals("B003", member.coupons.last().get("bonusId").asString)
    }

    @Test
    fun closedCommentPopupStaysClosedAfterTheScreenResumed() {
        login("13800000104")
        CommentManager.resetComment()
        runBlocking { CommentManager.updateCommentConfig(repo.getCommentConfig().data) }
        val time = LocalDateTime.now().minusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        CommentManager.updateOrderRecord(Gson().fromJson("{\"orderCode\":\"O900104\",\"orderMode\":1,\"createTime\":\"$time\"}", OrderItemResp::class.java))
        val home = home()
        val decor = home.requireActivity().window.decorView
        var popup: OrderCommentPopup? = null
        assertTrue(idleUntil {
            find(decor, WelcomePopup::class.java)?.takeIf { it.isShow }?.dismiss()
            popup = find(decor, OrderCommentPopup::class.java)
            popup?.isShow == true
        })
        // the screen goes off and on while the popup is open, then the user closes it
        host!!.pause().resume()
        WorkTestSupport.settle(500)
        popup!!.dismiss()
        assertTrue(idleUntil { popup!!.isDismiss })
        // the popups queued behind it come up in turn (a welcome popup is closed as the user would): not this one again
        val end = System.currentTimeMillis() + 2500
        assertTrue(idleUntil {
            find(decor, WelcomePopup::class.java)?.takeIf { it.isShow }?.dismiss()
            find(decor, OrderCommentPopup::class.java)?.isShow == true || System.currentTimeMillis() > end
        })
        assertEquals(null, find(decor, OrderCommentPopup::class.java)?.takeIf { it.isShow })
    }

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
