/*
 * Bottom navigation bar with five tabs numbered 1 to 5, plus badges for the message count, a pulse
 * on the cart count and a new-version icon. A tab click only records analytics events and passes
 * its number to the listener from setOnTabChangedListener; it does not change the checked state.
 * The host must call updateView with the chosen index. That call stores the index in indexMark,
 * checks the matching tab and refreshes both badges. Badge visibility depends on indexMark,
 * msgCount and SpHelper.isNewVersion, so it is recalculated only inside updateView.
 */
package com.zalmevo.coffee.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zalmevo.coffee.databinding.ViewNavigateBinding
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord

class NavigateBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewNavigateBinding
    private var block: (Int) -> Unit = {}
    private var msgCount = 0
    /**
     * Last index passed to updateView; it is -1 until the first call, and 5 hides both badges.
     */
    var indexMark=-1

    init {
        // Inflated without a parent, so any layout attributes on the XML root are dropped and
        // addView gives it FrameLayout's default layout params.
        binding = ViewNavigateBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.tab1.setOnClickListener {
            onNavigateClick(1)
            SensorRecord.onMainNavigate("首页")
            NewSensorRecord.navigation_click("一级页面","首页")
        }
        binding.tab2.setOnClickListener {
            onNavigateClick(2)
            SpHelper.updateRefer("首页", "点单")
            SensorRecord.onMainNavigate("点单")
            NewSensorRecord.navigation_click("一级页面","点单")
        }
        binding.tab3.setOnClickListener {
            onNavigateClick(3)
            SensorRecord.onMainNavigate("会员码")
            NewSensorRecord.navigation_click("一级页面","会员码")
            SensorRecord.onMemberCodeView("点击会员码")
        }
        binding.tab4.setOnClickListener {
            onNavigateClick(4)
            SensorRecord.onMainNavigate("购物袋")
            NewSensorRecord.navigation_click("一级页面","购物袋")
        }
        binding.tab5.setOnClickListener {
            onNavigateClick(5)
            SensorRecord.onMainNavigate("我的")
            NewSensorRecord.navigation_click("一级页面","我的")
        }
    }
    /**
     * Pulses the cart count to 1.5x scale and back on both axes, starting after 550 ms and running
     * for 350 ms. Each call starts a new set without cancelling earlier ones.
     */
    fun cartIncAnim(){
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvCartCount, "scaleX", 1f, 1.5f,1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvCartCount, "scaleY", 1f, 1.5f, 1f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 350
        set.startDelay = 550
        set.interpolator = AccelerateDecelerateInterpolator()
        set.start()
    }


    /**
     * Sets only the badge text; whether the badge is shown is refreshed on the next updateView
     * call.
     */
    fun setMsgCount(count: Int) {
        msgCount = count
        binding.tvMsgCount.text = msgCount.toString()
    }


    fun updateView(index: Int) {
        indexMark=index
        binding.tab1.updateChecked(1 == index)
        binding.tab2.updateChecked(2 == index)
        binding.tab3.updateChecked(3 == index)
        binding.tab4.updateChecked(4 == index)
        binding.tab5.updateChecked(5 == index)
        showMsgCount()
        showNewVersionIcon()
    }


    private fun showMsgCount() {
        binding.tvMsgCount.isVisible = indexMark != 5 && msgCount > 0
    }

    fun onNavigateClick(index: Int) {
        block.invoke(index)
    }

    fun setOnTabChangedListener(block: (index: Int) -> Unit) {
        this.block = block
    }

    fun showNewVersionIcon() {
        binding.ivNewVersion.isVisible =
            indexMark != 5 && SpHelper.isNewVersion
    }
}
