/*
 * Centered popup that offers two image choices; tapping one passes a code to the caller's block
 * and closes the popup.
 */
package com.zalmevo.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.zalmevo.common.R
import com.zalmevo.common.widget.toast.XPopupAnim
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class MealWayPopup(context: Context,private val block:(Int)->Unit):CenterPopupView(context){

    companion object{
        /**
         * Builds and shows the popup with the XPopupAnim animator; a tap outside dismisses it
         * without calling onMealWaySelect.
         */
        fun show(context: Context,onMealWaySelect: (Int) -> Unit){
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(true)
                .asCustom(MealWayPopup(context,onMealWaySelect))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_meal_way
    }

    override fun onCreate() {
        super.onCreate()
        // The home image reports 1 and the store image reports 2. The block runs before dismiss(),
        // so each tap reaches the caller once.
        findViewById<ImageView>(R.id.iv_select_home).setOnClickListener {
            block(1)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_select_store).setOnClickListener {
            block(2)
            dismiss()
        }

    }

    /**
     * Caps the popup width at SizeUtils.dp2px(400f).
     */
    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(400f)
    }

}
