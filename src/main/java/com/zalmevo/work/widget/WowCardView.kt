package com.zalmevo.work.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import coil.load
import com.zalmevo.common.data.bean.mine.CouponWrapBean
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.work.databinding.ViewCouponWrapBinding

/**
 * 首页哇塞卡入口：入口图，有商品时加上面值、说明和有效期；点击进入哇塞卡详情
 */
class WowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewCouponWrapBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: CouponWrapBean? = null

    /**
     * The card itself, the area the wow card guide highlights.
     */
    val mainView: View
        get() = binding.root

    init {
        binding.root.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            Navigation.openCouponWrap(data?.goods?.cardId?.toString().orEmpty())
        }
    }

    /**
     * Hides the view when the bean is null or its entrance is off. onShown runs once the entrance
     * picture has loaded, when the card has its size on screen.
     */
    fun setData(bean: CouponWrapBean?, onShown: (WowCardView) -> Unit = {}) {
        data = bean
        if (bean == null || !bean.showEntrance) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val goods = bean.goods
        binding.groupAmount.isVisible = goods != null
        if (goods != null) {
            binding.vNumber.showNumber(goods.price)
            binding.tvCouponDesc.text = goods.subTitle
            binding.tvCouponExpire.text = "有效期至${goods.effectiveEndDate}"
        }
        binding.ivCouponCover.load(bean.entrancePicUrl ?: bean.defaultImg) {
            crossfade(true)
            listener(onSuccess = { _, _ -> onShown(this@WowCardView) })
        }
    }
}
