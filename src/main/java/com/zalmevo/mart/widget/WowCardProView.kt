/*
 * Fills a card promotion from a WowCardInProBean. It loads the product image, picks one of four
 * states for the button label and decides what a click on the whole card does, then builds a
 * styled sentence from the product's text, color and size fields. showDataInSafe is the public
 * entry point and wraps showData, so any exception is only logged and the view can be left partly
 * updated. Each call replaces the previous click listener.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import coil.load

import com.zalmevo.common.data.bean.mine.WowCardInProBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.dp
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewWowCardInProBinding

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class WowCardProView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0)
    :FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewWowCardInProBinding
    private val TAG = "x-era"
    private val verticalPadding = 2.dp()
    private val horizontalPadding = 10.dp()

    init {
        binding = ViewWowCardInProBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun showData(bean: WowCardInProBean, onBuyCard:()->Unit, openMoreCard:(String)->Unit) {
        // With no configuration the card is GONE and nothing inside it is touched.
        visibility = if (bean.hasConfigure) View.VISIBLE else View.GONE
        if (!bean.hasConfigure) return

        val imageView = binding.ivCard
        imageView.load(bean.product?.productUrl) {
            crossfade(true)
        }

        // The branch order decides the state: canRenew wins over hasQualification, which wins over
        // h5Url, and the last branch covers everything else.
        if (bean.canRenew) {
            //  使用中，点击购卡中心页
            binding.tvToBuy.let {
                it.setText(StringUtils.getString(R.string.text_card_useable))
                it.setTextColor(ColorUtils.getColor(R.color.color_main))
                it.setBackgroundResource(0)
                it.setPadding(0,0,0,0)
                // This is the FrameLayout's own setOnClickListener, not the label's, so the whole
                // card takes the click.
                setOnClickListener {
                    onBuyCard()
                }
            }
        } else if (bean.hasQualification) {
            //  有资格, 点击购卡中心页
            binding.tvToBuy.let {
                it.setText(StringUtils.getString(R.string.text_open_card_detail))
                it.setTextColor(ColorUtils.getColor(R.color.color_white))
                it.setBackgroundResource(R.drawable.shape_solid_red_18)
                it.setPadding(horizontalPadding, verticalPadding,horizontalPadding, verticalPadding)
                setOnClickListener {
                    onBuyCard()
                }
            }
        } else if (bean.h5Url != null) {
            //  没有资格， 但是有h5的活动页地址
            val h5url = bean.h5Url!!
            binding.tvToBuy.let {
                it.setText(StringUtils.getString(R.string.text_open_more_card))
                it.setTextColor(ColorUtils.getColor(R.color.color_main))
                it.setBackgroundResource(R.drawable.shape_stroke_red_12)
                it.setPadding(horizontalPadding, verticalPadding,horizontalPadding, verticalPadding)
                setOnClickListener {
                    // The separator depends on the URL: ".../page" gets "?cityCode=" and
                    // ".../page?id=1" gets "&cityCode=". The city code is read from
                    // LocalDataSource when the click happens.
                    val prefix = if (h5url.contains("?")) "&" else "?"
                    openMoreCard("$h5url${prefix}cityCode=${LocalDataSource.getLocation()?.cityCode}")
                }
            }
        } else {
            //  没有资格，也没有h5的活动页地址
            //  点击购卡中心
            binding.tvToBuy.let {
                // This branch clears the label text and background but does not reset the padding.
                it.text = null
                it.setBackgroundResource(0)
                setOnClickListener {
                    onBuyCard()
                }
            }
        }

        // Without a product the span text is not set, and tvSpan keeps whatever it showed before.
        val product = bean.product ?: return
        val productShowString = product.productShowString
        // Converts colors given as "0xRRGGBB" to "#RRGGBB" for ColorUtils.string2Int. A string it
        // cannot parse throws, and showDataInSafe catches that.
        val productShowStringColor = product.productShowStringColor.replace("0x", "#")
        val productShowStringFont = product.productShowStringFont
        val productShowHighLightColor = product.productShowHighLightColor.replace("0x", "#")
        val productShowHighLightString = product.productShowHighLightString
        val productShowHighLightFont = product.productShowHighLightFont

        val spanString = SpannableString(productShowString)
        val colorSpan = ForegroundColorSpan(ColorUtils.string2Int(productShowStringColor))
        spanString.setSpan(colorSpan, 0, productShowString.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The second argument true makes the size count in dp rather than pixels.
        val sizeSpan = AbsoluteSizeSpan(productShowStringFont, true)
        spanString.setSpan(sizeSpan, 0, productShowString.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The match is case-sensitive and uses only the first occurrence. For example, "Save 20
        // today" with the highlight "20" gives start 5 and end 7.
        val startIndex = productShowString.indexOf(productShowHighLightString, 0, false)
        if (startIndex >= 0) {
            val endIndex = startIndex+productShowHighLightString.length
            val colorSpan2 = ForegroundColorSpan(ColorUtils.string2Int(productShowHighLightColor))
            // These spans are added after the whole-string ones, so their color and size take
            // effect over them inside the highlighted range.
            spanString.setSpan(colorSpan2, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            val sizeSpan = AbsoluteSizeSpan(productShowHighLightFont, true)
            spanString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.tvSpan.text = spanString
    }

    fun showDataInSafe(data: WowCardInProBean, onBuyCard: () -> Unit, onOpenList: (String) -> Unit) {
        // Any exception in showData stops rendering at that point; views updated before it keep
        // their new state.
        try {
            showData(data, onBuyCard, onOpenList)
        } catch (e: Exception) {
            Log.i(TAG, "showDataInSafe: ${e.message}")
        }
    }
}
