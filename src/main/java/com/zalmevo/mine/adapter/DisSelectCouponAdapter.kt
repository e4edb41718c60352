/*
 * Shows string items in a row layout whose use-rule label, when tapped, slides a description in or
 * out and swaps the label's end arrow to match.
 */
package com.zalmevo.mine.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.setEndDrawable
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DisSelectCouponAdapter:BaseAdapter<String>(R.layout.mi_item_dis_select_coupon_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvUseRule = holder.getView<TextView>(R.id.tv_use_rule)

        // The current visibility of tv_desc decides the direction, so each tap reverses the
        // previous one.
        tvUseRule.setDF2ClickListener {
            if (tvDesc.visibility== View.VISIBLE){
                tvUseRule.setEndDrawable(R.mipmap.ba_arrow_down)
                // RELATIVE_TO_SELF with -1 means one full view height upward. A 60 px tall
                // description moves from 0 to -60 px over 500 ms.
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f)
                translateAnimation.apply {
                    duration = 500
                }
                tvDesc.startAnimation(translateAnimation)
                // The view is set to GONE only in onAnimationEnd, so the text stays on screen
                // while it slides out and vanishes once it has left.
                translateAnimation.setAnimationListener(object :Animation.AnimationListener{
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        tvDesc.visibility=View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }else{
                tvUseRule.setEndDrawable(R.mipmap.ba_arrow_up)
                // Starts one full view height above its resting place and slides down to offset 0.
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f)
                translateAnimation.apply {
                    duration = 500
                }
                tvDesc.startAnimation(translateAnimation)
                // The view is made visible at once so the incoming slide is drawn from its first
                // frame.
                tvDesc.visibility=View.VISIBLE
            }
        }

    }
}
