/*
 * Shows the order settlement header for one of three order modes: 1 self-pickup or 3 dine-in
 * (store, booking time, phone) and 2 delivery (address and receiver). The host registers an
 * OnClickEvent. Taps on the mode tabs, the location line and the booking line only report through
 * it and change no panel themselves. The host then calls setTangShiData or setWaiMaiData to switch
 * panels, and updateBookTiming to store the chosen time, which the getters read back when the
 * order is built.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.order.R
import com.zalmevo.order.databinding.ModuleSettlementOrderBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

class SettlementOrderLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var store: StoreBean? = null //门店信息
    private var clickEvent: OnClickEvent? = null
    /**
     * Written by the radio group, showAsTangShi and showAsWaiMai; read to decide which selector
     * the location line opens and which mode a tab tap requests.
     */
    var currentMode = 3 //1 自提，2 外卖，3 堂食
    lateinit var binding: ModuleSettlementOrderBinding
    private var bookTime: String?=null //预约时间

    init {
        binding = ModuleSettlementOrderBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvTangShi.setOnClickListener(this)
        binding.tvWaiMai.setOnClickListener(this)

        //下单类型点击
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            currentMode = when (checkedId) {
                // Any checked id other than these two buttons maps to 2.
                binding.rbZiTi.id -> 1//自提
                binding.rbTangShi.id -> 3//堂食
                else -> 2//外卖
            }
        }

        //选择门店或收货地址
        binding.tvLocateTitle.setOnClickListener {
            // A repeated click opens no selector.
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // In delivery mode the title shows an address, so the tap asks for an address; in
            // modes 1 and 3 it asks for a store.
            if (currentMode == 2) {
                clickEvent?.onSelectAddress()
            } else {
                clickEvent?.onSelectStore()
            }
        }

        //选择预约
        binding.tvSubscribeTime.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // With no store set the click does nothing.
            if (store != null) {
                clickEvent?.onSelectBookTiming(store!!)
            }
        }
    }

    private fun showAsTangShi() {
        // The choice between self-pickup and dine-in is taken from the radio button, so showing
        // this panel again does not turn a chosen pickup back into dine-in.
        currentMode = if (binding.rbZiTi.isChecked) 1 else 3//堂食
        binding.tvWaiMai.setTextColor(ColorUtils.getColor(R.color.black))
        // Resource 0 removes the highlight background from the tab being deselected.
        binding.tvWaiMai.setBackgroundResource(0)
        binding.tvTangShi.setTextColor(ColorUtils.getColor(R.color.color_white))
        binding.tvTangShi.setBackgroundResource(R.drawable.shape_solid_red_13)
        binding.cl1Or3.visibility = VISIBLE //自提或堂食
        binding.clOrderTime.visibility = VISIBLE //预约时间
        binding.clOrderPhone.visibility = VISIBLE //下单人手机号
        binding.clContract.visibility = GONE //配送

    }

    private fun showAsWaiMai() {
        currentMode = 2//外卖
        binding.tvTangShi.setTextColor(ColorUtils.getColor(R.color.black))
        binding.tvTangShi.setBackgroundResource(0)
        binding.tvWaiMai.setTextColor(ColorUtils.getColor(R.color.color_white))
        binding.tvWaiMai.setBackgroundResource(R.drawable.shape_solid_red_13)
        // Delivery only hides the pickup-side rows, so getContractPhone still reads whatever
        // tvPhone last held.
        binding.cl1Or3.visibility = GONE //自提或堂食
        binding.clOrderTime.visibility = GONE //预约时间
        binding.clOrderPhone.visibility = GONE //下单人手机号
        binding.clContract.visibility = VISIBLE //配送

    }

    /**
     * 接口回调
     */
    interface OnClickEvent {
        //选择门店
        fun onSelectStore()
        //选择收货地址
        fun onSelectAddress()
        //选择预约时间
        fun onSelectBookTiming(store: StoreBean)
        //下单类型(切换)
        fun onOrderTypeChanged(type: Int)
    }

    //设置下单类型 1 2 or 3 堂食/自提
    override fun onClick(v: View) {
        // The requested mode comes from currentMode alone, not from which tab was tapped: from
        // delivery it asks for 1 if self-pickup is checked, else 3; from 1 or 3 it asks for 2.
        // Nothing is redrawn here; the host must call the matching set method.
        if (currentMode == 2) {
            val type = if (binding.rbZiTi.isChecked) 1 else 3
            clickEvent?.onOrderTypeChanged(type)
        } else {
            clickEvent?.onOrderTypeChanged(2)
        }
    }

    fun setOnClickEventListener(callback: OnClickEvent) {
        clickEvent = callback
    }

    //更新门店信息
    fun setTangShiData(store: StoreBean?) {
        // Switches panels first, so currentMode is already 1 or 3 before the store is shown.
        showAsTangShi()
        this.store = store
        binding.tvLocateTitle.text = store?.storeName
        // A null store or distance is formatted as 0f, and an empty formatted result leaves the
        // detail line blank instead of filling the distance sentence.
        val distance = LocalUtils.distanceFormat(store?.distance ?: 0f)
        binding.tvLocateDetail.text = if (TextUtils.isEmpty(distance)) "" else StringUtils.getString(
            R.string.text_distance_from_you,
            distance
        )
        // The phone field starts from the logged-in user's specialCode and is empty when there is
        // no login.
        binding.tvPhone.text = SpHelper.login?.specialCode
    }

    //设置地址信息
    fun setWaiMaiData(bean: AddressBean?) {
        showAsWaiMai()
        // receiveAddress holds title and detail separated by '|': "A|B" gives title A and detail
        // B, and with no '|' the detail is cleared. A null bean gives "", whose split still has
        // one element, so split[0] cannot fail.
        val address = bean?.receiveAddress ?: ""
        val split = address.split("|")
        binding.tvLocateTitle.text = split[0]
        binding.tvLocateDetail.text = if (split.size > 1) split[1] else null
        //标签(1-公司 2-家 3-学校 其他)
        binding.tvDeliverFeeTag.text = when (bean?.label) {
            1 -> "公司"
            2 -> "家"
            3 -> "学校"
            else -> "其他"
        }
        //收获人信息
        val sex = if (bean?.sex == 1) {
            "先生"
        } else {
            "女士"
        }

        binding.tvDeliverInfo.text = "${bean?.receiveName}($sex)  ${bean?.receiveMobile}"
    }

    //预约时间
    fun updateBookTiming(time: String) {
        // The full time is kept for the getters; only the label drops trailing seconds, e.g.
        // "12:30:00" shows as "12:30".
        bookTime = time
        binding.tvSubscribeTime.text = if (time.endsWith(":00") && time.length > 4) {
            time.substring(0, time.length - 3)
        } else {
            time
        }
    }

    //填写下单人手机号
    fun getContractPhone() = binding.tvPhone.text.toString()

    //获取预约取餐时间
    fun getBookTiming(): String {
        // Before any booking is chosen, the instance_take_meal text is returned.
        return bookTime ?: StringUtils.getString(R.string.instance_take_meal)
    }
    fun getBookTimingTotal(): String {
        // Empty when no time is booked or the immediate-pickup text is stored; otherwise today's
        // date is prefixed, so a stored "12:30:00" gives "yyyy-MM-dd 12:30:00".
        return if (bookTime == "立即取餐" || bookTime.isNullOrEmpty()) ""
        else TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))+" "+bookTime
    }


}
