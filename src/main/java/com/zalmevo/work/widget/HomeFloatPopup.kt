/*
 * Centered popup that displays a given bitmap and takes part in PopupQueue: build offers the new
 * popup to the queue and calls show on what offer returns, and onDismiss calls
 * PopupQueue.showNext. Long-pressing the image saves the bitmap to disk. Both that action and
 * closing record a click event through NewSensorRecord.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.lxj.xpopup.XPopup

import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class HomeFloatPopup(context: Context, private val bmp: Bitmap) :
    CenterPopupView(context), IPopupControl {

    companion object {
        fun build(context: Context, bmp: Bitmap) {
            PopupQueue.offer(XPopup.Builder(context).customAnimator(XPopupAnim())
                .asCustom(HomeFloatPopup(context, bmp)) as HomeFloatPopup).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_welcome).apply {
            setImageBitmap(bmp)
            // 设置长按监听器
            setOnLongClickListener {
                NewSensorRecord.popup_click("首页", "浮窗广告", "长按保存图片")
                ImageLoader.saveToDisk(this@HomeFloatPopup.context, bmp)
                // Returning true consumes the long press, so no normal click follows.
                true
            }
        }
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            NewSensorRecord.popup_click("首页", "浮窗广告", "关闭弹窗")
            dismiss()
        }
    }

    override fun onDismiss() {
        // showNext runs after the base dismissal on every close, whether it comes from the close
        // button or another path.
        super.onDismiss()
        PopupQueue.showNext()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_welcome
    }

    override fun isPopupShowAble(): Boolean {
        return true
    }
}
