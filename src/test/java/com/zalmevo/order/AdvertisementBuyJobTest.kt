package com.zalmevo.order

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.widget.CountView
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.nextStarted
import com.zalmevo.order.widget.AdvertisementBuyDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O7: the advert-slot purchase screen opens by its route (login held) and its buy button shows the quantity sheet. */
@RunWith(RobolectricTestRunner::class)
class AdvertisementBuyJobTest {

    @Test
    fun buyButtonShowsTheQuantitySheet() {
        login("13800000071")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/order/advertisement_buy_activity_need_login").navigation(from, LoginAction())
        val a = Robolectric.buildActivity(AdvertisementBuyActivity::class.java, nextStarted(from)).setup().get()

        a.binding.ivBuy.performClick()
        val decor = a.window.decorView as ViewGroup
        val sheet = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AdvertisementBuyDialog>().single()
        // the sheet as the screen has it: goods, quantity and the settle button (it holds no logic yet)
        assertEquals(true, sheet.isShow)
        assertEquals(0, sheet.findViewById<CountView>(R.id.cv_count).count)
        assertEquals(android.view.View.VISIBLE, sheet.findViewById<android.view.View>(R.id.btn_go_settle).visibility)
    }
}
