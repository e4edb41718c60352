/*
 * Shows one attribute group as a titled, wrapping list of selectable values and reports the name
 * of the value that is picked. setData makes sure at least one value is flagged through
 * defaultAttrValue, then hands the list to SpuAdapter. A tap rewrites every item's flag so only
 * the tapped item is 1, redraws the list and calls onSpuChanged with that item's name. The adapter
 * gives flagged items the selected colours and background. For an unflagged item that has both a
 * gif url and an unchecked picture, it runs an endless bobbing animation on a badge and stores the
 * animator in the view's tag, so a later bind can cancel it.
 */
package com.zalmevo.mart.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SkuAttr
import com.zalmevo.common.data.bean.app.SkuAttrGroup
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewSkuFeed0Binding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

import com.blankj.utilcode.util.ColorUtils

class SkuAttrView @JvmOverloads constructor(
    context: Context, attriSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attriSet, defStyle) {


    /**
     * Inflated with attachToParent set to true, so the layout's views are already children of this
     * FrameLayout.
     */
    private var binding: ViewSkuFeed0Binding =
        ViewSkuFeed0Binding.inflate(LayoutInflater.from(context), this, true)

    var onSpuChanged: (String) -> Unit = {}

    /**
     * The click listener reads onSpuChanged at tap time, not at creation, so a block set later by
     * setOnSkuChangedListener is still the one called.
     */
    private val mAdapter: Lazy<SpuAdapter> = lazy {
        SpuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                updateIndex(position)
                onSpuChanged(this.data[position].attrValueName ?: "")
            }
        }
    }

    init {
        binding.recyclerCombo.apply {
            // Nested scrolling is off, and FlexboxLayoutManager wraps the values into rows instead
            // of a single line.
            isNestedScrollingEnabled = false
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter.value

        }
    }

    fun setData(data: SkuAttrGroup) {
        // A null value list returns early and leaves both the title and the old items unchanged.
        val list = data.attrValueDTOList?:return
        // If no value is flagged, the first one is: flags [0,0,0] become [1,0,0]. This changes the
        // SkuAttr objects passed in. An empty list stays empty.
        if(list.firstOrNull{it.defaultAttrValue == 1} == null){
            list.firstOrNull()?.defaultAttrValue = 1
        }
        binding.tvComboTitle.text = data.attrName
        mAdapter.value.setList(list)
    }

    fun setOnSkuChangedListener(block: (String) -> Unit) {
        onSpuChanged = block
    }

    class SpuAdapter :
        BaseAdapter<SkuAttr>(R.layout.item_sku_attr_select) {


        /**
         * With four items and position 2, the flags become [0,0,1,0]. A position outside the range
         * clears every flag. The whole list is redrawn so the previously flagged item loses its
         * selected style.
         */
        fun updateIndex(position: Int) {
            data.forEachIndexed { index, item ->
                item.defaultAttrValue = if (index == position) 1 else 0
            }
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: SkuAttr) {
            holder.setText(R.id.tv_spu, item.attrValueName)
                .setText(R.id.tv_spu_remark, item.attrRemark)
                .setText(R.id.tv_spu_red, item.attrRedStr)
                .setGone(R.id.tv_spu_remark, TextUtils.isEmpty(item.attrRemark))
                .apply {
                    val iv_spu = holder.getView<ImageView>(R.id.iv_sku_feed_icon)
                    // A recycled holder may still carry a running animator from an earlier item,
                    // so it is stopped before this item's state is applied.
                    cancelRecommendAnim(holder)
                    if (item.defaultAttrValue == 1) {
                        ImageLoader.load(iv_spu, item.attrPicUrl)
                        holder.setGone(R.id.iv_sku_feed_icon, TextUtils.isEmpty(item.attrPicUrl))
                            .setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_white))
                            .setTextColor(R.id.tv_spu_remark, ColorUtils.getColor(R.color.color_white))
                            .setTextColor(R.id.tv_spu_red, ColorUtils.getColor(R.color.color_white))
                            .setBackgroundResource(R.id.root, R.drawable.shape_solid_red_15)
                            .setGone(R.id.iv_recommend, true)
                    } else {
                        ImageLoader.load(iv_spu, item.attrUncheckedPicUrl)
                        holder.setGone(
                                R.id.iv_sku_feed_icon,
                                TextUtils.isEmpty(item.attrUncheckedPicUrl)
                            )
                            .setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_707070))
                            .setTextColor(R.id.tv_spu_remark, ColorUtils.getColor(R.color.color_707070))
                            .setTextColor(R.id.tv_spu_red, ColorUtils.getColor(R.color.color_main))
                            .setBackgroundResource(R.id.root, R.drawable.shape_solid_white_15)
                        // The badge is shown and animated only for an unflagged item whose
                        // attrGifUrl and attrUncheckedPicUrl are both non-empty.
                        if (TextUtils.isEmpty(item.attrGifUrl) || TextUtils.isEmpty(item.attrUncheckedPicUrl)) {
                            holder.setGone(R.id.iv_recommend, true)
                        } else {
                            holder.setGone(R.id.iv_recommend, false)

                            // 获取ImageView
                            val imageView: ImageView = holder.getView(R.id.iv_recommend)

// 创建ObjectAnimator来改变translationY属性
                            val translationAnimator = ObjectAnimator.ofFloat(
                                imageView,
                                View.TRANSLATION_Y,
                                -10f,
                                15f
                            ) // 从-10移动到15

// 设置动画持续时间为0.8秒（800ms）
                            translationAnimator.duration = 800

// 设置动画的插值器为加速减速插值器
                            translationAnimator.interpolator = AccelerateDecelerateInterpolator()

// 设置动画无限重复且重复模式为反转，以实现来回摆动效果
                            translationAnimator.repeatCount = ValueAnimator.INFINITE
                            // INFINITE repeat with REVERSE mode moves the badge from -10 to 15 px
                            // and back every 1.6 seconds until the animator is cancelled.
                            translationAnimator.repeatMode = ValueAnimator.REVERSE

// 启动动画
                            translationAnimator.start()
                            // The view's own id is the tag key, which lets cancelRecommendAnim
                            // find and stop this animator on the next bind.
                            imageView.setTag(R.id.iv_recommend, translationAnimator)
                        }
                    }
                }
        }

        private fun cancelRecommendAnim(holder: BaseViewHolder) {
            val view = holder.getView<ImageView>(R.id.iv_recommend)
            (view.getTag(R.id.iv_recommend) as? ObjectAnimator)?.cancel()
            view.setTag(R.id.iv_recommend, null)
        }

        /**
         * 获取默认选择的规格值
         */
        fun getSpuAttr(): SkuAttr? {
            // Returns the first flagged value, or null if none is flagged or the list is empty.
            return data.firstOrNull { it.defaultAttrValue == 1 }
        }
    }
}
