/*
 * Shows one shared loading dialog and ties its lifetime to a coroutine Job. show reuses the single
 * popup kept in the companion queue, rebinds it to the given job and shows it. When that job
 * completes, the popup takes itself out of the queue and dismisses, and dismissing it cancels
 * whatever job it still tracks. hide empties the queue and dismisses everything in it.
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
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedTransferQueue

class LoadingPopup : CenterPopupView {
    //远程作用域协程，用来取消协程的
    private var job: Job? = null
    /**
     * This is the default text. onCreate copies it into the view, so a setTitle call made before
     * show still takes effect.
     */
    private var title: String = "正在加载..."

    constructor(context: Context, attr: AttributeSet?) : super(context)
    constructor(context: Context) : super(context) {
        addInnerContent()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    override fun onDismiss() {
        super.onDismiss()
        job?.cancel(CancellationException("已取消"))
    }

    fun setTitle(title: String): LoadingPopup {
        this.title = title
        findViewById<TextView>(R.id.tv_title)?.text = title
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.base_loading
    /**
     * Swapping in a new job makes the completion of an earlier job a no-op, because the handler
     * below acts only while the finished job is still the tracked one. Passing null leaves the
     * popup up until hide or a manual dismiss.
     */
    fun updateJob(job: Job?): LoadingPopup {
        this.job = job
        job?.apply {
            // Fires on normal finish, failure or cancellation, so the loader never outlives the
            // job it currently tracks.
            invokeOnCompletion {
                if (this@LoadingPopup.job === this) {
                    queue.remove(this@LoadingPopup)
                    this@LoadingPopup.smartDismiss()
                }
            }
        }
        return this@LoadingPopup
    }

    companion object {
        private val queue: Queue<LoadingPopup> = LinkedTransferQueue()
        fun show(context: Context, scope: Job? = null) {
            // Only the first call builds a popup. Later calls made while one is queued reuse it,
            // so overlapping loads share one dialog that tracks the latest job.
            if (queue.size == 0) queue.offer(
                XPopup.Builder(context).hasShadowBg(false)
                    .customAnimator(XLoadAnim())
                    .dismissOnTouchOutside(false)
                    .asCustom(LoadingPopup(context)) as LoadingPopup
            )
            queue.peek()?.updateJob(scope)?.show()
        }

        fun hide() {
            // Polls until the queue is empty, so every queued popup is dismissed and the next show
            // builds a fresh one.
            while (queue.size > 0)
                queue.poll()?.smartDismiss()
        }
    }
}
