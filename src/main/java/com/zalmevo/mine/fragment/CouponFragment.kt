/*
 * Shows one tab of coupons taken from the host CouponActivity's list, chosen by currentItem, and
 * lets the user filter it into all, pickup-only, delivery-only and expiring subsets. initZero,
 * initSeven or initThirty build those subsets and initRadioGroup renders them. Tapping a coupon's
 * use button records the coupon in mBonus and an order mode in model, posts a sticky
 * MenuModeEvent, and then findNearStore locates the user and asks the view model for stores. The
 * storeData observer reads mBonus and model to open the menu, query a coupon code for the nearest
 * store, or open the cash coupon screen when no store comes back, so both fields must be set
 * before a store result arrives.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.bean.mine.CouponBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.MealWayPopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.adapter.CouponAnimAdapter
import com.zalmevo.mine.databinding.FragmentCouponBinding
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/mine/coupon_fragment")
class CouponFragment : BaseFragment<FragmentCouponBinding, CouponViewModel>() {
    /**
     * Selects which expiry group of the activity's list this fragment shows: 0 uses the "0" group,
     * 1 the "7" group and 2 the "30" group. It also picks the page name sent with the list-view
     * analytics event.
     */
    @Autowired(name = "currentItem")
    @JvmField
    var currentItem = 0

    /**
     * Initial filter, read by initRadioGroup as select = type2 - 2: 1 shows all coupons, while 2,
     * 3 and 4 check the radio buttons at indexes 0, 1 and 2.
     */
    @Autowired(name = "type")
    @JvmField
    var type2 = 1
    private var mAdapter: CouponAnimAdapter? = null
    /**
     * A label's index is also its radio button's id, so the checked-id comparisons and the select
     * index in initRadioGroup both rely on this order.
     */
    private val types = listOf("仅自提", "仅外送", "快到期")
    /**
     * Set to the label of the filter whose list was last shown, and only when that list is
     * non-empty.
     */
    private var type = ""
    /**
     * Pickup-only subset of commons, holding entries whose orderModel is exactly "PICKUP".
     */
    private var selfs: MutableList<Bonus> = ArrayList()
    /**
     * Delivery-only subset of commons, holding entries whose orderModel is exactly "TAKEOUT".
     */
    private var takeOuts: MutableList<Bonus> = ArrayList()
    /**
     * All coupons of this tab's expiry group, with "APPLET"-sourced entries removed.
     */
    private var commons: MutableList<Bonus> = ArrayList()
    /**
     * Coupons from the "7" group, shown by the expiring filter; only initZero and initThirty
     * assign it.
     */
    private var expiredCommons: MutableList<Bonus> = ArrayList()
    /**
     * Coupon last acted on, set by fetchRule or onGoUse and read later by the storeData observer
     * and queryCouponCode.
     */
    private var mBonus: Bonus? = null
    /**
     * Rule callback registered by fetchRule and invoked by the couponRuleData observer.
     */
    private var callBack: Function1<String, Unit>? = null
    /**
     * Order mode: "1" for PICKUP, "2" for TAKEOUT and "3" for ALL until the user picks one in the
     * popup.
     */
    var model = "1"
    /**
     * Builds the adapter and recycler view; the bundle itself is not read.
     */
    override fun initParam(bundle: Bundle?) {
        initView()
    }

    override fun initViewObservable() {
        // A non-empty result saves its first store as the user's store. For MG, OG or OS second
        // bonus types it opens the menu with the coupon; for other types it requests a coupon code
        // for that store.
        viewModel.storeData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val storeBean = it[0]
                LocalDataSource.updateMyStore(storeBean)
                if (mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG"
                    || mBonus?.secondBonusType == "OS"
                ) {
                    // Mode 2 is used only when model is "2"; any other value, including "1", opens
                    // mode 1.
                    Navigation.openMenu(
                        mode = if (model == "2") 2 else 1,
                        referName = "优惠券页面",
                        referModuleName = "跳转菜单",
                        bonusId = mBonus?.bonusId,
                        couponChannel = mBonus?.bonusType
                    )
                } else {
                    queryCouponCode(storeBean)
                }
            } else {
                // No store came back: a coupon with a card number that is not FR opens the cash
                // coupon screen, and otherwise the menu opens in the current mode.
                if (mBonus != null && !mBonus?.cardNo.isNullOrEmpty() && mBonus?.bonusType != "FR") {
                    Navigation.toCashCouponActivity(mBonus!!,requireContext())
                } else {
                    // The coupon is passed to the menu only for MG or OG types; a model other than
                    // "1" or "2" opens nothing.
                    when (model) {
                        "1" -> {
                            if (mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG") {
                                Navigation.openMenu(
                                    mode = 1,
                                    referName = "优惠券页面",
                                    referModuleName = "跳转菜单",
                                    bonusId = mBonus?.bonusId,
                                    couponChannel = mBonus?.bonusType
                                )
                            } else {
                                Navigation.openMenu(
                                    mode = 1,
                                    referName = "优惠券页面",
                                    referModuleName = "跳转菜单"
                                )
                            }
                        }

                        "2" -> {
                            if (mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG") {
                                Navigation.openMenu(
                                    mode = 2,
                                    referName = "优惠券页面",
                                    referModuleName = "跳转菜单",
                                    bonusId = mBonus?.bonusId,
                                    couponChannel = mBonus?.bonusType
                                )
                            } else {
                                Navigation.openMenu(
                                    mode = 2,
                                    referName = "优惠券页面",
                                    referModuleName = "跳转菜单"
                                )
                            }
                        }
                    }
                }
            }
        }
        // The coupon-code result is forwarded with the model that was current when it arrives.
        viewModel.couponCodeData.observe(this) {
            viewModel!!.fromCoupon(it, model)
        }
        viewModel!!.couponRuleData.observe(this){
            if (it.description.isNotEmpty()) {
                // Only a non-empty description reaches the callback from the latest fetchRule
                // call.
                callBack?.invoke(it.description)
            }
        }
        (requireActivity() as CouponActivity).viewModel.couponListData.observe(
            this
        )
        {
            // This list belongs to the host activity's view model, so the cast above requires the
            // host to be a CouponActivity. A null or empty list leaves the view as it is, and a
            // currentItem outside 0..2 does nothing.
            it?.let {
                if (it.isNotEmpty()) {
                    when (currentItem) {
                        0 -> {
                            initZero(it)
                        }

                        1 -> {
                            initSeven(it)
                        }

                        2 -> {
                            initThirty(it)
                        }
                    }
                }
            }
        }

    }

    /**
     * Null bonus, ticket and store ids become empty strings. The last argument is "2" for FR
     * coupons and "1" for every other type.
     */
    private fun queryCouponCode(storeBean: StoreBean) {
        viewModel!!.queryCouponCode(
            model, mBonus?.bonusId ?: "", mBonus?.ticketId ?: "", storeBean.storeId?:"",
            if (mBonus?.bonusType == "FR") "2" else "1",
        )
    }

    private fun initView() {
        // Adapter callbacks write the shared mBonus, model and callBack state that the observers
        // read.
        mAdapter = CouponAnimAdapter(requireActivity(), object : CouponAnimAdapter.OnCouponClickListener {
            override fun fetchRule(bonus: Bonus, callback: (String) -> Unit) {
                mBonus = bonus
                // The rule arrives later through couponRuleData, which invokes the callback stored
                // on the next line.
                viewModel!!.getCouponRule(bonus.bonusId)
                this@CouponFragment.callBack = callback

            }
            override fun onGoUse(bean: Bonus) {
                // Repeated taps are dropped, so a quick second tap cannot start a second store
                // lookup.
                if (ClickFilter.isDoubleClick()) return
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastHelper.showMessage("网络不可用，请检查下您的网络")
                } else {
                    SensorRecord.onClickCoupon(
                        "立即使用",listOf(bean.bonusId),false,listOf(bean.bonusName),bean.bonusType)
                    mBonus = bean
                    // Maps the coupon's orderModel to model; any unrecognised value falls back to
                    // "1".
                    model = if (bean.orderModel == "PICKUP") {
                        "1"
                    } else if (bean.orderModel == "TAKEOUT") {
                        "2"
                    } else if (bean.orderModel == "ALL") {
                        "3"
                    } else {
                        "1"
                    }
                    // For modes "1" and "2" the sticky MenuModeEvent is posted before the store
                    // lookup starts.
                    when (model) {
                        "1" -> {
                            LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(1))
                            findNearStore()
                        }
                        "2" -> {
                            LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(2))
                            findNearStore()
                        }
                        "3" -> {
                            // Coupon works for both ways: let the user pick pickup or delivery first
                            MealWayPopup.show(requireActivity()) {
                                // Popup choice 1 selects delivery (model "2") and choice 2 selects
                                // pickup (model "1"); any other value leaves model at "3" and
                                // starts no lookup.
                                when (it) {
                                    1 -> {
                                        model = "2"
                                        LiveBus.with(MenuModeEvent::class.java)
                                            .postValueSticky(MenuModeEvent(2))
                                        findNearStore()
                                    }
                                    2 -> {
                                        model = "1"
                                        LiveBus.with(MenuModeEvent::class.java)
                                            .postValueSticky(MenuModeEvent(1))
                                        findNearStore()
                                    }
                                }
                            }
                        }
                        else -> findNearStore()
                    }
                }
            }
        }    )
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = mAdapter

    }

    // Coupons that also show up in the 7-day list are flagged as expiring soon
    private fun initZero(it: List<CouponBean>) {
        // Collects the "7" group as the expiring list; if several "7" groups exist, the last one
        // wins.
        var list: MutableList<Bonus> = ArrayList()
        it.forEach {
            if (it.expireDate == "7") {
                list = it.bonusList.toMutableList()
            }
        }
        expiredCommons = list
        it.forEach {
           if (it.expireDate == "0")
           {
               // Flags each "0"-group coupon also found in the "7" group, relying on Bonus
               // equality and changing the shared objects in place. For example, a "0" group of A,
               // B, C and a "7" group of B flags only B.
               commons = it.bonusList.map { origin ->
                   if (list.contains(origin)) {
                       origin.isExpiredSign = true
                   }
                   origin
               }.toMutableList()
               // Because the split keeps only exact PICKUP or TAKEOUT values, coupons with
               // orderModel "ALL" appear only under the all view.
               commons = commons.filter { it.source!= "APPLET" }.toMutableList()
               selfs = commons.filter { it.orderModel.equals("PICKUP") }.toMutableList()
               takeOuts = commons.filter { it.orderModel.equals("TAKEOUT") }.toMutableList()
               // Runs once for each matching "0" group, so every such group rebuilds the filters
               // from its own coupons.
               initRadioGroup()
           }
        }
    }

    private fun initSeven(it: List<CouponBean>) {
        it.forEach {
            if (it.expireDate == "7")
            {
                // Every coupon in the "7" group is flagged as expiring; expiredCommons keeps
                // whatever value it already had.
                commons = it.bonusList.map { origin ->
                    origin.isExpiredSign = true
                    origin
                }.toMutableList()
                commons = commons.filter { it.source!= "APPLET" }.toMutableList()

                selfs = commons.filter { it.orderModel.equals("PICKUP") }.toMutableList()
                takeOuts = commons.filter { it.orderModel.equals("TAKEOUT") }.toMutableList()
                initRadioGroup()
            }
        }
    }

    private fun initThirty(it: List<CouponBean>) {
        var list: MutableList<Bonus> = ArrayList()
        it.forEach {
            if (it.expireDate == "7") {
                list = it.bonusList.toMutableList()
            }
        }
        expiredCommons = list
        it.forEach {
            if (it.expireDate == "30")
            {
                // Same flagging as initZero, applied to the "30" group against the "7" list.
                commons = it.bonusList.map { origin ->
                    if (list.contains(origin)) {
                        origin.isExpiredSign = true
                    }
                    origin
                }.toMutableList()
                commons = commons.filter { it.source!= "APPLET" }.toMutableList()
                selfs = commons.filter { it.orderModel.equals("PICKUP") }.toMutableList()
                takeOuts = commons.filter { it.orderModel.equals("TAKEOUT") }.toMutableList()
                initRadioGroup()
            }
        }
    }

    private fun initRadioGroup() {
        // Shows commons and rebuilds the radio buttons with none checked. isPressAll makes the
        // next checked-change callback return early instead of restyling rbAll as unselected.
        binding.rbAll.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            isPressAll = true
            binding.rbAll.setTextColor(ColorUtils.getColor(R.color.color_main))
            binding.rbAll.setBackgroundResource(R.drawable.shape_solid_colormain_alpha20_common)
            // An empty list keeps the adapter's old data, but showContentOrEmpty hides the
            // recycler view, so the old data is not seen.
            if (!commons.isEmpty()) {
                mAdapter?.setData(commons)
            }
            showContentOrEmpty(commons.size)
            binding.crg.removeAllViews()
            binding.crg.clearCheck()
            for (i in types.indices) {
                val radioButton =
                    layoutInflater.inflate(R.layout.base_radiobutton, null) as RadioButton
                radioButton.text = types[i]
                radioButton.id = i
                binding.crg.addView(radioButton)
            }
        }

        // checkedId equals the label index because the ids were assigned from types.indices. An
        // empty subset keeps the old adapter data and shows the empty layout instead.
        binding.crg.setOnCheckedChangeListener { group, checkedId ->
            if (isPressAll) {
                isPressAll= false
                return@setOnCheckedChangeListener
            }
            binding.rbAll.setTextColor(ColorUtils.getColor(R.color.black))
            binding.rbAll.setBackgroundResource(R.drawable.shape_stroke_dedede_white_15)
            if (checkedId == types.indexOf("仅自提")) {
                if (!selfs.isEmpty()) {
                    mAdapter?.setData(selfs)
                    mAdapter?.notifyDataSetChanged()
                    type = "仅自提"
                }
                showContentOrEmpty(selfs.size)
            } else if (checkedId == types.indexOf("仅外送")) {
                if (!takeOuts.isEmpty()) {
                    mAdapter?.setData(takeOuts)
                    mAdapter?.notifyDataSetChanged()
                    type = "仅外送"
                }
                showContentOrEmpty(takeOuts.size)
            } else if (checkedId == types.indexOf("快到期")) {
                if (!expiredCommons.isEmpty()) {
                    mAdapter?.setData(expiredCommons)
                    mAdapter?.notifyDataSetChanged()
                    type = "快到期"
                }
                showContentOrEmpty(expiredCommons.size)
            }
        }
        // type2 == 1 selects "all", otherwise the radio button at index type2 - 2
        var select = type2 - 2
        // Example: type2 = 4 gives select 2, which checks the expiring button and shows
        // expiredCommons. A type2 outside 1..4 checks nothing and leaves rbAll unselected.
        if (select == -1) {
            binding.rbAll.setTextColor(ColorUtils.getColor(R.color.color_main))
            binding.rbAll.setBackgroundResource(R.drawable.shape_solid_colormain_alpha20_common)
            if (!commons.isEmpty()) {
                mAdapter?.setData(commons)
            }
            showContentOrEmpty(commons.size)
        } else {
            binding.rbAll.setTextColor(ColorUtils.getColor(R.color.black))
            binding.rbAll.setBackgroundResource(R.drawable.shape_stroke_dedede_white_15)
        }
        // The buttons are added after the listener above is installed, and their ids match the
        // indexes the listener compares against.
        for (i in types.indices) {
            val radioButton =
                layoutInflater.inflate(R.layout.base_radiobutton, null) as RadioButton
            radioButton.text = types[i]
            radioButton.id = i
            binding.crg.addView(radioButton)
            if (i == select) {
                radioButton.isChecked = true
                when (select) {
                    0 -> {
                        if (!selfs.isEmpty()) {
                            mAdapter?.setData(selfs)
                        }
                        showContentOrEmpty(selfs.size)
                    }

                    1 -> {
                        if (!takeOuts.isEmpty()) {
                            mAdapter?.setData(takeOuts)
                        }
                        showContentOrEmpty(takeOuts.size)
                    }

                    2 -> {
                        if (!expiredCommons.isEmpty()) {
                            mAdapter?.setData(expiredCommons)
                        }
                        showContentOrEmpty(expiredCommons.size)
                    }
                }
            }
        }
    }

    /**
     * Set by the all-button click and cleared by the next checked-change callback, which it skips.
     */
    private var isPressAll = false

    /**
     * Sends the list-view analytics event for this tab with a has-content flag, then switches
     * between the list and the empty layout. A currentItem outside 0..2 sends no event but still
     * switches the views.
     */
    private fun showContentOrEmpty(size: Int) {
        if (size > 0) {
            when (currentItem) {
                0 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"未使用优惠券页面",true)
                }
                1 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"7天内到期优惠券页面",true)
                }
                2 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"30天内到期优惠券页面",true)
                }
            }
            binding.rv.visibility = View.VISIBLE
            binding.couponEmptyLayout.root.visibility = View.GONE
        } else {
            when (currentItem) {
                0 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"未使用优惠券页面",false)
                }
                1 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"7天内到期优惠券页面",false)
                }
                2 -> {
                    SensorRecord.onCouponListView(SpHelper.refer?.referName,"30天内到期优惠券页面",false)
                }
            }
            binding.rv.visibility = View.GONE
            binding.couponEmptyLayout.root.visibility = View.VISIBLE
            // The empty layout's back-to-main button stays hidden on this screen.
            binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
        }
    }
    /**
     * Gets the location and then loads stores by latitude and longitude behind a loading popup on
     * the top activity; the result reaches the storeData observer.
     */
    fun findNearStore() {
        if (AMapHelper.hasPermission(this))
        {
            AMapHelper.queryLocation(this,{
                LoadingPopup.show(
                    ActivityUtils.getTopActivity(), viewModel.loadStore(
                        it.latitude.toString(),
                        it.longitude.toString()
                    )
                )
            })
        }
        else
        {
            // Without location permission, a dialog asks first: confirming starts the same
            // location query, and cancelling only closes the dialog.
            CenterCommonDialog(requireContext()).run {
                setTitle("“示例应用”想要开启定位功能")
                isTitleBold(true)
                setContent("开启定位功能获取附近门店信息,更好的为您提供服务")
                setConfirmText("马上去开启")
                setCancelText("不要了")
                setContentSize(R.dimen.s14)
                setCancelListener { this.dismiss() }
                setConfirmListener {
                    AMapHelper.queryLocation(this@CouponFragment,{
                        LoadingPopup.show(
                            ActivityUtils.getTopActivity(), viewModel.loadStore(
                                it.latitude.toString(),
                                it.longitude.toString()
                            )
                        )
                    })
                }
                // The dialog configured above is shown through the class's static show method.
                CenterCommonDialog.show(requireContext(), this)
            }
        }
    }
}
