/*
 * Shows a centered popup listing how much of one coupon expires on which date, with the coupon
 * image and name above a vertical list built from endDateAndNumber. The static show builds it
 * through XPopup with a custom animator and with outside taps disabled, so the close icon is the
 * in-popup way to dismiss it. XPopup inflates the layout from getImplLayoutId and then calls
 * onCreate, which binds the views once. getMaxWidth caps the popup's width.
 */
package com.zalmevo.mine.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zalmevo.common.data.bean.order.EndDateAndNumber
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.mine.R
import com.zalmevo.mine.adapter.CouponExpirateAdapter
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**过期弹窗**/
class CouponExpirateDialog(
    context: Context,
    var endDateAndNumber: MutableList<EndDateAndNumber>,
    var couponImageUrl: String?,
    var couponName: String?,
) : CenterPopupView(context) {

    companion object {

        fun show(
            context: Context,
            endDateAndNumber: MutableList<EndDateAndNumber>,
            couponImageUrl: String?,
            couponName: String?,
        ): CouponExpirateDialog {
            // show() returns the popup as its base type, so the cast gives the caller the concrete
            // dialog instance that was just built.
            return XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(
                    CouponExpirateDialog(
                        context,
                        endDateAndNumber,
                        couponImageUrl,
                        couponName
                    )
                )
                .show() as CouponExpirateDialog
        }
    }


    private var mAdapter: CouponExpirateAdapter? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        val ivImg = findViewById<ImageView>(R.id.iv_img)
        // A null URL is passed as an empty string rather than null.
        ivImg.load(couponImageUrl ?: "")

        findViewById<TextView>(R.id.tv_coupon_name).text=couponName

        // A new adapter is created on each onCreate, and it is attached to the RecyclerView before
        // it receives data.
        mAdapter = CouponExpirateAdapter()
        findViewById<RecyclerView>(R.id.rv_expire).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // The entries are supplied only here, so later changes to the endDateAndNumber property
        // are not pushed to the list by this class.
        mAdapter?.setNewInstance(endDateAndNumber)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_coupon_expirate
    }

    /**
     * 296 dp is converted to pixels for the current density; at density 3 the cap is 888 px.
     */
    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(296f)
    }

}
