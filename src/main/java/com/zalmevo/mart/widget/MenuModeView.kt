/*
 * A menu-page header that switches between mode 1 (pickup, tracked as 自取) and mode 2 (delivery),
 * showing either store details or the delivery address, plus a loading hint and an advert banner.
 * Each toggle tap saves the mode through SpHelper, notifies the OnMenuOption listener and restyles
 * both toggles via menuModeAsync. Callers first call init with a LifecycleOwner so the view
 * observes destruction and loads the saved mode. They then push data in through updateUI,
 * showState and showStoreAdvert. updateUI picks the panel from the saved SpHelper.menuModel, not
 * from the mode field.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.StoreBannerAdapter
import com.zalmevo.mart.databinding.ViewMenuModeBinding
import com.youth.banner.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class MenuModeView : FrameLayout, LifecycleObserver {
    val TAG = "x-era "
    private lateinit var binding: ViewMenuModeBinding
    /**
     * 0 means no mode chosen yet, 1 is pickup and 2 is delivery; showState and menuModeAsync both
     * read this field.
     */
    var mode: Int = 0
    var option: OnMenuOption? = null

    val bannerAdapter by lazy { StoreBannerAdapter() }

    // Hides the locate hint five seconds after it was shown
    private var hideJob: Job? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        binding = ViewMenuModeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvTangShi.setOnClickListener {
            // Tapping the mode that is already active returns early, so nothing is saved, no
            // listener fires and no switch is tracked.
            if (mode == 1) return@setOnClickListener
            mode = 1
            SpHelper.updateMenuModel(1)
            option?.onMenuModeChanged(mode)
            menuModeAsync()
            SensorRecord.orderTypeSwitching("菜单页", "自取")
        }

        binding.tvWaiMai.setOnClickListener {
            if (mode == 2) return@setOnClickListener
            mode = 2
            SpHelper.updateMenuModel(2)
            option?.onMenuModeChanged(mode)
            menuModeAsync()
            SensorRecord.orderTypeSwitching("菜单页", "外卖")
        }

        binding.clStoreInfo.setOnClickListener {
            option?.onTapMoreStore()
        }
        binding.clAddressInfo.setOnClickListener {
            // Choosing an address needs a logged-in user; otherwise the login screen opens with
            // this page as its source and the listener is not called.
            if (!SpHelper.isLogin) {
                Navigation.toLoginActivity("菜单页")
                return@setOnClickListener
            }
            option?.onTapMoreAddress()
        }
        binding.banner.run {
            adapter = bannerAdapter
            setOnBannerListener { data, _ ->
                if (!ClickFilter.isClickAble()) return@setOnBannerListener
                // The cast assumes the banner holds AdvertBean items, as supplied by
                // showStoreAdvert; any other type would throw ClassCastException.
                val bean = data as AdvertBean
                AdvertTPUtil.navigate(bean)
            }
        }
    }

    /**
     * Registered through init; it cancels a pending hide job so the delayed coroutine does not
     * touch the binding after the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        hideJob?.cancel()
    }

    /**
     * Builds "poiName|rest", where the pipe splits the main line from the detail line in
     * showAsWaiMai. The province is left out when it equals the city, e.g. province "A", city "A"
     * gives "poi|A" plus district and road. With no saved location the result is an empty string.
     */
    private fun getLocalAddress(): String {
        val bean = LocalDataSource.getLocation() ?: return ""
        return StringBuffer().run {
            this.append(bean.poiName)
            this.append("|")
            if (bean.province != bean.city) {
                this.append(bean.province)
            }
            this.append(bean.city).append(bean.district).append(bean.road)
            toString()
        }
    }


    /*更新堂食*/
    private fun showAsTangShi(bean: StoreBean?) {
        // A null store leaves every panel as it was.
        bean ?: return
        binding.clAddressInfo.visibility = View.INVISIBLE
        binding.clStoreInfo.visibility = View.VISIBLE
        binding.tvLoad.visibility = View.INVISIBLE

        binding.tvStoreName.text = bean.storeName
        val distance = LocalUtils.distanceFormat(bean.distance)
        binding.tvStoreDistance.text = StringUtils.getString(R.string.text_store_distance, distance)

        menuModeAsync()

        // 1 shows the in-business label and 2 the ready label, both on red with red icons; any
        // other value shows the off label with gray icons.
        when (bean.isBusinessTime) {
            1, 2 -> {
                binding.tvStoreState.run {
                    text = when (bean.isBusinessTime) {
                        1 -> StringUtils.getString(R.string.text_in_business)
                        else -> StringUtils.getString(R.string.text_in_ready)
                    }
                    setTextColor(ColorUtils.getColor(R.color.color_white))
                    setBackgroundResource(R.drawable.shape_solid_red_9)
                }
                binding.ivLocate.setImageResource(R.mipmap.ba_locate_red_up)
                binding.ivStoreMore.setImageResource(R.mipmap.common_arrow_down_up)
            }
            else -> {
                binding.tvStoreState.run {
                    text = StringUtils.getString(R.string.text_in_off)
                    setTextColor(ColorUtils.getColor(R.color.color_white))
                    setBackgroundResource(R.drawable.shape_solid_dc_9)
                }
                binding.ivLocate.setImageResource(R.mipmap.ba_locate_gray)
                binding.ivStoreMore.setImageResource(R.mipmap.ba_arrow_down)
            }
        }
    }

    /*更新外卖*/
    private fun showAsWaiMai(bean: AddressBean?) {
        binding.clStoreInfo.visibility = View.INVISIBLE
        binding.clAddressInfo.visibility = View.VISIBLE
        binding.tvLoad.visibility = View.INVISIBLE

        // The server-side receiveAddress wins; the device location is the fallback.
        val text = bean?.receiveAddress ?: getLocalAddress()

        val texts = text.split("|")
        binding.tvAddress.text = texts[0]

        // Text without a pipe clears the detail line instead of leaving stale text.
        binding.tvAddressMain.text = if (texts.size > 1) texts[1] else null
        binding.groupLocate.visibility = if (bean?.fromNet == true) View.VISIBLE else View.GONE

        // The locate hint appears only for addresses with fromNet set. Cancelling the old job
        // restarts the 5-second countdown on every update.
        if (bean?.fromNet == true) {
            hideJob?.cancel()
            hideJob = GlobalScope.launch {
                delay(5000)
                // GlobalScope is not tied to the view, so the visibility change is switched onto
                // the main thread.
                withContext(Dispatchers.Main) {
                    binding.groupLocate.visibility = View.GONE
                }
            }
        }

        binding.ivLocate.setImageResource(R.mipmap.ba_locate_red_up)
    }


    /**
     * The checked toggle gets white text, a red background and 2dp of elevation; unchecked resets
     * to black text, a transparent background and zero elevation.
     */
    private fun updateSwitchUI(view: TextView, checked: Boolean) {
        if (checked) {
            view.run {
                setTextColor(ColorUtils.getColor(R.color.color_white))
                setBackgroundResource(R.drawable.shape_solid_red_15)
                translationZ = SizeUtils.dp2px(2f).toFloat()
            }
        } else {
            view.run {
                setTextColor(ColorUtils.getColor(R.color.black))
                setBackgroundResource(R.color.transparent)
                translationZ = 0f
            }
        }
    }

    fun init(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        updateMode()
    }


    /**
     * Both toggles are restyled from mode, so mode 0 leaves both unchecked.
     */
    fun menuModeAsync() {
        updateSwitchUI(binding.tvTangShi, mode == 1)
        updateSwitchUI(binding.tvWaiMai, mode == 2)
    }

    /**
     * 外卖堂食的状态展示
     * 0加载,1加载完毕
     */
    fun showState(state: Int) {
        // State values other than 0 and 1 change nothing.
        when (state) {
            0 -> {
                binding.tvLoad.visibility = View.VISIBLE
                binding.clStoreInfo.visibility = View.INVISIBLE
                binding.clAddressInfo.visibility = View.INVISIBLE
            }
            1 -> {
                binding.tvLoad.visibility = View.INVISIBLE
                when (mode) {
                    // With mode 0, neither panel is revealed once loading finishes.
                    0 -> {}
                    1 -> binding.clStoreInfo.visibility = View.VISIBLE
                    2 -> binding.clAddressInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    /*更新门店广告*/
    fun showStoreAdvert(list: List<AdvertBean>) {
        binding.banner.run {
            setDatas(list)
            start()
        }

        // The banner receives even an empty list, but its group is hidden in that case.
        binding.groupBanner.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /*更新menu的mode*/
    fun updateMode() {
        // The saved value overwrites the in-memory mode, e.g. after another screen changed it.
        mode = SpHelper.menuModel
        menuModeAsync()
    }


    fun updateUI(storeBean: StoreBean?, addressBean: AddressBean?) {
        // Any saved value other than 1 or 2 leaves the panels unchanged.
        when (SpHelper.menuModel) {
            1 -> showAsTangShi(storeBean)
            2 -> showAsWaiMai(addressBean)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnMenuListener(option: OnMenuOption) {
        this.option = option
    }

    interface OnMenuOption {
        fun onTapMoreStore()
        fun onTapMoreAddress()
        fun onMenuModeChanged(mode: Int)
    }
}
