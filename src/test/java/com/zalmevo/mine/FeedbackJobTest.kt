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
        // Two pictures from the album (what the gallery hands back).
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        PictureSelectionConfig.listener = null
        var cell: android.view.View? = null
        waitUntil("add cell") {
            a.binding.rvFeedbackImg.measure(0, 0); a.binding.rvFeedbackImg.layout(0, 0, 1080, 400)
            cell = a.binding.rvFeedbackImg.findViewHolderForAdapterPosition(0)?.itemView; cell != null
        }
        tap(cell!!)
        waitUntil("gallery") { PictureSelectionConfig.listener != null }
        val pictures = (1..2).map { i -> File(app.cacheDir, "fb$i.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, i.toByte())) } }
        PictureSelectionConfig.listener.onResult(pictures.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }.toMutableList())
        waitUntil("two uploaded") { a.binding.tvImgNum.text.toString().startsWith("2/3") }

        a.binding.rbAudit002.isChecked = true
        a.binding.etProblemDesc.setText("拿铁太甜了")
        tap(a.binding.tvLoginPhone)
        assertEquals("13900000081", a.binding.etPhone.text.toString())
        tap(a.binding.tvSubmit)
        waitUntil("sent") { a.isFinishing }
        val f = m.feedbacks.single()
        assertEquals("拿铁太甜了", f.get("feedContent").asString)
        assertEquals(2, f.get("ideaImg").asString.split(",").size)
        var next: android.content.Intent? = null
        waitUntil("success page") { next = next ?: shadowOf(a).nextStartedActivity; next != null }
        assertEquals(FeedbackSuccessActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun emptyDescriptionIsRefused() {
        val m = MineKit.login("13900000082")
        val a = feedbackScreen()
        a.binding.etPhone.setText("13900000082")
        tap(a.binding.tvSubmit)
        settle()
        assertFalse(a.isFinishing)
        assertEquals(0, m.feedbacks.size)
    }
}
