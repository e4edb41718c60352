/*
 * Displays a full-screen guide overlay that points at a target view on the screen. onCreate reads
 * the target's screen position and measured size. It uses them to frame a halo around the target
 * and to place and size an image over it. The popup has no shadow background, no animation and
 * ignores outside touches. Its image and its confirm text route users who are not logged in to the
 * login page. Every dismissal clears the guide flag and moves PopupQueue on. The popup is showable
 * only when the user is not logged in.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.widget.HaloLightView
import com.zalmevo.common.widget.toast.NoPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ViewConstructor")
class WowCardGuidePopup(context: Context, private val targetView: View) :
    CenterPopupView(context), IPopupControl {

    override fun onCreate() {
        super.onCreate()
        // The position is read once in onCreate. If the target moves later, or has not been laid
        // out yet, the halo and image stay at the coordinates taken here. A target that is not yet
        // measured also gives zero width and height.
        val coords = IntArray(2)
        targetView.getLocationOnScreen(coords)

        // The 12 dp value is passed to the halo as a float in pixels, together with the target's
        // screen x, y, width and height.
        findViewById<HaloLightView>(R.id.v_halo)
            .setArea(
                coords[0], coords[1], targetView.measuredWidth, targetView.measuredHeight,
                SizeUtils.dp2px(12F).toFloat()
            )

        findViewById<ImageView>(R.id.iv_content)
            .apply {
                setOnClickListener {
                    // Tapping the image sends users who are not logged in to login, then always
                    // dismisses. Unlike the confirm text, it records no click event.
                    if (!SpHelper.isLogin) {
                        ARouter.getInstance().build("/mine/login")
                            .withBoolean("router_wow_guide", true)
                            .withString("refer_name", "哇塞卡指引弹窗指引")
                            .withString("refer_button_name", "马上体验")
                            .navigation()
                    }
                    dismiss()
                }
                // The cast is optional. If the image's parent is not a ConstraintLayout, the image
                // keeps its layout size and position from the XML.
                val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.apply {
                    // The top margin is set to the target's screen y coordinate. No left margin is
                    // set, so only the vertical position and the size follow the target.
                    topMargin = coords[1]
                    width = targetView.measuredWidth
                    height = targetView.measuredHeight
                }
            }
        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                NewSensorRecord.popup_click("首页","哇塞卡详情","关闭弹窗")
                dismiss()
            }
        // The "马上体验" event is recorded only for users who are not logged in. Logged-in users
        // dismiss without any event. The close icon, by contrast, records its event every time.
        findViewById<TextView>(R.id.tv_know)
            .setOnClickListener {
                if (!SpHelper.isLogin) {
                    NewSensorRecord.popup_click("首页","哇塞卡详情","马上体验")
                    ARouter.getInstance().build("/mine/login")
                        .withBoolean("router_wow_guide", true)
                        .withString("refer_name", "哇塞卡指引弹窗指引")
                        .withString("refer_button_name", "马上体验")
                        .navigation()
                }
                dismiss()
            }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The guide flag is cleared on every dismissal, whatever button closed the popup.
        SpHelper.updateWowGuideState(false)
        PopupQueue.showNext()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wowcard_guide
    }

    /**
     * Height and width limits are the screen height and width with no margin, unlike RulePopup.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * This is the opposite of WelcomePopup, which is shown only to users who are logged in.
     */
    override fun isPopupShowAble(): Boolean {
        return !SpHelper.isLogin
    }

    companion object {
        fun build(context: Context, targetView: View) {
            // The popup is queued instead of being shown directly, so show is called on what
            // PopupQueue.offer returns.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .customAnimator(NoPopupAnim())
                .asCustom(WowCardGuidePopup(context, targetView))
                .let { PopupQueue.offer(it) }
                .show()
        }
    }

}
