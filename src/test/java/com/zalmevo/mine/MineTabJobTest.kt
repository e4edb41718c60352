package com.zalmevo.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.AboutActivity
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.mine.activity.SelectedAddressActivity
import com.zalmevo.mine.fragment.MineFragment
import com.zalmevo.stubs.server.MineApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N1: the mine tab shows the member's profile, points, counts and unread badge, and its entries open their screens. */
@RunWith(RobolectricTestRunner::class)
class MineTabJobTest {

    @Test
    fun showsTheMemberAndOpensEachEntry() {
        val m = MineKit.login("13900000011")
        m.nickName = "小明"
        m.points = 230
        MineApi.addCoupon(server, m, "B001", null)
        MineApi.addCoupon(server, m, "B002", null)
        m.cards.add(JsonObject().apply {
            addProperty("cardType", 1); addProperty("cardNo", m.cardNo); addProperty("cardName", "尊享月卡")
            addProperty("cardImage", ""); addProperty("cardValidityPeriod", "2099-01-01"); addProperty("orderNo", "Z0011")
        })
        // The tab as the main screen hosts it: the fragment of its route.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = ARouter.getInstance().build("/mine/mine_fragment").navigation() as MineFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f as Fragment).commitNow()

        waitUntil("member shown") { f.binding.tvNickname.text.toString() == "小明" && f.binding.tvCent.text.toString() == "230" }
        waitUntil("counts") {
            f.binding.coupon.tvAll.text.toString() == "共 2 张" && f.binding.coupon.tvMemberCard.text.toString() == "共 1 张"
        }
        waitUntil("unread badge") { f.binding.tvUnRead.visibility == View.VISIBLE && f.binding.tvUnRead.text.toString() == "4" }
        assertEquals(View.VISIBLE, f.binding.memberOpen.root.visibility)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun opens(v: View, screen: Class<*>) {
            tap(v)
            var next: Intent? = null
            waitUntil(screen.simpleName) { next = next ?: app.nextStartedActivity ?: shadowOf(host).nextStartedActivity; next != null }
            assertEquals(screen.name, next!!.component?.className)
        }
        opens(f.binding.rlMessageCenter, MessageCenterActivity::class.java)
        opens(f.binding.coupon.llCouponAll, CouponActivity::class.java)
        opens(f.binding.llAddress, SelectedAddressActivity::class.java)
        opens(f.binding.llTerms, AboutActivity::class.java)
    }
}
