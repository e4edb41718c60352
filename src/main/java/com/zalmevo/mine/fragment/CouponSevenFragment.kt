/*
 * Shows the coupons whose list entry has expireDate "7", split into pickup, delivery and general
 * tabs that are built as radio buttons at runtime. initParam sets up the adapter and asks for the
 * device location so the view model can load the nearest store. initViewObservable fills the tabs
 * from the hosting CouponActivity's coupon list and reacts to this fragment's view model results.
 * Tapping "use" sets model and mBonus, then either queries a coupon code for the nearest store or
 * opens the cash coupon screen when no store is known. The fields type, model, mBonus and
 * nearlestStoreBean carry state from the click to the later result callbacks.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.context
import com.zalmevo.common.base.BaseFragment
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

import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/mine/coupon_seven_fragment")
class CouponSevenFragment :
    BaseFragment<FragmentCouponBinding, CouponViewModel>() {
    /**
     * Each label's position in this list is also its radio button id, so the checked-change
     * listener matches checkedId against indexOf.
     */
    private val types = listOf("自提", "外送", "通用")
    /**
     * Label of the last tab shown with a non-empty list; while it is still empty, no branch in
     * onGoUse matches and a tap does nothing.
     */
    private var type: String = ""
    private var selfs = listOf<Bonus>()
    private var takeOuts = listOf<Bonus>()
    private var commons = listOf<Bonus>()
    private var mBonus: Bonus? = null
    /**
     * Set by fetchRule and invoked once couponRuleData arrives, so only the most recent rule
     * request receives the text.
     */
    private var callBack: ((String) -> Unit)? = null
    /**
     * Holds "1" for PICKUP or "2" for TAKETOUT; it is sent with the code query and later picks the
     * route mode or the menu event.
     */
    var model = ""
    /**
     * First store from storeData; it stays null until location and store loading both succeed,
     * which makes clicks fall back to the cash coupon screen.
     */
    var nearlestStoreBean: StoreBean? = null
    private var mAdapter: CouponAnimAdapter? = null
    override fun initParam(arguments: Bundle?) {
        initView()
        findNearStore()
    }

    private fun findNearStore() {
        // Coordinates are passed as strings; the storeData observer keeps only the first store
        // returned.
        AMapHelper.queryLocation(this, {
            viewModel.loadStore(it.latitude.toString(), it.longitude.toString())

        })
    }

    override fun initViewObservable() {
        viewModel.couponRuleData.observe(this) {
            // A rule with an empty description never reaches the saved callback.
            if (it.description.isNotEmpty()) callBack?.invoke(it.description)
        }
        viewModel.storeData.observe(this) {
            if (it != null && it.size > 0) nearlestStoreBean = it[0]
        }
        viewModel.couponCodeData.observe(this) {
            if (it != null) {
                ARouter.getInstance().build("/mart/goods_combo_need_login")
                    .withString("id", it.productId)
                    .withInt("mode", model.toInt())
                    .withString("from", "优惠券列表页")
                    .navigation(context(), LoginAction())
            } else {
                // A null code result posts MenuModeEvent(1) for model "1" and MenuModeEvent(2) for
                // any other value; it is sticky, so a subscriber that registers later still
                // receives it.
                val event = if (model == "1") MenuModeEvent(1) else MenuModeEvent(2)
                LiveBus.with(MenuModeEvent::class.java).postValueSticky(event)
            }
        }
        (requireActivity() as CouponActivity).viewModel.couponListData.observe(this) {
            it ?: return@observe
            if (it.isEmpty()) return@observe
            it.forEach { data ->
                if (data.expireDate != "7") return@forEach
                commons = data.bonusList.map {
                    // apply changes the Bonus objects themselves, so the flag is also set on the
                    // objects in the activity's list.
                    return@map it.apply { isExpiredSign = true }
                }

                // Order matters: commons is reassigned last, so selfs and takeOuts are filtered
                // from the full non-APPLET list. For PICKUP, ALL and an APPLET ALL, selfs gets 1,
                // takeOuts 0 and commons 1. Bonuses with any other orderModel end up in no tab.
                commons = commons.filter { bonus -> bonus.source != "APPLET" }
                selfs = commons.filter { bonus -> bonus.orderModel == "PICKUP" }
                takeOuts = commons.filter { bonus -> bonus.orderModel == "TAKETOUT" }
                commons = commons.filter { bonus -> bonus.orderModel == "ALL" }
                // Runs once per matching entry, so the tabs reflect the last "7" entry.
                initRadioGroup()


            }

        }

    }

    private fun initRadioGroup() {
        binding.crg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                types.indexOf("自提") -> {
                    // For an empty list the adapter keeps its previous data and type is unchanged;
                    // only the empty view is shown.
                    if (selfs.isNotEmpty()) {
                        mAdapter?.setData(selfs)
                        mAdapter?.notifyDataSetChanged()
                        type = "自提"

                    }
                    showContentOrEmpty(selfs.size)

                }
                types.indexOf("外送") -> {
                    if (takeOuts.isNotEmpty()) {
                        mAdapter?.setData(takeOuts)
                        mAdapter?.notifyDataSetChanged()
                        type = "外送"

                    }
                    showContentOrEmpty(takeOuts.size)

                }
                types.indexOf("通用") -> {
                    if (commons.isNotEmpty()) {
                        mAdapter?.setData(commons)
                        mAdapter?.notifyDataSetChanged()
                        type = "通用"

                    }
                    showContentOrEmpty(commons.size)

                }
            }
        }
        // Clearing and removing the old buttons first stops repeated calls from adding duplicate
        // buttons.
        binding.crg.clearCheck()
        binding.crg.removeAllViews()
        types.forEachIndexed { index, s ->
            val rb = layoutInflater.inflate(
                R.layout.base_radiobutton,
                null
            ) as RadioButton
            rb.text = s
            // The index becomes the id so the listener's indexOf checks line up with the button.
            rb.id = index
            binding.crg.addView(rb)
            // The general tab, index 2, is the default selection.
            if (index == 2) {
                rb.isChecked = true
                if (selfs.isNotEmpty()) {
                    mAdapter?.setData(commons)
                }
                // Visibility follows the size of the general list regardless of which data the
                // adapter holds.
                showContentOrEmpty(commons.size)
            }
        }
    }

    private fun initView() {
        mAdapter = CouponAnimAdapter(requireActivity(),
            object : CouponAnimAdapter.OnCouponClickListener {
                // The rule text comes back asynchronously through couponRuleData, which then calls
                // the stored callback.
                override fun fetchRule(bonus: Bonus, callback: (String) -> Unit) {
                    viewModel.getCouponRule(bonus.bonusId)
                    callBack = callback
                }

                override fun onGoUse(bonus: Bonus) {
                    mBonus = bonus
                    // Any other orderModel, such as ALL, leaves model at its previous value.
                    if (bonus.orderModel == "PICKUP") {
                        model = "1"
                    } else if (bonus.orderModel == "TAKETOUT") {
                        model = "2";
                    }
                    // The branch depends on the currently shown tab, not on the bonus's own
                    // orderModel.
                    when (type) {
                        "自提" -> {
                            if (nearlestStoreBean != null) {
                                queryCouponCode()
                            } else if (mBonus != null) {
                                ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                            }

                        }
                        "外送" -> {
                            if (nearlestStoreBean != null) {
                                queryCouponCode()
                            } else if (mBonus != null) {
                                ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                            }
                        }
                        "通用" -> {
                            if (nearlestStoreBean != null) {
                                // popup choice 1 maps to mode "2", choice 2 to mode "1"
                                MealWayPopup.show(requireActivity()) {
                                    if (it == 1) {
                                        model = "2"
                                        queryCouponCode()
                                    } else if (it == 2) {
                                        model = "1"
                                        queryCouponCode()
                                    }
                                }
                            } else if (mBonus != null) {
                                ArouterUtils.toCashCouponActivity(mBonus!!, requireContext())
                            }


                        }
                    }
                }
            })
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = mAdapter
    }

    private fun showContentOrEmpty(size: Int) {
        // Any size above zero shows the list; zero shows the empty layout with its back button
        // hidden.
        if (size > 0) {
            binding.rv.visibility = View.VISIBLE
            binding.couponEmptyLayout.root.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.couponEmptyLayout.root.visibility = View.VISIBLE
            binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
        }
    }

    fun queryCouponCode() {
        // Does nothing without a nearest store; otherwise it saves that store as the user's store
        // before the query, and missing ids are sent as "".
        nearlestStoreBean?.let {
            LocalDataSource.updateMyStore(it)

            viewModel.queryCouponCode(model, mBonus?.bonusId ?: "", mBonus?.ticketId ?: "", nearlestStoreBean?.storeId ?: "")
        }

    }
}
