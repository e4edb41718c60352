/*
 * Shows the splash advert image with a skip countdown and hands off to SplashActivity.toMain. The
 * advert is passed when the image is tapped, and null when the user skips or the count reaches 0.
 * coldDown is called whether the image load fails or succeeds.
 */
package com.zalmevo.coffee.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalmevo.coffee.R
import com.zalmevo.coffee.SplashActivity
import com.zalmevo.coffee.databinding.FragmentAdvertBinding
import com.zalmevo.coffee.viewmodel.AdvertViewModel
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.utils.ClickFilter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import coil.load
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

@SensorsDataFragmentTitle(title = "广告页")
class AdvertFragment : BaseFragment<FragmentAdvertBinding, AdvertViewModel>()  {

    /**
     * Pushes the skip label below the status bar. For example, a 72 px status bar plus 10 dp at
     * density 3 (30 px) gives 102 px. The params object is changed in place rather than
     * reassigned.
     */
    private fun adjustSkipPos() {
        val params = binding.tvSkip.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(10f)
    }

    private fun initEvent() {
        binding.tvSkip.setOnClickListener {
            // ClickFilter drops rapid repeat taps, so toMain is not called twice.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            stepNext(null)
        }
        binding.ivAdvert.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            viewModel.advertData.value?.let {
                stepNext(it)
                // 神策广告点击埋点
                viewModel.sensorBannerClick(it)
            }
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        adjustSkipPos()
        initEvent()
    }

    override fun initViewObservable() {
        viewModel.timeCount.observe(this){
            // A count above 0 shows the label with the count filled into ap_skip. Exactly 0 hides
            // it and proceeds with null. A negative count hides it without proceeding.
            binding.tvSkip.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
            if (it == 0){
                stepNext(null)
            }else{
                binding.tvSkip.text = String.format(getString(R.string.ap_skip),it)
            }
        }
        viewModel.advertData.observe(this) {
            binding.ivAdvert.load(it.url){
                crossfade(true)
                placeholder(R.mipmap.def_advert)
                // Both outcomes call coldDown, so a failed image still leads on, with the
                // placeholder left visible.
                listener(onError = { _, _ ->
                    viewModel.coldDown()
                }, onSuccess = { _, _ ->
                    viewModel.coldDown()
                }
                )
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the fragment is hosted by any activity other than
     * SplashActivity.
     */
    private fun stepNext(data: AdvertBean?){
       (activity as? SplashActivity)?.toMain(data)
    }

}
