/*
 * Shows a centered popup with the red envelope picture from a RedpackageInfoBean and lets the user
 * share it or close it. show() is the entry point: it builds the popup with XPopupAnim and turns
 * off dismissal by touching outside, so only the close icon or the image tap ends it. Sharing
 * passes the bean to shareCallback, and the dismiss lambda is reported at most once through the
 * overridden dismiss().
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

//分享红包
@SuppressLint("ViewConstructor")
class ShareRedEnvelopeDialog(
    context: Context,
    private val bean: RedpackageInfoBean,
    private val shareCallback: (RedpackageInfoBean) -> Unit,
    private val dismiss: () -> Unit
) : CenterPopupView(context) {
    companion object {
        fun show(
            context: Context,
            bean: RedpackageInfoBean,
            block: (RedpackageInfoBean) -> Unit,
            dismiss: () -> Unit
        ) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(ShareRedEnvelopeDialog(context, bean, block, dismiss)).show()
        }
    }

    /**
     * Set on the first dismiss(), so repeated calls invoke the dismiss lambda only once.
     */
    private var dismissNotified = false

    override fun dismiss() {
        super.dismiss()
        if (dismissNotified) return
        dismissNotified = true
        dismiss.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener {
            dismiss()
        }
        val share = findViewById<TextView>(R.id.tv_share)
        share.setOnClickListener {
            // The text button shares but keeps the popup open; the image tap shares and then
            // closes.
            shareCallback.invoke(bean)
        }
        val image = findViewById<ImageView>(R.id.iv_share)
        image.setOnClickListener {
            shareCallback.invoke(bean)
            dismiss()
        }
        // Without a picture URL the image keeps its layout default; a failed load shows
        // ba_pic_error.
        bean.hongbaoPicUrl?.let { url ->
            image.load(url) {
                crossfade(true)
                error(R.mipmap.ba_pic_error)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_red_envelope
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 400dp converted to pixels for the current screen density.
        return SizeUtils.dp2px(400f)
    }

}
