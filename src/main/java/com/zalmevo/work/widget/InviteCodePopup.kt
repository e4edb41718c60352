/*
 * Centered, non-draggable popup showing an invite QR code. createLink builds an image URL from the
 * logged-in user's record and ruleId, and Coil loads it into the QR view. Long-pressing the main
 * image saves whatever that view currently shows. Width is capped at 400dp.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.ImageView

import com.lxj.xpopup.XPopup

import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

import coil.Coil

import coil.request.ImageRequest

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ViewConstructor")
class InviteCodePopup(context: Context, private val ruleId: Int = 0) : CenterPopupView(context) {
    val TAG = "x-era"

    companion object {

        fun show(context: Context, ruleId: Int) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .enableDrag(false)
                .asCustom(InviteCodePopup(context, ruleId))
                .show()
        }
    }
    private fun createLink(): String {
        // With no login record the link is the empty string, and onCreate still passes it to Coil.
        val recommender = SpHelper.login ?: return ""
        val linkPrefix = "https://invite.example/laxin/app/recommend/getQRCode?"
        // The result is the fixed prefix followed by four parameters in this order, and ruleId is
        // 0 when the constructor default is used.
        return linkPrefix + "recommenderPhone=" + recommender.specialCode + "&memberId=" + recommender.memberCode + "&cardNo=" + recommender.cardNo + "&ruleId=" + ruleId

    }

    private fun savePictureToDisk() {

        // Returns silently when the QR view has no drawable yet, such as before Coil finishes, or
        // when conversion to a bitmap yields null.
        val drawable = findViewById<ImageView>(R.id.iv_qr_code).drawable ?: return
        val bitmap = ImageUtils.drawable2Bitmap(drawable) ?: return
        ImageLoader.saveToDisk(context, bitmap)
    }


    override fun onCreate() {
        super.onCreate()
        val qrcode = createLink()
        Log.i(TAG, "二维码链接已生成")
        val iv = findViewById<ImageView>(R.id.iv_qr_code)
        Coil.imageLoader(iv.context).enqueue(
            ImageRequest.Builder(iv.context).data(qrcode).target(iv).build()
        )
        findViewById<ImageView>(R.id.iv_popup_main).setOnLongClickListener {
            savePictureToDisk()
            true
        }
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_code
    }

    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(400F)
    }
}
