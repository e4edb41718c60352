/*
 * Shows a first-run guide as a banner of three bundled images. Tapping the last image moves the
 * splash flow on to the advert and records first use.
 */
package com.zalmevo.coffee.fragment

import android.os.Bundle
import android.widget.ImageView
import com.zalmevo.coffee.R
import com.zalmevo.coffee.SplashActivity
import com.zalmevo.coffee.databinding.FragmentGuideBinding
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import coil.load

@SensorsDataFragmentTitle(title = "引导页")
class GuideFragment :  BaseFragment<FragmentGuideBinding, NoViewModel>() {

    class AdvertAdapter(list: List<Int>): BannerImageAdapter<Int>(list){

        /**
         * A null resource id falls back to def_advert. The item view is cast directly to
         * ImageView.
         */
        override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
            (holder?.itemView as ImageView).load(data ?: R.mipmap.def_advert){
                crossfade(true)
            }
        }

    }

    private val mAdapter: AdvertAdapter by lazy {
        // The three ids map to banner positions 0 to 2, so position 2 is the last guide image.
        val data: List<Int> = listOf(R.mipmap.ap_guide_0,R.mipmap.ap_guide_1,R.mipmap.ap_guide_2)
        AdvertAdapter(data)
    }

    /**
     * The advert is shown first, then first use is recorded with the value 118.
     */
    private fun stepNext(){
        (activity as? SplashActivity)?.showAdvert()
        SpHelper.setFirstUse(118)
    }

    override fun initParam(savedInstanceState: Bundle?) {
        binding.banner.apply {
            // A limit of 3 keeps all three pages attached while paging.
            viewPager2.offscreenPageLimit = 3
            addBannerLifecycleObserver(this@GuideFragment)
            setAdapter(mAdapter)
            setIndicator(RectangleIndicator(requireContext()))
            setOnBannerListener { _, position ->
                if (position ==2){
                    stepNext()
                }
            }
            start()
        }
        // 神策引导页曝光埋点
        SensorRecord.onGuide()
    }

    override fun initViewObservable() {

    }
}
