/*
 * Drives the profile screen of a member logged in through MineKit. The screen is built from its
 * need_login route intent and used once its base info has loaded, and ivEdit is tapped only when
 * it is shown. The first test fills every field, takes the year from the date picker and an avatar
 * from the upload screen, then reads the saved values back from the server's member record. The
 * other two tests check that an empty nickname keeps submit disabled and that a save after a
 * second login of the same phone logs the app out.
 */
package com.zalmevo.mine

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.settle
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.SaveInfoActivity
import com.zalmevo.mine.activity.UploadAvatarActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking

/** N3: edit nickname, gender and birthday, upload an avatar, save. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /**
     * Depth-first list of a view and every descendant, root first, used to find dialog content
     * attached to the window's decor view.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun profileScreen(): SaveInfoActivity =
        Robolectric.buildActivity(SaveInfoActivity::class.java, Navigation.getIntent("/mine/save_info_activity_need_login")).setup().get()

    @Test
    fun editProfileWithANewAvatar() {
        val m = MineKit.login("13900000061")
        val a = profileScreen()
        waitUntil("profile loaded") { a.viewModel.memberBaseInfoLiveData.value != null }
        if (a.binding.ivEdit.visibility == View.VISIBLE) tap(a.binding.ivEdit)
        a.binding.etNickname.setText("小红")
        // The save assertions below expect genderCd 2 after this tap.
        tap(a.binding.llWman)

        // Birthday: the date picker, turned to 1995, confirmed.
        tap(a.binding.tvBirthday)
        val decor = a.window.decorView
        waitUntil("date picker") { views(decor).any { it is NumberPicker } }
        // The first NumberPicker in the tree is taken as the year column.
        val year = views(decor).filterIsInstance<NumberPicker>().first()
        val old = year.value
        year.value = 1995
        // Setting value in code does not call the change listener, so the test calls it by hand
        // with the old and new year.
        shadowOf(year).onValueChangeListener.onValueChange(year, old, 1995)
        tap(views(decor).filterIsInstance<TextView>().first { it.text.toString() == "确定" })
        // Only the first four characters, the year, are checked.
        assertEquals("1995", a.binding.tvBirthday.text.toString().take(4))

        // Avatar: the upload screen, the album, the picked picture (what the gallery hands back).
        tap(a.binding.ivPicture)
        var next: Intent? = null
        waitUntil("upload screen") { next = next ?: shadowOf(a).nextStartedActivity; next != null }
        val up = Robolectric.buildActivity(UploadAvatarActivity::class.java, next).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The picker opens at most once in 800 ms (of the app's clock).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Cleared so the wait below sees the listener the gallery sets now, not one left over from
        // an earlier test.
        PictureSelectionConfig.listener = null
        tap(up.binding.ivAvatar)
        waitUntil("album choice") { up.window.decorView.findViewById<View>(R.id.tv_select_photo) != null }
        tap(up.window.decorView.findViewById(R.id.tv_select_photo))
        waitUntil("gallery") { PictureSelectionConfig.listener != null }
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3, 4)) }
        // Hands back one picked picture as the gallery would, using the file's path as both path
        // and realPath.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }))
        waitUntil("uploaded") { up.viewModel.objectUploadData.value != null }
        val url = up.viewModel.objectUploadData.value!!.url
        // Fetches the uploaded object from its URL and compares its bytes with the file written
        // above.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        up.finish()

        waitUntil("submit enabled") { a.binding.btnSubmit.isEnabled }
        tap(a.binding.btnSubmit)
        waitUntil("saved") { a.isFinishing }
        assertEquals("小红", m.nickName)
        assertEquals(2, m.genderCd)
        assertEquals("1995", m.birthday.take(4))
        assertEquals(url, m.picUrl)
    }

    @Test
    fun emptyNicknameCannotBeSubmitted() {
        MineKit.login("13900000062")
        val a = profileScreen()
        waitUntil("profile loaded") { a.viewModel.memberBaseInfoLiveData.value != null }
        if (a.binding.ivEdit.visibility == View.VISIBLE) tap(a.binding.ivEdit)
        // A gender is picked, so the empty nickname is what keeps submit disabled.
        tap(a.binding.llMan)
        a.binding.etNickname.setText("")
        settle(5)
        assertFalse(a.binding.btnSubmit.isEnabled)
    }

    @Test
    fun aSaveAfterALoginElsewhereTakesItsLoaderDown() {
        MineKit.login("13900000063")
        val a = profileScreen()
        waitUntil("profile loaded") { a.viewModel.memberBaseInfoLiveData.value != null }
        if (a.binding.ivEdit.visibility == View.VISIBLE) tap(a.binding.ivEdit)
        a.binding.tvBirthday.text = "1995-01-01" // (what the date picker puts there)
        a.binding.etNickname.setText("小蓝")
        tap(a.binding.llWman)
        // the same member logs in elsewhere: this login ends and the save gets 102002
        val repo = GlobalContext.get().get<DataRepository>()
        // This login goes only through the repository and never calls LocalDataSource.updateLogin,
        // so the app keeps its earlier token for the save.
        runBlocking { repo.verifyCode("13900000063", 1); repo.login("13900000063", server.lastCode("13900000063")!!) }
        waitUntil("submit enabled") { a.binding.btnSubmit.isEnabled }
        tap(a.binding.btnSubmit)
        waitUntil("logged out") { !SpHelper.isLogin }
        settle(5)
        // A false loadState means the screen's loader was taken down after the failed save.
        assertEquals(false, a.viewModel.loadState.value)
    }
}
