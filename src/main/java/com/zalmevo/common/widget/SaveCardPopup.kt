/*
 * Shows a saving card's details in a bottom sheet built through XPopup. onCreate binds the sheet's
 * first child and inflates the discount card into its container. It fills in the name and
 * subtitle, and either hides the price line or writes the final price as a styled span. It then
 * appends one full-width image per detail picture below the card and makes both close targets
 * dismiss the sheet.
 */
package com.zalmevo.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.zalmevo.common.R
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.databinding.LayoutWowCardDiscountBinding
import com.zalmevo.common.databinding.PopupSaveCardBinding
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet with the details of a saving card product: its name and subtitle, its price
 * (only for users who do not hold the card yet) and its detail pictures.
 */
@SuppressLint("ViewConstructor")
class SaveCardPopup(context: Context, private val data: GoodsBean, private val isHoldCard: Boolean) :
    BottomPopupView(context) {

    companion object {
        /**
         * Each call makes a new popup instance and shows it at once; no handle to it is returned.
         */
        fun build(context: Context, data: GoodsBean, isHoldCard: Boolean) {
            XPopup.Builder(context)
                .asCustom(SaveCardPopup(context, data, isHoldCard))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_save_card

    override fun onCreate() {
        super.onCreate()
        val binding = PopupSaveCardBinding.bind((popupContentView as ViewGroup).getChildAt(0))
        // Inflated with attach true before the picture loop runs, so the card is the first child
        // of container and the pictures follow it in list order.
        LayoutWowCardDiscountBinding.inflate(LayoutInflater.from(context), binding.container, true).apply {
            tvTitle.text = data.productName
            tvDesc.text = data.subTitle
            if (isHoldCard) {
                tvSaveAndSale.visibility = GONE
            } else {
                // The amount from price2StrNoUnit is drawn at 26sp and the trailing 元 at 12sp,
                // both in color_main, so the unit reads as a small suffix.
                SpanUtils.with(tvSaveAndSale)
                    .append(LocalUtils.price2StrNoUnit(data.finalPrice))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_main)).setFontSize(26, true)
                    .append("元")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_main)).setFontSize(12, true)
                    .create()
            }
        }
        // A null detailPicture list adds no images; adjustViewBounds with a wrap-content height
        // lets each picture keep its aspect ratio across the full width.
        data.detailPicture?.forEach { url ->
            val iv = ImageView(context).apply { adjustViewBounds = true }
            binding.container.addView(
                iv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
            ImageLoader.load(iv, url)
        }
        // Both the button and the empty area above the card close the sheet.
        binding.tvKnow.setOnClickListener { dismiss() }
        binding.vvEmpty.setOnClickListener { dismiss() }
    }
}
