/*
 * Binds String rows of mi_item_coupon_layout, turning the use-rule label into a toggle that slides
 * the description in and out. The description's own visibility is the only toggle state. A click
 * reads it, flips the arrow drawable and runs a 500 ms vertical slide. Collapsing hides the view
 * when the slide finishes, while expanding shows it at once. The item string is not read while
 * binding.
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

class CouponAdapter : BaseAdapter<String>(R.layout.mi_item_coupon_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Inside apply, this and bare visibility or startAnimation calls refer to the tv_desc
        // view, not the adapter.
        holder.getView<TextView>(R.id.tv_desc).apply {
            val tvUerRule = holder.getView<TextView>(R.id.tv_use_rule)
            tvUerRule.setDF2ClickListener {
                // A visible description means this click collapses it; otherwise the click expands
                // it.
                if (this.visibility==View.VISIBLE){
                    tvUerRule.setEndDrawable(R.mipmap.ba_arrow_down)
                    // Y moves from 0 to -1 of the view's own height, so the text slides up by
                    // exactly its height; for example, 40 px tall text ends 40 px above its slot.
                    val translateAnimation = TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        -1f
                    )
                    translateAnimation.duration=500L
                    startAnimation(translateAnimation)
                    translateAnimation.setAnimationListener(object :
                        Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                        }

                        // GONE is set only once the slide ends, so the text stays drawn while
                        // moving and its space is freed afterwards.
                        override fun onAnimationEnd(p0: Animation?) {
                            visibility=View.GONE
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    })
                }else{
                    tvUerRule.setEndDrawable(R.mipmap.ba_arrow_up)
                    // Starts one own-height above its slot and slides down to 0, the reverse of
                    // the collapse.
                    val translateAnimation = TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        -1f,
                        TranslateAnimation.RELATIVE_TO_SELF,
                        0f
                    )
                    translateAnimation.duration=500L
                    startAnimation(translateAnimation)
                    // VISIBLE is set at once so the text is drawn during the slide, and the layout
                    // makes room for it right away.
                    visibility=View.VISIBLE
                }

            }
        }
    }
}
