/*
 * Shows a bottom sheet that asks how many of one coupon to use on an order. onCreate fills a
 * coupon card from bean (name, end date, per-order limit, held quantity and image). It also sets
 * up a CountView that is capped at bean.maxNum and starts at that value. The use-now button passes
 * the counter's current count to selectCount and then dismisses. The close icon or an outside tap
 * dismisses without calling selectCount, which defaults to a no-op.
 */
package com.zalmevo.mine.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.widget.CountView
import com.zalmevo.mine.R
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**选择张数 **/
class SelectCouponCountDialog(
    context: Context,
    private var bean: CouponRespVo,
    private var selectCount: (Int) -> Unit={},
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context, bean: CouponRespVo,selectCount: (Int) -> Unit={}
        ) {
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(SelectCouponCountDialog(
                    context,
                    bean,
                    selectCount
                ))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_coupon_count
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // The prompt embeds maxNum as the most coupons this order can take.
        findViewById<TextView>(R.id.tv_desc).text = "此单最多可用${bean?.maxNum}张，请输入使用张数"

        val content = findViewById<ConstraintLayout>(R.id.item_layout)
        val ivCouponImg = content.findViewById<ImageView>(R.id.iv_coupon_img)
        val tvCouponName = content.findViewById<TextView>(R.id.tv_coupon_name)
        val tvCouponEmpire = content.findViewById<TextView>(R.id.tv_coupon_empire)
        val tvCouponDesc = content.findViewById<TextView>(R.id.tv_coupon_desc)
        val tvCouponCount = content.findViewById<TextView>(R.id.tv_coupon_count)
        tvCouponName.text = bean.couponName
        // The expiry and limit lines come from formatted string resources filled with endDate and
        // maxNum.
        tvCouponEmpire.text = StringUtils.getString(R.string.text_empire_to, bean.endDate)
        tvCouponDesc.text = StringUtils.getString(R.string.text_coupon_use_limit, bean.maxNum)
        tvCouponCount.text = bean.qty.toString()
        ImageLoader.loadGoodsPic(ivCouponImg, bean.couponImageUrl)

        val countView = findViewById<CountView>(R.id.countView)
        // The counter starts at the maximum rather than at 1, so with maxNum 3 an untouched dialog
        // confirms whatever count the view holds after setValue(3).
        countView.setMax(bean.maxNum)
        countView.setValue(bean.maxNum)
        // The listener writes newCount back into the view, so every change the CountView reports
        // is applied unchanged, with no lower bound enforced here.
        countView.setOnCountChanged { view, oldCount, newCount ->
            view.setValue(newCount)
        }

        findViewById<TextView>(R.id.btn_use_now).setOnClickListener {
            // The count is read when the button is clicked, not when the dialog opens.
            selectCount(countView.count)
            dismiss()
        }
    }

}
