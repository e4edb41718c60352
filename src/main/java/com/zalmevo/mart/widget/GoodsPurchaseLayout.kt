/*
 * Shows a goods item's purchase bar, with quantity, price, buy and add-to-cart buttons and an
 * optional card banner, using a layout inflated into this FrameLayout. The caller pushes item data
 * in through the show methods and decides through showStatus which of three areas is visible: the
 * normal buy buttons, the card-backed buy buttons or an unavailable label. Taps and quantity
 * changes on the inner views are passed to lambdas the caller registers, and the quantity can be
 * read back at any time.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import coil.load
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.SdgObj
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.widget.CountView
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewGoodsPurchaseBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

class GoodsPurchaseLayout : FrameLayout {

    /**
     * Although lateinit, it is assigned in the three-argument constructor, which both shorter
     * constructors delegate to, so every method can use it.
     */
    lateinit var binding: ViewGoodsPurchaseBinding

    /**
     * Replaced on each showStatus call, including with null.
     */
    var sdgObj: SdgObj? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and needs no
        // separate addView.
        binding = ViewGoodsPurchaseBinding.inflate(LayoutInflater.from(context), this, true)
        // The quantity starts at 1 until showCount sets another value.
        binding.cvCount.setValue(1)
        // Consume clicks on the root so they don't reach the views below
        binding.clRoot.setOnClickListener { }
    }

    fun getCount() = binding.cvCount.count

    /**
     * The card-backed and the plain add-to-cart views both call the same block, so the passed View
     * is the only way to tell which one was tapped.
     */
    fun setOnAddCart(block: ((View) -> Unit)) {
        binding.tvAddCartSdg.setDF2ClickListener {
            block(it)
        }
        binding.tvAddCart.setDF2ClickListener {
            block(it)
        }
    }

    /**
     * As with add-to-cart, both buy-now views share one callback and differ only by the View
     * argument.
     */
    fun setOnPurchase(onPurchase: (View) -> Unit) {
        binding.rlBuyNowSdg.setDF2ClickListener {
            onPurchase(it)
        }
        binding.tvBuyNow.setDF2ClickListener {
            onPurchase(it)
        }
    }

    /**
     * A price of zero or below means there is no current price, so only oldPrice is shown; for
     * example, price 0 and oldPrice 500 calls setPrice(500).
     */
    fun showPrice(price: Int, oldPrice: Int) {
        if (price > 0) {
            binding.tvPrice.setPrice(price, oldPrice)
        } else {
            binding.tvPrice.setPrice(oldPrice)
        }
    }

    /**
     * A null sdgObj hides the whole card banner; the other card views are then left as they were.
     */
    fun showSdg(data: GoodsBean) {
        if (data.sdgObj != null) {
            binding.llSdgTop.visibility = VISIBLE
            ImageLoader.loadImgToBackground(
                context,
                data.sdgObj?.cardBackImg,
                binding.llSdgTop,
                R.mipmap.ba_coupon_top_bg
            )
            binding.ivSdgCardImg.load(data.sdgObj?.cardImg)

            // A null title becomes an empty name instead of failing.
            SpanUtils.with(binding.tvCardName).append(data.sdgObj?.title ?: "").create()

            SpanUtils.with(binding.tvCardDetail).append("详情").setBold().create()

            // Amounts are parsed with toIntOrNull, so a null or non-numeric string such as "abc"
            // is shown as 0. showSdgDiscount writes this same view, and whichever runs last sets
            // the text.
            SpanUtils.with(binding.tvCardDesc)
                .append("本品仅需 ")
                .append(LocalUtils.price2StrNoUnit(data.sdgSalePrice?.toIntOrNull() ?: 0))
                .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(15, true)
                .append("元").setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(13, true)
                .append(" ,立省")
                .append(LocalUtils.price2StrNoUnit(data.sdgDiscountPrice?.toIntOrNull() ?: 0))
                .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(15, true)
                .append("元").setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(13, true)
                .create()

            SpanUtils.with(binding.tvSdgCardMoney)
                .append(LocalUtils.price2StrNoUnit(data.sdgObj?.cardPrice?.toIntOrNull() ?: 0))
                .append("元")
                .setFontSize(10, true)
                .create()
        } else {
            binding.llSdgTop.visibility = GONE
        }
    }

    /**
     * Builds the same text layout as showSdg, placing discountPrice in the first amount slot and
     * payAmount in the second. The same 0 fallback applies to null or non-numeric input.
     */
    fun showSdgDiscount(discountPrice: String?, payAmount: String?) {
        SpanUtils.with(binding.tvCardDesc)
            .append("本品仅需 ")
            .append(LocalUtils.price2StrNoUnit(discountPrice?.toIntOrNull() ?: 0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(15, true)
            .append("元").setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(13, true)
            .append(" ,立省")
            .append(LocalUtils.price2StrNoUnit(payAmount?.toIntOrNull() ?: 0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(15, true)
            .append("元").setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setFontSize(13, true)
            .create()
    }

    fun showSdgPrice(
        price: Int,
        payAmount: Int,
        discountAmount: Int,
    ) {
        // The original price is struck through on the card add-to-cart button, while payAmount
        // appears as a separate amount below.
        SpanUtils.with(binding.tvAddCartSdg)
            .append("￥").setFontSize(14, true).setStrikethrough()
            .append(LocalUtils.price2StrNoUnit(price)).setFontSize(23, true).setStrikethrough()
            .append("购买").setFontSize(16, true)
            .create()
        SpanUtils.with(binding.tvPayAmountSdg)
            .append("￥").setFontSize(14, true)
            .append(LocalUtils.price2StrNoUnit(payAmount))
            .create()
        binding.tvDiscountAmountSdg.text = LocalUtils.price2Str0(discountAmount).toString()
    }

    /**
     * Every branch sets all three areas, so no area stays visible from an earlier call. showSdg is
     * nullable, and null counts the same as false.
     */
    fun showStatus(status: Int, sdgObj: SdgObj?, showSdg: Boolean? = true) {
        this.sdgObj = sdgObj
        if (status == 1) {
            // The card buttons appear only when status is 1, a card object is present and showSdg
            // is true. For example, status 1 with a null sdgObj shows the plain buttons.
            if (sdgObj != null && showSdg == true) {
                binding.groupValidSdg.visibility = View.VISIBLE
                binding.groupValid.visibility = View.GONE
                binding.tvInvalid.visibility = View.GONE
            } else {
                binding.groupValid.visibility = View.VISIBLE
                binding.tvInvalid.visibility = View.GONE
                binding.groupValidSdg.visibility = View.GONE
            }
        } else if (status == 2) {
            binding.groupValid.visibility = View.GONE
            binding.groupValidSdg.visibility = View.GONE
            binding.tvInvalid.visibility = View.VISIBLE
            binding.tvInvalid.text = StringUtils.getString(R.string.text_cant_sell_3)
        } else if (status == 3) {
            binding.groupValid.visibility = View.GONE
            binding.groupValidSdg.visibility = View.GONE
            binding.tvInvalid.visibility = View.VISIBLE
            binding.tvInvalid.text = StringUtils.getString(R.string.text_sold_out)
        } else {
            binding.groupValid.visibility = View.GONE
            binding.groupValidSdg.visibility = View.GONE
            binding.tvInvalid.visibility = View.VISIBLE
            binding.tvInvalid.text = StringUtils.getString(R.string.text_shelf_off)
        }
    }

    fun setOnCountChanged(onCountChanged: (CountView, count: Int, changeCount: Int) -> Unit) {
        // The CountView callback is passed through unchanged, so its arguments come straight from
        // cvCount.
        binding.cvCount.setOnCountChanged (onCountChanged)
    }

    fun setSdgCardPop(onSdgCardPop: (View) -> Unit) {
        binding.tvCardDetail.setDF2ClickListener {
            onSdgCardPop(it)
        }
    }

    /**
     * Overrides the starting value of 1 set in the constructor.
     */
    fun showCount(goodsCount: Int) {
        binding.cvCount.setValue(goodsCount)
    }

    fun showSkuList(skuList: List<SkuBean>) {
        // The SKU list is handed straight to vSkuStack for display.
        binding.vSkuStack.showData(skuList)
    }
}
