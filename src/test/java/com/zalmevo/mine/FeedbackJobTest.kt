package com.zalmevo.mine

import android.Manifest
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.MineKit.settle
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.FeedbackActivity
import com.zalmevo.mine.activity.FeedbackSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** N8: feedback with text, phone and pictures reaches the server and the success page; an empty description is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    private fun feedbackScreen(): FeedbackActivity =
        Robolectric.buildActivity(FeedbackActivity::class.java, Navigation.getIntent("/mine/feedback_activity_need_login")).setup().get()

    @Test
    fun feedbackWithPicturesIsSent() {
        val m = MineKit.login("13900000081")
        val app = RuntimeEnvironment.getApplication()
        val a = feedbackScreen()
        // Two pictures from the album, one per pick (what the gallery hands back).
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        for (i in 1..2) {
            // The picker opens at most once in 800 ms.
            Thread.sleep(900)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            PictureSelectionConfig.listener = null
            var cell: android.view.View? = null
            waitUntil("add cell") {
                a.binding.rvFeedbackImg.measure(0, 0); a.binding.rvFeedbackImg.layout(0, 0, 1080, 400)
                cell = a.binding.rvFeedbackImg.findViewHolderForAdapterPosition(i - 1)?.itemView; cell != null
            }
            tap(cell!!)
            waitUntil("gallery") { PictureSelectionConfig.listener != null }
            val f = File(app.cacheDir, "fb$i.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, i.toByte())) }
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" }))
            waitUntil("picture $i uploaded") { a.binding.tvImgNum.text.toString().startsWith("$i/3") }
        }

        a.binding.rbAudit002.isChecked = true
        a.binding.etProblemDesc.setText("拿铁太甜了")
        tap(a.binding.tvLoginPhone)
        assertEquals("13900000081", a.binding.etPhone.text.toString())
        tap(a.binding.tvSubmit)
        waitUntil("sent") { a.isFinishing }
        val f = m.feedbacks.single()
        assertEquals("拿铁太甜了", f.get("feedContent").asString)
        assertEquals(2, f.get("ideaImg").asString.split(",").size)
        // (the album screens opened before it come first)
        waitUntil("success page") { MineKit.started(a).any { it.component?.className == FeedbackSuccessActivity::class.java.name } }
    }

    @Test
    fun emptyDescriptionIsRefusedAndARetryOpensOneSuccessPage() {
        val m = MineKit.login("13900000082")
        val a = feedbackScreen()
        a.binding.etPhone.setText("13900000082")
        tap(a.binding.tvSubmit)
        settle()
        assertFalse(a.isFinishing)
        assertEquals(0, m.feedbacks.size)

        // The server refuses a short phone; the corrected send opens the success page once.
        a.binding.etProblemDesc.setText("拿铁太甜了")
        a.binding.etPhone.setText("1390000008")
        tap(a.binding.tvSubmit)
        settle()
        assertFalse(a.isFinishing)
        a.binding.etPhone.setText("13900000082")
        tap(a.binding.tvSubmit)
        waitUntil("sent") { a.isFinishing }
        settle()
        assertEquals(1, MineKit.started(a).count { it.component?.className == FeedbackSuccessActivity::class.java.name })
    }
}
