package com.zalmevo.common.recyclerviewanim

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Expand/collapse of a list row's extra view (a coupon's rules): one shared holder keeps at most
 * one row open, and the arrow is turned by an animation.
 */
class ExpandableViewHoldersUtil private constructor() {

    /**
     * Shared by every list; a holder of any row type can be handed to it.
     */
    val keepOneHolder: KeepOneHolder<RecyclerView.ViewHolder> = KeepOneHolder()

    /**
     * Turns the icon from one angle to the other; a null icon is ignored.
     */
    fun rotateExpandIcon(icon: ImageView?, from: Float, to: Float) {
        icon ?: return
        ValueAnimator.ofFloat(from, to).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { icon.rotation = it.animatedValue as Float }
            start()
        }
    }

    /**
     * A row whose extra view can be shown and hidden.
     */
    interface Expandable {
        fun getExpandView(): View?

        fun doCustomAnim(isExpand: Boolean)
    }

    /**
     * Opens a row and closes the one opened before it, or closes the row when it is open. The
     * holders handed in must be [Expandable].
     */
    class KeepOneHolder<in VH : RecyclerView.ViewHolder> {
        private var opened = WeakReference<RecyclerView.ViewHolder>(null)

        fun toggle(holder: VH) {
            val view = (holder as Expandable).getExpandView() ?: return
            if (view.visibility == View.VISIBLE) {
                close(holder)
                opened.clear()
            } else {
                opened.get()?.takeIf { it !== holder }?.let { close(it) }
                view.visibility = View.VISIBLE
                holder.doCustomAnim(true)
                opened = WeakReference(holder)
            }
        }

        private fun close(holder: RecyclerView.ViewHolder) {
            val expandable = holder as Expandable
            val view = expandable.getExpandView() ?: return
            if (view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
                expandable.doCustomAnim(false)
            }
        }
    }

    companion object {
        private val util by lazy { ExpandableViewHoldersUtil() }

        @JvmStatic
        fun getInstance(): ExpandableViewHoldersUtil = util
    }
}
