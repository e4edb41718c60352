/*
 * Attaches MemberCodeFragment to a bare FragmentActivity and follows its view model as the code
 * switches from QR to barcode, then to the member's second card picked in MemberCardPopup, then to
 * a refreshed code. Every bitmap is decoded with ZXing and must start with the last six digits of
 * the card shown. Because codeData is replaced asynchronously, each step waits for a new bitmap
 * instance, compared by identity, and checks its shape: square for a QR code, wider than tall for
 * a barcode.
 */
package com.zalmevo.order

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.row
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.order.widget.MemberCardPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O6: the member code tab shows the member's cards' dynamic codes as QR code or barcode; switch card, refresh. */
@RunWith(RobolectricTestRunner::class)
class MemberCodeJobTest {

    /**
     * Copies the bitmap's ARGB pixels into an int array and reads them through a hybrid binarizer.
     * MultiFormatReader throws when it finds no code, which is why the refresh step wraps this in
     * runCatching.
     */
    private fun decode(b: Bitmap): String {
        val px = IntArray(b.width * b.height)
        b.getPixels(px, 0, b.width, 0, 0, b.width, b.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
    }

    @Test
    fun codesOfTheCardsAsQrAndBarcode() {
        val m = login("13800000061")
        // A plain host activity, so only the fragment's own behaviour is tested.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MemberCodeFragment()
        // commitNow attaches the fragment synchronously, so its view and view model exist before
        // they are read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val vm = f.viewModel

        waitFor("the first card's QR code") { vm.codeData.value != null }
        assertEquals(m.cardNo, vm.cardData.value!!.cardNo)
        val qr = vm.codeData.value!!
        // A square bitmap marks the QR form; the barcode checks later expect width greater than
        // height.
        assertEquals(qr.width, qr.height)
        val code1 = decode(qr)
        // The decoded text doubles as the failure message, so a mismatch shows what was actually
        // read.
        assertTrue(code1, code1.startsWith(m.cardNo.takeLast(6)))

        // the barcode of the same card
        f.binding.tvCodeTypeChanged.performClick()
        // Uses `!==` so only a new bitmap object counts, not merely a change of the flag.
        waitFor("the barcode") { vm.codeData.value !== qr && vm.isQrData.value == false }
        waitFor("the barcode bitmap") { vm.codeData.value!!.width > vm.codeData.value!!.height }
        assertTrue(decode(vm.codeData.value!!).startsWith(m.cardNo.takeLast(6)))

        // switch to the second card in the popup
        f.binding.tvCurrentCard.performClick()
        val decor = host.window.decorView as ViewGroup
        // The popup is added as a direct child of the decor view. first throws if it never
        // appeared.
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it is MemberCardPopup }
        val cards = popup.findViewById<RecyclerView>(R.id.recycler_view)
        // The member holds two cards, and the popup lists both.
        assertEquals(2, cards.adapter!!.itemCount)
        val before = vm.codeData.value
        row(cards, 1).performClick()
        // Three conditions guard against reading a stale state: the card has changed, the bitmap
        // is new, and it is barcode-shaped, since the barcode form stays selected.
        waitFor("the second card's code") { vm.cardData.value!!.cardNo != m.cardNo && vm.codeData.value !== before && vm.codeData.value!!.width > vm.codeData.value!!.height }
        val second = vm.cardData.value!!.cardNo
        val code2 = decode(vm.codeData.value!!)
        assertTrue(code2, code2.startsWith(second.takeLast(6)))
        // The card label is the card number formatted by bankCardFormat.
        assertEquals(com.zalmevo.common.utils.LocalUtils.bankCardFormat(second), f.binding.tvCurrentCard.text.toString())

        // refresh: a new code of the card shown
        val shown = vm.codeData.value
        f.binding.tvRefreshCode.performClick()
        waitFor("a new code") { vm.codeData.value !== shown }
        // A new bitmap may be set before it can be decoded, so this polls until decoding no longer
        // throws.
        waitFor("the code bitmap") { runCatching { decode(vm.codeData.value!!) }.isSuccess }
        assertEquals(second, vm.cardData.value!!.cardNo)
        val code3 = decode(vm.codeData.value!!)
        assertTrue(code3, code3.startsWith(second.takeLast(6)))
        // The card is the same, but the refreshed code must differ from the one before.
        assertNotEquals(code2, code3)
    }
}
