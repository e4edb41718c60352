/*
 * Shows the user's card coupons and, when one is used, looks up a nearby store from the device
 * location, then opens the menu, requests a coupon code or opens the cash coupon detail screen.
 * initParam builds the list adapter, whose click callbacks set the tapped coupon and the meal
 * mode, and then asks the view model for the list. initViewObservable reacts to the list, store,
 * coupon code and rule results. mBonus, model and callBack are shared between the click callbacks
 * and the observers, so a store or rule result is handled for the coupon tapped last.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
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
import com.zalmevo.mine.adapter.CouponAnimAdapter
import com.zalmevo.mine.databinding.FragmentCardBinding
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/mine/card_coupon_fragment")
class CardCouponFragment : BaseFragment<FragmentCardBinding, CouponViewModel>() {

    /**
     * Filled by the ARouter injector from the "orderNo" argument, keeping "" when the key is
     * absent, and passed to queryCardBonusList.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String = ""
    /**
     * Meal mode: onGoUse maps PICKUP to "1", TAKEOUT to "2" and ALL to "3". After a choice in the
     * popup, "3" is replaced by "1" or "2" before the store lookup.
     */
    var model = "1"

    /**
     * Coupon last passed to onGoUse or fetchRule; null until the first tap, and read later by the
     * store observer.
     */
    private var mBonus: Bonus? = null
    /**
     * Set by fetchRule and replaced on each call, so only the latest requester receives a rule
     * description.
     */
    private var callBack : ((String) -> Unit) ?= null

    private var mAdapter: CouponAnimAdapter? = null

    // 获取定位，并调用经纬度接口查周边门店
    fun findNearStore() {
        // Both branches run the same location query and pass the coordinates as strings to
        // loadStore, with a loading popup over the top activity while it runs.
        val aMapHelper = AMapHelper
        if (aMapHelper.hasPermission(this@CardCouponFragment)) {
            // 有定位权限
            aMapHelper.queryLocation(this@CardCouponFragment,{
                var latitude = it.latitude.toString()
                var longitude = it.longitude.toString()
                LoadingPopup.show(ActivityUtils.getTopActivity(), viewModel.loadStore(latitude, longitude))
            })
        } else {
            // 没有定位权限
            val context = requireContext()
            // Without permission the dialog's confirm button runs the same query; cancel only
            // dismisses it, so no store lookup and no navigation follow.
            CenterCommonDialog(context).run {
                setTitle("“示例应用”想要开启定位功能")
                isTitleBold(true)
                setContent("开启定位功能获取附近门店信息,更好的为您提供服务")
                setConfirmText("马上去开启")
                setCancelText("不要了")
                setContentSize(R.dimen.s14)
                setCancelListener {
                    dismiss()
                }
                setConfirmListener {
                     AMapHelper.queryLocation(this@CardCouponFragment,{
                        var latitude = it.latitude.toString()
                        var longitude = it.longitude.toString()
                        LoadingPopup.show(ActivityUtils.getTopActivity(), viewModel.loadStore(latitude, longitude))
                    })
                }
                CenterCommonDialog.show(requireContext(), this)
            }
        }
    }

    // 查询券码
    private fun queryCouponCode(bean: StoreBean) {
        // Missing ids are sent as "". Coupon type "FR" sends "2" and any other type, or no coupon,
        // sends "1"; for example bonusType "FR" with no store id sends ("1", id, ticket, "", "2").
        viewModel.queryCouponCode(
            model,
            mBonus?.bonusId ?: "",
            mBonus?.ticketId ?: "",
            bean.storeId ?: "",
            if (mBonus?.bonusType == "FR") "2" else "1"
        )
    }

    override fun initViewObservable() {
        // A null list counts as size 0 and shows the empty layout; the adapter still receives the
        // value.
        viewModel.cardBonusListData.observe(this) {
            showContentOrEmpty(it?.size ?: 0)
            mAdapter?.setData(it)
        }

        // 经纬度查询门店
        viewModel.storeData.observe(this) {
            // Only the first store returned is used, and it is saved as the user's current store
            // before any navigation.
            if (it != null && it.size > 0) {
                val bean = it[0]
                LocalDataSource.updateMyStore(bean)
                Log.e("dbg", "fff:" + mBonus?.secondBonusType)
                // Coupons of second type MG, OG or OS open the menu with the coupon attached;
                // model "2" opens mode 2, and any other model, "3" included, opens mode 1.
                if (mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG" ||  mBonus?.secondBonusType =="OS") {
                    //跳转菜单页面，挂载用券
                    var modelType = if(model == "2") 2 else 1
                    Navigation.openMenu(
                        modelType,
                        referName = "优惠券页面",
                        referModuleName = "跳转菜单",
                        bonusId = mBonus?.bonusId,
                        couponChannel = mBonus?.bonusType
                    )
                } else {
                    // Every other coupon requests a code for this store, and the answer comes back
                    // through couponCodeData.
                    queryCouponCode(bean)
                }
            } else {
                // No store found: with no coupon, no card number or type "FR", the menu opens in
                // the current mode. Here only MG and OG attach the coupon, and a model other than
                // "1" or "2" does nothing.
                if (mBonus == null || StringUtils.isEmpty(mBonus?.cardNo) || mBonus?.bonusType == "FR") {
                    if (model == "1") {
                        if(mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG"){
                            //跳转菜单页面，挂载用券
                            Navigation.openMenu(
                                1,
                                referName = "优惠券页面",
                                referModuleName = "跳转菜单",
                                bonusId = mBonus?.bonusId,
                                couponChannel = mBonus?.bonusType
                            )
                        }else{
                            Navigation.openMenu(
                                1,
                                referName = "优惠券页面",
                                referModuleName = "跳转菜单")
                        }
                    } else if (model == "2") {
                        if(mBonus?.secondBonusType == "MG" || mBonus?.secondBonusType == "OG"){
                            //跳转菜单页面，挂载用券
                            Navigation.openMenu(
                                2,
                                referName = "优惠券页面",
                                referModuleName = "跳转菜单",
                                bonusId = mBonus?.bonusId,
                                couponChannel = mBonus?.bonusType
                            )
                        }else{
                            Navigation.openMenu(
                                2,
                                referName = "优惠券页面",
                                referModuleName = "跳转菜单")
                        }
                    }

                } else {
                    //跳转，详情页
                    Navigation.toCashCouponActivity(mBonus!!, requireContext())
                }
            }
        }

        viewModel.couponCodeData.observe(this) {
            // The current model is passed along, so the code result is handled in the mode chosen
            // for the tapped coupon.
            viewModel.fromCoupon(it, model)
        }

        // 券规则
        viewModel.couponRuleData.observe(this){
            // An empty description never invokes the callback, so the requester gets no answer.
            if(it.description.isNotEmpty()){
                callBack?.invoke(it.description)
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        mAdapter = CouponAnimAdapter(requireActivity(), object : CouponAnimAdapter.OnCouponClickListener {
            override fun onGoUse(bonus: Bonus) {
                // Both checks return before mBonus or model change, so a rejected tap leaves the
                // state of the previous coupon intact.
                if (ClickFilter.isDoubleClick()) return
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastHelper.showMessage("网络不可用，请检查下您的网络")
                    return
                }
                SensorRecord.onClickCoupon(
                    "立即使用",
                    listOf(bonus.bonusId),
                    false,
                    listOf(bonus.bonusName),
                    bonus.bonusType
                )
                mBonus = bonus
                // Any unknown orderModel falls back to pickup, "1".
                model = when (bonus.orderModel) {
                    "PICKUP" -> "1"
                    "TAKEOUT" -> "2"
                    "ALL" -> "3"
                    else -> "1"
                }
                when (model) {
                    "1" -> {
                        // Posts the mode as a sticky MenuModeEvent before the store lookup starts.
                        LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(1))
                        findNearStore()
                    }

                    "2" -> {
                        LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(2))
                        findNearStore()
                    }

                    "3" -> {
                        // Choice 1 maps to takeout "2" and choice 2 to pickup "1". Any other value
                        // leaves model at "3" and starts no lookup.
                        MealWayPopup.show(requireActivity()) {
                            when(it) {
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
                    else ->findNearStore()
                }
            }
            // Also sets mBonus, so a store result that arrives later is handled for this coupon.
            override fun fetchRule(bonus: Bonus, callback: (String) -> Unit) {
                mBonus = bonus
                viewModel.getCouponRule(bonus.bonusId)
                callBack = callback
            }
        })
        // The list is bound before the request so that cardBonusListData can fill the adapter.
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = mAdapter
        viewModel.queryCardBonusList(orderNo)
    }

    /**
     * Shows the list when it has items. Otherwise it shows the empty layout and hides that
     * layout's back-to-main button.
     */
    private fun showContentOrEmpty(dataSize: Int) {
        if (dataSize > 0) {
            binding.rv.visibility = View.VISIBLE
            binding.couponEmptyLayout.root.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.couponEmptyLayout.root.visibility = View.VISIBLE
            binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
        }
    }
}
