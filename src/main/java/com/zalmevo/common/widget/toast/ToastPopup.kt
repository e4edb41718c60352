/*
 * Shows a brief centred message popup that closes itself 1500 ms after it appears. The companion
 * queue holds the popup on screen. show dismisses the queued popup first, so a new toast replaces
 * the previous one, then shows and queues the new popup. Each popup takes itself out of the queue
 * when it is dismissed.
 */
package com.zalmevo.common.widget.toast

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zalmevo.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import java.util.Queue
import java.util.concurrent.LinkedTransferQueue

class ToastPopup : CenterPopupView {
    var cor: Job? = null
    private var type: Type = Type.NONE
    private var msg: String? = null

    enum class Type {
        NONE,
        SUCCESS,//成功
        FAIL,//失败
        DISCONNECT//断链
    }

    constructor(context: Context, attr: AttributeSet) : super(context)

    constructor(context: Context, type: Type, msg: String) : super(context) {
        addInnerContent()
        this.type = type;
        this.msg = msg
    }

    override fun getImplLayoutId(): Int = R.layout.base_toast
    override fun doAfterShow() {
        super.doAfterShow()
        // Starts the auto-close timer only after the show has finished.
        delayDismiss(1500)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Runs when the content is set up, so msg must already have been set by the constructor.
        findViewById<TextView>(R.id.tv_title).text = msg
    }

    override fun onDismiss() {
        super.onDismiss()
        // Keeps the queue in step when a toast closes on its timer rather than through show.
        queue.remove(this)
    }

    companion object {
        val queue: Queue<ToastPopup> = LinkedTransferQueue()

        fun show(context: Context, type: Type, msg: String) {
            if (queue.size > 0) {
                queue.poll()?.dismiss()
            }
            (XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .customAnimator(XLoadAnim())
                .asCustom(ToastPopup(context, type, msg)) as ToastPopup
            ).apply {
                show()
                queue.offer(this)
            }
        }
    }
}
