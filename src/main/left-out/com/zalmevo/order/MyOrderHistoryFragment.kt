/*
 * Shows a paged history of orders in a list, filtered by one of two order modes picked in a radio
 * group. Radio changes, pull-to-refresh, the empty view's retry and a successful cancel event all
 * reset pageNo to 1, clear the no-more-data flag and call getData, while load-more only increments
 * pageNo. getData asks the view model for the current orderMode and page. The orderListData
 * observer replaces the list on page 1, appends on later pages, or ends paging when a later page
 * comes back empty. initParam runs initRv first, which builds the adapter before initRadioGroup
 * adds the buttons.
 */
package com.zalmevo.order

import android.os.Bundle
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.databinding.ViewOrderEmptyBinding
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.CancelOrderEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.order.adapter.MyOrderAdapter
import com.zalmevo.order.databinding.FragmentMyOrderHistoryBinding
import com.zalmevo.order.viewmodel.SettlementViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@Route(path = "/order/my_order_history_fragment")
class MyOrderHistoryFragment : BaseFragment<FragmentMyOrderHistoryBinding, SettlementViewModel>() {
    private var mAdapter: MyOrderAdapter? = null
    /**
     * The order of these labels sets each button's id: index 0 maps to mode "1" and index 1 to
     * mode "2".
     */
    private val orderTypes = listOf("自提订单", "外送订单")
    /**
     * Stays empty until initRadioGroup checks the first button and sets it to "1".
     */
    private var orderMode = ""

    private fun getData() {
        // Sends a fixed "2" as the first argument together with the current orderMode and paging
        // values; results arrive through orderListData.
        viewModel.getOrderList("2",orderMode, pageSize, pageNo)
    }

    private fun initEmpty() {
        binding.vEmpty.preSetBadNet {
            // Retrying from the bad-network state restarts at page 1 and re-enables load-more.
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }.preSetFail().registerSuccess(binding.refreshLayout)
    }

    private fun initRadioGroup() {
        binding.crg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Matches checkedId against list indices because each button's id was set to its
                // index; for example, the second button has id 1 and selects mode "2".
                orderTypes.indexOf("自提订单") -> {
                    orderMode = "1"
                    pageNo = 1
                    binding.refreshLayout.setNoMoreData(false)
                    getData()
                }
                orderTypes.indexOf("外送订单") -> {
                    orderMode = "2"
                    pageNo = 1
                    binding.refreshLayout.setNoMoreData(false)
                    getData()
                }
            }
            // Tracking runs on every check change, with orderMode already updated by the branch
            // above; an id that matches neither branch keeps the previous mode.
            SensorRecord.onOrderListShow(SpHelper.refer?.referName, "历史订单页面", orderMode)
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }


        orderTypes.forEachIndexed { index, name ->
            val inflate = layoutInflater.inflate(R.layout.base_radiobutton, null) as RadioButton
            inflate.text = name
            // The id must equal the index so the checked-change listener can map it back to a
            // mode.
            inflate.id = index
            binding.crg.addView(inflate)
            // Only the first button starts checked, and orderMode is set to match it.
            if (index == 0) {
                inflate.isChecked = true
                orderMode = "1"
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more keeps the current mode and only moves to the next page; the observer stops
            // further loading once a later page comes back empty.
            pageNo += 1
            getData()
        }
    }

    override fun initParam(bundle: Bundle?) {
        // initRv must run first because it creates the adapter and then builds the radio group
        // that sets orderMode.
        initRv()
        initRefresh()
        initEmpty()
    }

    override fun initRv() {
        mAdapter = MyOrderAdapter()
        val mEmptyBinding = ViewOrderEmptyBinding.inflate(layoutInflater)
        mEmptyBinding.ivPlaceholder.load(R.mipmap.ba_order_empty)
        mEmptyBinding.tvNotice.text = "这里空空如也～快去下一单吧～"

        // Both empty-view buttons are wrapped in debounced listeners, and their only action is
        // reporting the click to tracking.
        mEmptyBinding.bnWaisong.setOnClickListener(DebouncedClickListener1 {
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        })
        mEmptyBinding.bnTangshi.setOnClickListener(DebouncedClickListener2 {
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        })
        mAdapter?.setEmptyView(mEmptyBinding.root)
        mAdapter?.addChildClickViewIds(R.id.tv_open_invoice)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_open_invoice) {
                // Looks up the tapped row's orderCode by position; the !! operators throw if the
                // adapter data or the code is null.
                viewModel.queryInvoiceNo(mAdapter?.data!![position].orderCode!!)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as? MutableList<Order>
            // The safe cast leaves data null for other list types, and the templates then pass the
            // text "null" as mode and type.
            SensorRecord.onOrderListClick("跳转订单详情", "历史订单页面","${data.let {it?.get(position)?.orderMode}}")

            ARouter.getInstance()
                .build("/order/order_detail_activity_need_login")
                .withString("orderCode", data.let { it?.get(position)?.orderCode })
                .withBoolean("isFromOrderList", true)
                .withString("orderMode", "${data.let {it?.get(position)?.orderMode}}")
                .withString("orderType", "${data.let {it?.get(position)?.orderType}}")
                .navigation(requireActivity(), LoginAction())
        }
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = mAdapter
        initRadioGroup()
    }

    override fun initViewObservable() {
        LiveBus.with(CancelOrderEvent::class.java).observe(this, {
            // Only a successful cancel reloads, going back to page 1 so the list shows the updated
            // orders.
            if (it.success) {
                pageNo = 1
                binding.refreshLayout.setNoMoreData(false)
                getData()
            }
        }, false)
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.queryInvoiceNoData.observe(this) { resp ->
            resp?.let {
                val introduceUrl = "https://fpj.datarj.com/einv/kptService/brkf/" + resp.invoice
                ARouter.getInstance().build("/work/web").withString("url", introduceUrl)
                    .withString("title", "开发票").navigation()
            }
        }
        viewModel.orderListData.observe(this) { resp ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (resp != null && resp.list != null && resp.list.size > 0) {
                // For example, page 1 with 10 orders replaces the list, and page 2 with 10 orders
                // then appends, giving 20 rows.
                if (pageNo == 1) {
                    mAdapter?.setNewInstance(resp.list)
                } else {
                    mAdapter?.addData(resp.list)
                }
            } else {
                // An empty first page clears the list so the empty view shows; an empty later page
                // keeps the rows and turns off load-more.
                if (pageNo == 1) {
                    mAdapter?.setNewInstance(ArrayList())
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }
}
