/*
 * Floating five-tab navigation bar whose tabs are the llHome, llMenu, llCode, llOrder and llMine
 * containers, numbered 1 to 5. Each click records analytics and passes its number to the listener
 * from setOnTabChangedListener. It also stores the tab name in SpHelper.firstPageName, so the next
 * click can report which page it came from. The checked state changes only when the host calls
 * updateView, which restyles every tab through updateUI and plays a scale jump on the checked
 * icon.
 */
package com.zalmevo.coffee.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalmevo.coffee.R
import com.zalmevo.coffee.databinding.ViewNavigateFloatBinding
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.blankj.utilcode.util.ColorUtils

class NavigateFloatBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewNavigateFloatBinding
    private var block: (index: Int) -> Unit = {}

    init {
        binding = ViewNavigateFloatBinding.inflate(LayoutInflater.from(context),this,true)
        // Consumes taps on empty areas of the bar so they do not reach views underneath it.
        binding.root.setOnClickListener {
            //空方法，防止穿透点击
        }
        binding.llHome.setOnClickListener {
            onNavigateClick(1)
            SensorRecord.onMainNavigate("首页")
            // Reports the previously stored page name as the source, so it must run before
            // updateFirstPageName overwrites that name; every tab handler keeps this order.
            NewSensorRecord.navigation_click(SpHelper.firstPageName,"首页")
            SpHelper.updateFirstPageName("首页")
        }
        binding.llMenu.setOnClickListener {
            onNavigateClick(2)
            SpHelper.updateRefer("首页", "点单")
            SensorRecord.onMainNavigate("点单")
            NewSensorRecord.navigation_click(SpHelper.firstPageName,"点单")
            SpHelper.updateFirstPageName("点单")
        }
        binding.llCode.setOnClickListener {
            onNavigateClick(3)
            SensorRecord.onMainNavigate("会员码")
            NewSensorRecord.navigation_click(SpHelper.firstPageName,"会员码")
            SpHelper.updateFirstPageName("会员码")
            SensorRecord.onMemberCodeView("点击会员码")
        }
        binding.llOrder.setOnClickListener {
            onNavigateClick(4)
            SensorRecord.onMainNavigate("订单")
            NewSensorRecord.navigation_click(SpHelper.firstPageName,"订单")
            SpHelper.updateFirstPageName("订单")
            SensorRecord.onOrderListShow("订单")

        }
        binding.llMine.setOnClickListener {
            onNavigateClick(5)
            SensorRecord.onMainNavigate("我的")
            NewSensorRecord.navigation_click(SpHelper.firstPageName,"我的")
            SpHelper.updateFirstPageName("我的")
        }

    }
    /**
     * Scales the icon to 1.2x and back over 300 ms, using two independent linear animators started
     * together; a null icon is ignored.
     */
    private fun animJump(icon: View?) {
        if (icon == null) {
            return
        }
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(icon, "scaleX", 1F, 1.2f, 1F)
        scaleX.duration = 300
        scaleX.interpolator = LinearInterpolator()
        scaleX.start()
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(icon, "scaleY", 1F, 1.2f, 1F)
        scaleY.duration = 300
        scaleY.interpolator = LinearInterpolator()
        scaleY.start()
    }

    /**
     * Finds the icon and the label by the tags "icon" and "text" in the container and its
     * descendants, and the safe calls skip either one if it is missing. A checked tab gets the
     * checked icon, color_707070 text and a jump; any other tab gets the normal icon and
     * color_black_40 text.
     */
    private fun updateUI(view: RelativeLayout, isChecked: Boolean, checkedIcon: Int, normalIcon: Int) {
        val iconView = view.findViewWithTag<ImageView>("icon")
        val tvTv = view.findViewWithTag<TextView>("text")
        if (isChecked) {
            iconView?.setImageResource(checkedIcon)
            tvTv?.setTextColor(ColorUtils.getColor(R.color.color_707070))
            animJump(iconView)
        } else {
            iconView?.setImageResource(normalIcon)
            tvTv?.setTextColor(ColorUtils.getColor(R.color.color_black_40))
        }
    }
    /**
     * Styles the tab the same way as the RelativeLayout overload; the declared type of each
     * binding view decides which overload runs.
     */
    private fun updateUI(view: LinearLayout, isChecked: Boolean, checkedIcon: Int, normalIcon: Int) {
        val iconView = view.findViewWithTag<ImageView>("icon")
        val tvTv = view.findViewWithTag<TextView>("text")
        if (isChecked) {
            iconView?.setImageResource(checkedIcon)
            tvTv?.setTextColor(ColorUtils.getColor(R.color.color_707070))
            animJump(iconView)
        } else {
            iconView?.setImageResource(normalIcon)
            tvTv?.setTextColor(ColorUtils.getColor(R.color.color_black_40))
        }
    }
    /**
     * An index outside 1 to 5 leaves every tab unchecked. The jump replays on every call, even
     * when the same tab stays checked.
     */
    fun updateView(index: Int) {
        //首页
        val homeView = binding.llHome
        val homeIsChecked = 1 == index
        updateUI(homeView, homeIsChecked, R.mipmap.ap_home_active_up, R.mipmap.ap_home_up)

        //点单
        val menuView = binding.llMenu
        val menuIsChecked = 2 == index
        updateUI(menuView, menuIsChecked, R.mipmap.ap_menu_active_up, R.mipmap.ap_menu_up)

        //会员码
        val codeView = binding.llCode
        val codeIsChecked = 3 == index
        // Both states use the same image, so only the label color and the jump mark this tab as
        // checked; the order tab below works the same way.
        updateUI(codeView, codeIsChecked, R.mipmap.ap_code, R.mipmap.ap_code)

        //订单
        val cartView = binding.llOrder
        val cartIsChecked = 4 == index
        updateUI(cartView, cartIsChecked, R.mipmap.ap_member_up, R.mipmap.ap_member_up)

        //我的
        val mineView = binding.llMine
        val mineIsChecked = 5 == index
        updateUI(mineView, mineIsChecked, R.mipmap.ap_mine_active_up, R.mipmap.ap_mine_up)

    }

    /**
     * Only forwards the index to the listener; the host still has to call updateView to move the
     * checked state.
     */
    fun onNavigateClick(index: Int) {
        block.invoke(index)
    }

    fun setOnTabChangedListener(block: (index: Int) -> Unit) {
        this.block = block
    }
}
