/*
 * Shows one attribute group as a title above a wrapping grid of selectable option chips, and
 * reports taps to a listener. setData fills in the title and passes the option list to SpuAdapter.
 * SpuAdapter styles each chip from its checked and enable flags and bobs a recommend badge on some
 * unselected chips. A tap only calls onSpuChanged with the position and its SkuAttr, and the view
 * never changes checked itself. For a new selection to show, the caller must update the items and
 * call setData again.
 */
package com.zalmevo.mart.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SkuAttr
import com.zalmevo.common.data.bean.app.SkuAttrGroup
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewSkuFeed0Binding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

import com.blankj.utilcode.util.ColorUtils

class SkuAttrView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewSkuFeed0Binding
    /**
     * Defaults to a no-op. The adapter's click lambda reads this property when the click happens,
     * so a listener assigned after construction still receives taps.
     */
    var onSpuChanged: (index: Int, spu: SkuAttr) -> Unit = { _, _ -> }

    /**
     * Created on first access in init. The click handler looks up data[position] in the adapter's
     * current list, so the index and the item come from the same list.
     */
    private val mAdapter: Lazy<SpuAdapter> = lazy {
        SpuAdapter().apply {
            setOnItemClickFunc {
                onSpuChanged.invoke(it, data[it])
            }
        }
    }

    init {
        binding = ViewSkuFeed0Binding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerCombo.run {
            isNestedScrollingEnabled = false
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter.value
        }
    }

    class SpuAdapter : BaseAdapter<SkuAttr>(R.layout.item_sku_attr_select) {

        private var onItemClickFunc: (position: Int) -> Unit = {}

        fun setOnItemClickFunc(block: (position: Int) -> Unit) {
            onItemClickFunc = block
        }

        /**
         * Stops the animator that an earlier bind stored in the badge's tag, then clears the tag.
         * Holders are reused, so without this an infinite animation could keep running on a chip
         * that is now selected or sold out.
         */
        private fun cancelRecommend(holder: BaseViewHolder) {
            val recommend = holder.getView<ImageView>(R.id.iv_recommend)
            (recommend.getTag(R.id.iv_recommend) as? ObjectAnimator)?.cancel()
            recommend.setTag(R.id.iv_recommend, null)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: SkuAttr) {
            val root = holder.getView<ConstraintLayout>(R.id.root)
            root.setOnClickListener {
                // layoutPosition is read when the click happens rather than at bind time, so the
                // index matches the item shown at that moment.
                onItemClickFunc.invoke(holder.layoutPosition)
            }
            // The remark line is hidden when attrRemark is null or empty.
            holder.setText(R.id.tv_spu, item.attrValueName)
                .setText(R.id.tv_spu_remark, item.attrRemark)
                .setText(R.id.tv_spu_red, item.attrRedStr)
                .setGone(R.id.tv_spu_remark, TextUtils.isEmpty(item.attrRemark))

            //选中
            val iconUrl = holder.getView<ImageView>(R.id.iv_sku_feed_icon)
            // Cleared before either branch, so only the unselected, recommended case below starts
            // a new animator.
            cancelRecommend(holder)
            // A null checked counts as unselected.
            if (item.checked == true) {
                // Set back to enabled because a reused view may have been disabled by the sold-out
                // branch.
                root.isEnabled = true
                ImageLoader.load(iconUrl, item.attrPicUrl)
                holder.setGone(R.id.iv_sku_feed_icon, TextUtils.isEmpty(item.attrPicUrl))
                    .setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_white))
                    .setTextColor(R.id.tv_spu_remark, ColorUtils.getColor(R.color.color_white))
                    .setTextColor(R.id.tv_spu_red, ColorUtils.getColor(R.color.color_white))
                    .setBackgroundResource(
                        R.id.root,
                        R.drawable.shape_solid_red_12
                    )
                    .setGone(R.id.iv_recommend, true)
                    .setGone(R.id.tv_sell_out_tag, true)

            } else {
                //未选中
                ImageLoader.load(iconUrl, item.attrUncheckedPicUrl)
                holder.setGone(
                    R.id.iv_sku_feed_icon,
                    TextUtils.isEmpty(item.attrUncheckedPicUrl)
                )
                    .setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_111111))
                    .setTextColor(R.id.tv_spu_remark, ColorUtils.getColor(R.color.color_707070))
                    .setTextColor(R.id.tv_spu_red, ColorUtils.getColor(R.color.color_main))


                //是否推荐
                if (!TextUtils.isEmpty(item.attrGifUrl) && !TextUtils.isEmpty(item.attrUncheckedPicUrl)) {
                    // The badge shows only when both attrGifUrl and attrUncheckedPicUrl are
                    // non-empty; otherwise the else branch hides it.
                    holder.setGone(R.id.iv_recommend, false)
                    val recommend = holder.getView<ImageView>(R.id.iv_recommend)
                    // Moves the badge between -10 and 15 pixels on Y: it travels down 25 px over
                    // 800 ms, then reverses, and repeats forever.
                    val animator = ObjectAnimator.ofFloat(recommend, View.TRANSLATION_Y, -10f, 15f)
                    animator.duration = 800
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.repeatCount = ObjectAnimator.INFINITE
                    animator.repeatMode = ObjectAnimator.REVERSE
                    animator.start()
                    // Kept in the view's tag so that cancelRecommend can find and stop it on the
                    // next bind.
                    recommend.setTag(R.id.iv_recommend, animator)
                } else {
                    holder.setGone(R.id.iv_recommend, true)
                }

                //是否可售tag
                if (item.enable == true) {
                    holder.setGone(R.id.tv_sell_out_tag, true)
                    holder.setBackgroundResource(R.id.root, R.drawable.shape_stroke_dedede_12)
                    // Sets the name color again because the sold-out branch replaces it with a
                    // faded color on reused views.
                    holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_111111))
                    root.isEnabled = true
                } else {
                    // Reached when enable is false or null. The sold-out tag shows, the chip
                    // fades, and the root is disabled so its click listener does not fire.
                    holder.setVisible(R.id.tv_sell_out_tag, true)
                    holder.setBackgroundResource(R.id.root, R.drawable.shape_dedede_50per_12)
                    holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_111111_40per))
                    root.isEnabled = false
                }
            }
        }
    }

    fun setData(data: SkuAttrGroup) {
        // A null list returns before anything is touched, so the previous title and options stay
        // on screen.
        val list = data.attrValueDTOList ?: return

        binding.tvComboTitle.text = data.attrName
        // Replaces the adapter's list, so every chip is bound again from its current checked and
        // enable values.
        mAdapter.value.setList(list)
    }

    fun setOnSkuChangedListener(block: (index: Int, spu: SkuAttr) -> Unit) {
        // Same as assigning onSpuChanged directly; only the latest block is kept.
        onSpuChanged = block
    }

}
