/*
 * Shows the user's 30-day coupons in three tabs by order mode and turns a tapped coupon into
 * either a product page or a cash-coupon screen. The host CouponActivity's coupon list feeds
 * initViewObservable, which builds the three tab lists and then the radio group. The selected tab
 * fills the adapter and sets type. A location lookup stores the nearest store in
 * nearlestStoreBean. onGoUse uses type and that store to choose between queryCouponCode and the
 * cash-coupon route, and the couponCodeData observer then either navigates or posts a sticky
 * MenuModeEvent.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ArouterUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.widget.MealWayPopup
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.adapter.CouponAnimAdapter
import com.zalmevo.mine.databinding.FragmentCouponBinding
import com.zalmevo.mine.viewmodel.CouponViewModel

@Route(path = "/mine/coupon_thirty_fragment")
class CouponThirtyFragment : BaseFragment<FragmentCouponBinding, CouponViewModel>() {
    private var mAdapter: CouponAnimAdapter? = null
    /**
     * Tab labels in display order; each label's index doubles as its RadioButton id and is what
     * the checked-change listener compares against.
     */
    private val types = mutableListOf<String>("自提", "外送", "通用")
    /**
     * Label of the last tab whose list was non-empty when selected; stays "" until such a tab is
     * picked, and onGoUse branches on it.
     */
    private var type = ""
    private var selfs = emptyList<Bonus>()
    private var takeOuts = emptyList<Bonus>()
    private var commons = emptyList<Bonus>()
    /**
     * Order mode sent with the coupon-code query and later passed to the product page via toInt():
     * "1" for PICKUP, "2" for TAKETOUT.
     */
    var model = ""
    /**
     * Set from the first store the location query returns; while null, using a coupon routes to
     * the cash-coupon screen instead of querying a code.
     */
    var nearlestStoreBean: StoreBean? = null
    private var mBonus: Bonus? = null
    /**
     * Callback from the adapter's latest fetchRule, held until couponRuleData delivers the rule
     * text; only the most recent request's callback is kept.
     */
    private var callBack: ((String) -> Unit)? = null

    /**
     * Asks AMapHelper for the current location and loads stores near it; the result arrives
     * through storeData.
     */
    private fun findNearStore() {
        AMapHelper.queryLocation(this, { location ->
            viewModel.loadStore(location.latitude.toString(), location.longitude.toString())
        })
    }

    private fun initRadioGroup() {
        // The checked id is compared with label indexes, which works because each button's id is
        // set to its index below.
        binding.crg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == types.indexOf("自提")) {
                // The adapter and type change only for a non-empty list, so choosing an empty tab
                // leaves the previous tab's data and type in place while showContentOrEmpty hides
                // the list.
                if (selfs.isNotEmpty()) {
                    mAdapter?.setData(selfs)
                    mAdapter?.notifyDataSetChanged()
                    type = "自提"
                }
                showContentOrEmpty(selfs.size)
            } else if (i == types.indexOf("外送")) {
                if (takeOuts.isNotEmpty()) {
                    mAdapter?.setData(takeOuts)
                    mAdapter?.notifyDataSetChanged()
                    type = "外送"
                }
                showContentOrEmpty(takeOuts.size)
            } else if (i == types.indexOf("通用")) {
                if (commons.isNotEmpty()) {
                    mAdapter?.setData(commons)
                    mAdapter?.notifyDataSetChanged()
                    type = "通用"
                }
                showContentOrEmpty(commons.size)
            }
        }
        // Buttons are inflated in label order, so ids 0, 1, 2 match the three labels.
        types.forEachIndexed { index, s ->
            val rb =
                layoutInflater.inflate(R.layout.base_radiobutton, null) as RadioButton
            rb.text = s
            rb.id = index
            binding.crg.addView(rb)
            // The third tab is preselected and its list shown as the starting view.
            if (index == 2) {
                rb.isChecked = true
                if (commons.isNotEmpty()) {
                    mAdapter?.setData(commons)
                }
                showContentOrEmpty(commons.size)
            }
        }
    }

    private fun initView() {
        mAdapter = CouponAnimAdapter(
            requireActivity(),
            object : CouponAnimAdapter.OnCouponClickListener {
                // Rule text is not returned here; the request goes to the view model and the
                // callback is answered later by the couponRuleData observer.
                override fun fetchRule(bonus: Bonus, callback: (String) -> Unit) {
                    viewModel.getCouponRule(bonus.bonusId)
                    callBack = callback
                }

                override fun onGoUse(bonus: Bonus) {
                    this@CouponThirtyFragment.mBonus = bonus
                    bonus.apply {
                        // Any other orderModel leaves model at its previous value.
                        if (orderModel == "PICKUP") {
                            model = "1"
                        } else if (orderModel == "TAKETOUT") {
                            model = "2"
                        }
                    }
                    // Both single-mode tabs query a code directly when a store is known; only the
                    // third tab first asks the user for a meal way.
                    when (type) {
                        "自提" -> {
                            if (nearlestStoreBean != null) {
                                queryCouponCode()
                            } else {
                                if (mBonus != null) {
                                    ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                                }
                            }
                        }

                        "外送" -> {
                            if (nearlestStoreBean != null) {
                                queryCouponCode()
                            } else {
                                if (mBonus != null) {
                                    ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                                }
                            }
                        }

                        "通用" -> {
                            if (nearlestStoreBean != null) {
                                MealWayPopup.show(requireActivity()) {
                                    when (it) {
                                        // Popup choice 1 maps to model "2" and choice 2 to model
                                        // "1"; any other value does nothing.
                                        1 -> {
                                            model = "2"
                                            queryCouponCode()
                                        }

                                        2 -> {
                                            model = "1"
                                            queryCouponCode()
                                        }

                                        else -> {

                                        }
                                    }
                                }

                            } else {
                                if (mBonus != null) {
                                    ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                                }
                            }
                        }
                    }
                }
            })
        binding.rv.layoutManager = LinearLayoutManager(getActivity())
        binding.rv.adapter = mAdapter
    }

    /**
     * Runs only once a nearest store exists; it saves that store as the user's store before
     * querying, and missing bonus, ticket or store ids are sent as empty strings.
     */
    fun queryCouponCode() {
        nearlestStoreBean?.let {
            LocalDataSource.updateMyStore(nearlestStoreBean!!)
            viewModel.queryCouponCode(
                model,
                mBonus?.bonusId ?: "",
                mBonus?.ticketId ?: "",
                nearlestStoreBean?.storeId ?: ""
            )
        }
    }

    /**
     * A count above zero shows the list; zero shows the empty layout with its back-to-main button
     * hidden.
     */
    private fun showContentOrEmpty(i: Int) {
        if (i > 0) {
            binding.rv.visibility = View.VISIBLE
            binding.couponEmptyLayout.root.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.couponEmptyLayout.root.visibility = View.VISIBLE
            binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
        }
    }

    override fun initParam(arguments: Bundle?) {
        initView()
        findNearStore()
    }

    override fun initViewObservable() {
        // An empty description leaves the pending callback uncalled.
        viewModel.couponRuleData.observe(this) {
            if (it.description.isNotEmpty()) callBack?.invoke(it.description)
        }
        viewModel.storeData.observe(this, {
            if (it != null && it.size > 0) {
                nearlestStoreBean = it[0]
            }
        })
        // A non-null code result opens the product page in the chosen mode; a null result instead
        // posts a sticky menu-mode event, 1 for model "1" and 2 otherwise.
        viewModel.couponCodeData.observe(this, {
            if (it != null) {
                ARouter.getInstance().build("/mart/goods_combo_need_login")
                    .withString("id", it.productId).withInt("mode", model.toInt())
                    .withString("from", "优惠券列表页")
                    .navigation(context(), LoginAction())
            } else {
                val event = if (model == "1") MenuModeEvent(1) else MenuModeEvent(2)
                LiveBus.with(MenuModeEvent::class.java).postValueSticky(event)
            }
        })
        (requireActivity() as CouponActivity).viewModel.couponListData.observe(this, {
            it?.let {
                if (it.isNotEmpty()) {
                    // Bonuses of the 7-day entry; if several entries have expireDate "7", the last
                    // one wins.
                    var sevens = emptyList<Bonus>()
                    it.forEach {
                        if (it.expireDate == "7") {
                            sevens = it.bonusList
                        }
                    }
                    it.forEach {
                        if (it.expireDate == "30") {
                            // coupons that also appear in the 7-day list are flagged as expiring soon
                            commons = it.bonusList.map { t: Bonus ->
                                if (sevens.contains(t)) {
                                    t.isExpiredSign = true
                                    t
                                } else {
                                    t
                                }
                            }
                            // Filter order matters: APPLET-sourced coupons are dropped first,
                            // selfs and takeOuts are cut from the remainder, and only then is
                            // commons narrowed to ALL. For example, one PICKUP, one TAKETOUT, one
                            // ALL and one APPLET-sourced ALL coupon give one coupon per tab.
                            commons = commons.filter {
                                it.source != "APPLET"
                            }
                            selfs = commons.filter {
                                it.orderModel == "PICKUP"
                            }
                            takeOuts = commons.filter {
                                it.orderModel == "TAKETOUT"
                            }
                            commons = commons.filter {
                                it.orderModel == "ALL"
                            }
                            // The radio group is built only after all three lists are ready, so
                            // the preselected third tab shows the filtered commons.
                            initRadioGroup()
                        }
                    }
                }
            }
        })
    }
}
