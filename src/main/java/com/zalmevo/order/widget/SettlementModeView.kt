/*
 * Renders a switch between two order modes, 1 and 2, plus either a store panel for mode 1 or a
 * delivery address panel for mode 2. Tapping a switch stores the new mode in the mode field and
 * through SpHelper, tells the OnMenuOption listener and restyles both switches. Taps on the store
 * or address panel are only forwarded to the listener. The host calls init to load the saved mode,
 * showState to toggle between a loading label and the current panel, and updateUI to fill that
 * panel. updateUI picks its branch from SpHelper.menuModel rather than from the field.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.order.R
import com.zalmevo.order.databinding.ViewSettlementModeBinding
import com.blankj.utilcode.util.ColorUtils.getColor

class SettlementModeView : FrameLayout {

    var option: OnMenuOption? = null
    /**
     * Current mode, where 1 selects tvTangShi and the store panel and 2 selects tvWaiMai and the
     * address panel; the initial 0 matches neither, so no switch is highlighted until init or a
     * tap.
     */
    var mode: Int = 0
    var inBusiness: Boolean = true
    private lateinit var binding: ViewSettlementModeBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewSettlementModeBinding.inflate(LayoutInflater.from(context), this, true)
        // The mode is persisted through SpHelper before the listener hears of it and before the
        // switches are restyled.
        binding.tvTangShi.setOnClickListener {
            mode = 1
            SpHelper.updateMenuModel(1)
            option?.onMenuModeChanged(mode)
            menuModeAsync()
        }
        binding.tvWaiMai.setOnClickListener {
            mode = 2
            SpHelper.updateMenuModel(2)
            option?.onMenuModeChanged(mode)
            menuModeAsync()
        }
        binding.llStoreInfo.setOnClickListener {
            option?.onTapMoreStore()
        }
        binding.clAddressInfo.setOnClickListener {
            option?.onTapMoreAddress()
        }
    }

    private fun showAsTangShi(bean: StoreBean?) {
        // A null store returns before any visibility changes, so whatever loading state or panel
        // was showing stays on screen.
        bean ?: return
        binding.clAddressInfo.visibility = View.INVISIBLE
        binding.groupStore.visibility = View.VISIBLE
        binding.tvLoad.visibility = View.INVISIBLE
        binding.tvStoreName.text = bean.storeName
        LocalUtils.distanceFormat(bean.distance)
        // A null business-time flag maps to -1 and so falls into the gray branch; only 1 and 2 get
        // the red badge and the normal arrow icon.
        when (bean.isBusinessTime ?: -1) {
            1, 2 -> {
                binding.tvStoreState
                    .apply {
                        setTextColor(getColor(R.color.color_white))
                        setBackgroundResource(R.drawable.shape_solid_red_9)
                    }
                binding.ivStoreMore.setImageResource(R.mipmap.ba_span)
            }

            else -> {
                binding.tvStoreState.apply {
                    setTextColor(getColor(R.color.color_white))
                    setBackgroundResource(R.drawable.shape_solid_dc_9)
                }
                binding.ivStoreMore.setImageResource(R.mipmap.ba_span_gray)
            }
        }

    }

    private fun showAsWaiMai(bean: AddressBean?) {
        binding.groupStore.visibility = View.GONE
        binding.clAddressInfo.visibility = View.VISIBLE
        binding.tvLoad.visibility = View.GONE
        // Takes the address from the bean, else from the cached location, else uses an empty
        // string, then removes every | character, so A|B is shown as AB.
        val receiveAddress = bean?.receiveAddress ?: LocalDataSource.getLocation()?.address ?: ""
        binding.tvAddress.text = receiveAddress.replace("|", "")
    }

    /**
     * A selected switch gets white text on the red rounded background; an unselected one gets
     * dimmed black text on a transparent background.
     */
    private fun updateSwitchUI(view: TextView, selected: Boolean) {
        if (selected) {
            with(view) {
                setTextColor(getColor(R.color.color_white))
                setBackgroundResource(R.drawable.shape_solid_red_13)
            }
        } else {
            with(view) {
                setTextColor(getColor(R.color.color_black_40))
                setBackgroundResource(R.color.transparent)
            }
        }
    }

    /**
     * Should run before showState, since showState(1) reveals a panel only when mode is 1 or 2.
     */
    fun init() {
        mode = SpHelper.menuModel
        menuModeAsync()
    }

    fun menuModeAsync() {
        updateSwitchUI(binding.tvTangShi, mode == 1)
        updateSwitchUI(binding.tvWaiMai, mode == 2)
    }

    /**
     * Type 0 shows only the loading label; type 1 hides it and reveals the panel for the current
     * mode without hiding the other one; any other type changes nothing.
     */
    fun showState(type: Int) {
        when (type) {
            0 -> {
                binding.tvLoad.visibility = View.VISIBLE
                binding.groupStore.visibility = View.INVISIBLE
                binding.clAddressInfo.visibility = View.INVISIBLE
            }

            1 -> {
                binding.tvLoad.visibility = View.GONE
                when (mode) {
                    1 -> {
                        binding.groupStore.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.clAddressInfo.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    fun updateUI(
        sBean: StoreBean?,
        aBean: AddressBean?
    ) {
        // Branches on the stored mode rather than the mode field, so the two must agree; a stored
        // value other than 1 or 2 leaves the view untouched.
        when (SpHelper.menuModel) {
            1 -> {
                showAsTangShi(sBean)
            }

            2 -> {
                showAsWaiMai(aBean)
            }
        }
    }

    fun setOnMenuListener(option: OnMenuOption) {
        this.option = option
    }

    /**
     * Implemented by the host screen to react to mode switches and to taps on the store and
     * address panels.
     */
    interface OnMenuOption {
        fun onMenuModeChanged(mode: Int)
        fun onTapMoreAddress()
        fun onTapMoreStore()
    }

}
