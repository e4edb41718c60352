/*
 * Implements the coupon-count picker as a DialogFragment that uses the same layout and is shown at
 * the bottom of the screen, full width. Lifecycle order matters: onCreate sets the frameless
 * BottomDialog style, onCreateDialog builds the Dialog with that theme, onCreateView inflates the
 * layout, onViewCreated binds it through initView, and onStart sizes the window. The counter
 * starts at 1, is capped through MAX_VALUE, and is held at no less than 1 by its change listener.
 * Use-now dismisses and then passes the count to selectCount.
 */
package com.zalmevo.mine.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.widget.BaseDialog
import com.zalmevo.common.widget.CountView
import com.zalmevo.mine.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**优惠券选择张数**/
internal class SelectCouponCountDialog2(
    bean: CouponRespVo? = null,
    block: (Int) -> Unit = {},
) : BaseDialog() {
    // These fields hold the constructor arguments; the init block copies them in, and the default
    // block is a no-op.
    private var selectCount: (Int) -> Unit = {}
    private var bean: CouponRespVo? = null

    init {
        selectCount = block
        this.bean = bean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created so that the theme read in
        // onCreateDialog is BottomDialog.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog)
    }

    // The window only exists once the dialog is shown, so gravity, background and size are applied
    // here rather than at creation.
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            //设置dialog在底部
            it.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //宽度为屏幕宽度
            val params = it.attributes
            // The attributes are edited on a copy and assigned back in the next steps; the width
            // is the full screen width in pixels, and the height wraps the content.
            params.width = ScreenUtils.getScreenWidth()
            //高度是WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params

            // This lets the back key and outside taps cancel the dialog.
            setCancelable(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the fragment's theme, which was chosen in onCreate.
        return object : Dialog(activity?:requireActivity(), theme) {
            override fun dismiss() {
                super.dismiss()
            }
        }
    }

    // Any pending fragment entry for this instance is removed with a commit that tolerates state
    // loss before showing. If either step throws, the exception is printed and nothing is shown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnUseNow = view.findViewById<TextView>(R.id.btn_use_now)
        val countView = view.findViewById<CountView>(R.id.countView)
        // Unlike the other picker, the counter starts at 1.
        countView.setValue(1)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)

        val content = view.findViewById<ConstraintLayout>(R.id.item_layout)
        val ivCouponImg = content.findViewById<ImageView>(R.id.iv_coupon_img)
        val tvCouponName = content.findViewById<TextView>(R.id.tv_coupon_name)
        val tvCouponEmpire = content.findViewById<TextView>(R.id.tv_coupon_empire)
        val tvCouponDesc = content.findViewById<TextView>(R.id.tv_coupon_desc)
        val tvCouponCount = content.findViewById<TextView>(R.id.tv_coupon_count)


        // When bean is null, the views keep their layout defaults and MAX_VALUE is left unchanged.
        if (bean!=null){
            tvDesc.text = "此单最多可用${bean?.maxNum}张，请输入使用张数"
            // The 6 dp corner radius is converted to pixels and passed as a float.
            GlideImageUtils.loadCorner(requireContext(),ivCouponImg,bean?.couponImageUrl?:"",SizeUtils.dp2px(6f).toFloat())

            tvCouponName.text = bean?.couponName
            tvCouponEmpire.text = "有效期至${bean?.endDate}"
            tvCouponDesc.text = "每单仅限使用${bean?.maxNum}张"
            tvCouponCount.text = "${bean?.qty}"
            countView.MAX_VALUE = bean?.maxNum?:0
        }

        // Values below 1 are reset to 1, so decrementing from 1 reports 0, which is written back
        // as 1; the upper limit is left to MAX_VALUE.
        countView.setOnCountChanged { view, oldCount, newCount ->
            if (newCount<1){
                view.setValue(1)
            }else{
                view.setValue(newCount)
            }
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        btnUseNow.setOnClickListener {
            // Dismissal is requested before the callback runs, so the caller receives the count
            // after the dialog has begun closing.
            dismiss()
            selectCount(countView.count)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so its root layout params are not applied;
        // onStart sets the window size instead.
        return inflater.inflate(R.layout.dialog_select_coupon_count, null, false)
    }
}
