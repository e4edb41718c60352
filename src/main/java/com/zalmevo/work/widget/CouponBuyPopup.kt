/*
 * Bottom-sheet purchase dialog for one coupon product: it loads the product image with Coil, shows
 * unit and original prices, and lets the user pick a quantity in a CountView that starts at 1.
 * Each quantity change recomputes both totals through calculateALL. Pressing pay passes the bean
 * and the current count to the caller's onPayment callback, then dismisses.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup

import com.zalmevo.common.data.bean.work.CouponProBean
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.widget.CountView
import com.lxj.xpopup.core.BottomPopupView

import coil.Coil

import coil.request.ImageRequest

import com.zalmevo.work.R

class CouponBuyPopup(
    context: Context,
    val bean: CouponProBean,
    private val onPayment: (CouponProBean, Int) -> Unit
) : BottomPopupView(context) {
    /**
     * Both totals are unit price times num: productPrice 5 with num 3 gives price2Str 15, and
     * originalPrice is treated the same way.
     */
    private fun calculateALL(num: Int) {
        findViewById<TextView>(R.id.tv_pay_count).text = LocalUtils.price2Str(bean.productPrice * num)
        findViewById<TextView>(R.id.tv_pay_origin).text = LocalUtils.price2Str(bean.originalPrice * num)
    }

    override fun onCreate() {
        super.onCreate()

        val iv = findViewById<ImageView>(R.id.iv_goods_pic)
        Coil.imageLoader(iv.context).enqueue(
            ImageRequest.Builder(iv.context).data(bean.productUrl).target(iv).build()
        )

        findViewById<TextView>(R.id.tv_goods_name).text = bean.productName

        findViewById<TextView>(R.id.tv_price_promote).text = LocalUtils.price2Str(bean.productPrice)
        findViewById<TextView>(R.id.tv_price).text = LocalUtils.price2Str(bean.originalPrice)

        val count = findViewById<CountView>(R.id.tv_num).apply {
            setValue(1)
            setOnCountChanged { c, old, new ->
                calculateALL(new)
                c.setValue(new)
            }
        }
        // Totals are filled here for the starting quantity of 1, because setValue(1) ran before
        // the change listener was attached.
        calculateALL(1)
        findViewById<TextView>(R.id.tv_payment).setOnClickListener {
            // Returns early whenever ClickFilter.isDoubleClick reports true, so that tap neither
            // pays nor dismisses.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            onPayment.invoke(bean, count.count)
            dismiss()
        }
        findViewById<View>(R.id.iv_popup_close).setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon_buy
    }

    companion object {

        fun show(
            context: Context,
            bean: CouponProBean,
            onPayment: (CouponProBean, Int) -> Unit
        ) {
            val popup = XPopup.Builder(context)
                .asCustom(CouponBuyPopup(context, bean, onPayment))
            popup.show()
        }
    }
}
