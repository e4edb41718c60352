/*
 * Animates a view's height from its current measured height to the height its content needs, to
 * fold or unfold a section by toggling a child's visibility. measureSize builds the animator.
 * closeFolder measures with the child gone but keeps it visible until the animation stops.
 * expandFolder shows the child first so the new height includes it.
 */
package com.zalmevo.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

object AnimateUtil {
    /**
     * h1 is read before re-measuring. The width is capped at the current width and the height is
     * unconstrained, giving the content height h2, for example animating 120 to 300 px over 300
     * ms. Each frame writes a fixed pixel height into layoutParams.
     */
    private fun measureSize(view: View): Animator {
        val h1 = view.measuredHeight
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            view.measuredWidth, View.MeasureSpec.AT_MOST
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        view.measure(widthSpec, heightSpec)
        val h2 = view.measuredHeight

        val animator = ValueAnimator.ofInt(h1, h2)
        animator.duration = 300
        animator.addUpdateListener {
            view.layoutParams?.height = it.animatedValue as Int
            view.requestLayout()
        }
        return animator
    }

    //关闭动画
    fun closeFolder(parent: View, view: View) {
        // Hiding first makes the target height exclude the child. Restoring visibility keeps it
        // showing while the parent shrinks.
        view.visibility = View.GONE
        val anim = measureSize(parent)

        view.visibility = View.VISIBLE
        anim.addListener(object : AnimatorListenerAdapter() {
            // Cancelling also hides the child, so it never stays visible at a partial height.
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                view.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }
        })
        anim.start()
    }

    //打开动画
    fun expandFolder(parent: View, view: View) {

        // Made visible before measuring so the target height includes the child.
        view.visibility = View.VISIBLE
        val anim = measureSize(parent)
        anim.start()

    }
}
