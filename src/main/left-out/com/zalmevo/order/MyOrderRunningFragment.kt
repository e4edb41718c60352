/*
 * Shows one page-by-page list of orders, filtered by type, and turns taps on rows into view-model
 * requests or screen navigation. initParam builds the list, refresh and empty-state views and
 * loads page 1. Row buttons start invoice lookups, buy-again, payment or cancellation, and their
 * results come back through the LiveData observers in initViewObservable, which navigate, launch
 * WeChat or Alipay payment, or fill the adapter. The shared pageNo decides whether a loaded page
 * replaces or extends the list. Login, order-created and successful-cancel bus events all reset
 * pageNo to 1 and reload.
 */
package com.zalmevo.order

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.PayResult
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.databinding.ViewOrderEmptyBinding
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.CancelOrderEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.map.AMapHelper
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.MarginDecoration
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.order.adapter.MyOrderAdapter
import com.zalmevo.order.databinding.FragmentMyOrderRunningBinding
import com.zalmevo.order.viewmodel.SettlementViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.ref.SoftReference

@Route(path = "/order/my_order_running_fragment")
class MyOrderRunningFragment : BaseFragment<FragmentMyOrderRunningBinding, SettlementViewModel>() {

    /**
     * Filled from the route argument "type" before initParam reads it; 0, 1 and 2 select both the
     * tracking label and the list filter, and any other value loads nothing and leaves the label
     * empty.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * Stays null until initRv runs, so the observers' mAdapter?. calls do nothing before then.
     */
    @JvmField
    var mAdapter: MyOrderAdapter? = null

    override fun initRv() {

        // The empty view's two buttons open the menu in mode 2 or mode 1, the same two modes the
        // buy-again flow picks between.
        mAdapter = MyOrderAdapter()
        val emptyViewBinding = ViewOrderEmptyBinding.inflate(layoutInflater)
        emptyViewBinding.ivPlaceholder.load(R.mipmap.ba_myorder_empty)
        emptyViewBinding.tvNotice.text = "目前没有订单"
        emptyViewBinding.bnWaisong.setOnClickListener {
            Navigation.openMenu(2)
        }
        emptyViewBinding.bnTangshi.setOnClickListener {
            Navigation.openMenu(1)
        }
        mAdapter?.let {
            it.setEmptyView(emptyViewBinding.root)
            // Only taps on these four child ids reach the child click listener below.
            it.addChildClickViewIds(
                R.id.tv_open_invoice,
                R.id.tv_buy_again,
                R.id.tv_go_pay,
                R.id.tv_cancel_order
            )
            // i is the tapped adapter position; dataList and mAdapter.data both read the adapter's
            // current rows, and dataList is null if that list is not a MutableList<Order>.
            it.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                val dataList = adapter.data as? MutableList<Order>
                when (view.id) {
                    R.id.tv_open_invoice -> {
                        // The invoice number arrives later in queryInvoiceNoData, which opens the
                        // invoice web page; !! throws if the order has no code.
                        viewModel.queryInvoiceNo(mAdapter?.data?.get(i)?.orderCode!!)

                        val orderMode = dataList?.get(i)?.orderMode
                        SensorRecord.onOrderListClick("开发票",belong_page,"$orderMode")
                    }
                    R.id.tv_buy_again -> {
                        // A rapid second tap is dropped, so only one location query and buy-again
                        // request start.
                        if (ClickFilter.isDoubleClick()){
                            return@setOnItemChildClickListener
                        }
                        val orderMode = dataList?.get(i)?.orderMode
                        SensorRecord.onOrderListClick("再来一单",belong_page,"$orderMode")
                        // The row is taken from the adapter at click time, so the tapped order is
                        // the one used even if the list changes before the location callback runs.
                        val buyAgainOrder = mAdapter?.data?.get(i)
                        // The callback receives a location whose longitude and latitude are passed
                        // to the request as strings.
                        AMapHelper.queryLocation(
                            this,
                            {
                                val result = viewModel.orderBuyAgain(
                                    buyAgainOrder?.orderCode!!,
                                    buyAgainOrder?.orderMode!!,
                                    it.longitude.toString(),
                                    it.latitude.toString()
                                )
                                // The store and address for the repeated order arrive separately
                                // through buyAgainData.
                                LoadingPopup.show(requireContext(), result)
                            }
                        )
                    }
                    R.id.tv_go_pay -> {
                        // Payment is only requested when the order has a non-empty code; the
                        // outcome is handled by the paymentData observer.
                        if (!mAdapter?.data?.get(i)?.orderCode.isNullOrEmpty()) {
                            viewModel.paymentOrderPay(mAdapter?.data?.get(i)?.orderCode!!)
                        }
                        val orderMode = dataList?.get(i)?.orderMode
                        SensorRecord.onOrderListClick("去支付",belong_page,"$orderMode")
                    }
                    R.id.tv_cancel_order -> {
                        val orderMode = dataList?.get(i)?.orderMode
                        SensorRecord.onOrderListClick("取消订单",belong_page,"$orderMode")
                        // The cancel screen gets the code, payPrice (0 when absent) and the mode
                        // and status as strings; a successful cancel comes back as a
                        // CancelOrderEvent that reloads page 1.
                        ARouter.getInstance()
                            .build("/order/cancel_order_activity_need_login")
                            .withString("orderCode", mAdapter?.data?.get(i)?.orderCode)
                            .withInt("payAmount", mAdapter?.data?.get(i)?.payPrice ?: 0)
                            .withString("orderMode", "${mAdapter?.data?.get(i)?.orderMode}")
                            .withString("orderStatusCd", "${mAdapter?.data?.get(i)?.orderStatusCd}")
                            .navigation(activity, LoginAction())
                    }

                }
            }
            // Tapping a row body opens the order detail with isFromOrderList set to true.
            it.setOnItemClickListener { adapter, view, position ->
                val dataList = adapter.data as? MutableList<Order>

                val orderMode = dataList?.get(position)?.orderMode
                SensorRecord.onOrderListClick("跳转订单详情",belong_page,"$orderMode")

                ARouter.getInstance()
                    .build("/order/order_detail_activity_need_login")
                    .withString("orderCode", dataList?.get(position)?.orderCode)
                    .withBoolean("isFromOrderList", true)
                    .withString("orderMode", "${dataList?.get(position)?.orderMode}")
                    .withString("orderType", "${dataList?.get(position)?.orderType}")
                    .navigation(requireActivity(), LoginAction())
            }
        }
        binding.rv.also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = mAdapter
            it.addItemDecoration(MarginDecoration(7f))
        }

    }

    override fun initViewObservable() {
        // Each reload below sets pageNo to 1 and clears the no-more-data flag first, so load-more
        // works again after a reset; a login event reloads only when it carries userInfo.
        LiveBus.with(LoginEvent::class.java)
            .observe(this, { it ->
                it.userInfo?.let {
                    pageNo = 1
                    binding.refreshLayout.setNoMoreData(false)
                    getData()
                }
            }, false)
        LiveBus.with(OrderCreatedEvent::class.java)
            .observe(this, {
                pageNo = 1
                binding.refreshLayout.setNoMoreData(false)
                getData()
            }, false)

        LiveBus.with(CancelOrderEvent::class.java)
            .observe(this, {
                // A failed cancellation leaves the list as it is.
                if (it.success) {
                    pageNo = 1
                    binding.refreshLayout.setNoMoreData(false)
                    getData()
                }
            }, false)
        // The page state drives the empty, bad-network and failure views configured in initEmpty.
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }

        // 订单再来一单
        viewModel.buyAgainData.observe(this) {
            it?.let {
                // The returned store is copied into a StoreBean with fixed filler values for the
                // fields the order does not supply.
                it.store?.let { storeBean ->
                    val showStoreInfo = StoreBean(
                        storeBean.storeId, storeBean.storeName, storeBean.phone
                        , storeBean.address, "", "", storeBean.storeStatus, "${storeBean.distance}",
                        storeBean.holidayOperationFlag, storeBean.longitude,storeBean.latitude,storeBean.isBusinessTime(),-1,-1,
                        0,storeBean.currentCity,"","","","",storeBean.pickUpBusinessEndHours,storeBean.pickUpBusinessStartHours
                        )
                    // Null when the order has no address; the copied address gets true as its last
                    // argument.
                    var myAddress = it.addressInfo?.let {
                        AddressBean(
                            it.account,
                            it.createTime,
                            it.distance,
                            it.id,
                            it.isDefault(),
                            it.label,
                            it.latitude,
                            it.longitude,
                            it.partnerId,
                            it.receiveAddress,
                            it.receiveMobile,
                            it.receiveName,
                            it.sendMobile,
                            it.sex,
                            it.updateTime,
                            it.zipCode,
                            true

                        )
                    }
                    // With a server message the menu jump waits for the user to confirm a
                    // one-button dialog; without one the same steps run at once.
                    if (!it.updateErrorPro.isNullOrEmpty()) {
                        val dialog =
                            CenterCommonDialog(
                                requireContext()
                            )
                        dialog.setTitle("${it.updateErrorPro}")
                        dialog.setCancelVisible(false)
                        dialog.setConfirmText("知道了")
                        dialog.setConfirmListener {
                            // Model "2" means the delivery menu: MenuModeEvent(2) is posted sticky
                            // before opening so a screen that subscribes later still receives it,
                            // then the menu opens with the address, or with the store if there is
                            // none. For example, model "2" and no addressInfo gives
                            // MenuModeEvent(2), openMenu(2, true, showStore) and a cleared saved
                            // address.
                            if (storeBean.model == "2") {
                                LiveBus.with(MenuModeEvent::class.java)
                                    .postValueSticky(
                                        MenuModeEvent(
                                            2
                                        )
                                    )
                                if (myAddress == null) {
                                    Navigation.openMenu(2, true, showStore = showStoreInfo)
                                } else {
                                    Navigation.openMenu(2, true, myAddress)
                                }
                                if (null==myAddress)
                                    LocalDataSource.updateMyAddress(null)
                            } else {
                                LiveBus.with(MenuModeEvent::class.java)
                                    .postValueSticky(
                                        MenuModeEvent(
                                            1
                                        )
                                    )
                                Navigation.openMenu(1, true, showStore = showStoreInfo)
                            }
                        }

                        CenterCommonDialog.show(requireContext(), dialog)
                    } else {
                        if (storeBean.model == "2") {
                            LiveBus.with(MenuModeEvent::class.java)
                                .postValueSticky(
                                    MenuModeEvent(
                                        2
                                    )
                                )
                            if (myAddress == null) {
                                Navigation.openMenu(2, true, showStore = showStoreInfo)
                            } else {
                                Navigation.openMenu(2, true, myAddress)
                            }
                            if (null==myAddress)
                                LocalDataSource.updateMyAddress(null)
                        } else {
                            LiveBus.with(MenuModeEvent::class.java)
                                .postValueSticky(
                                    MenuModeEvent(
                                        1
                                    )
                                )
                            Navigation.openMenu(1, true, showStore = showStoreInfo)
                        }
                    }

                }
            }
        }
        // 支付
        viewModel.paymentData.observe(this) {
            // The orderId is saved so the delayed detail jump and the Alipay result handler can
            // both read it from SpHelper.
            it?.let {
                if (!it.orderId.isNullOrEmpty()) {
                    SpHelper.updateOrderID(it.orderId!!)
                }

                // When isPayCash is "0" no third-party payment runs; the order detail opens after
                // 1500 ms.
                if (it.isPayCash() == "0") {
                    Handler().postDelayed(Runnable {
                        ARouter.getInstance()
                            .build("/order/order_detail_activity_need_login")
                            .withString("orderCode", SpHelper.orderID)
                            .withString("orderMode", "${SpHelper.orderMode}")
                            .navigation(activity, LoginAction())
                    }, 1500L)
                } else {
                    // Channel 4 pays through WeChat and 2 through Alipay; any other channel does
                    // nothing here.
                    if (it.thirdPayChannel == 4) {
                        WeiXin.payByWeiXin(it)
                    } else if (it.thirdPayChannel == 2) {
                        // The Alipay result is delivered to mHandler, which initParam creates
                        // before any payment can be requested.
                        AliPay.payByAli(it.bizContent ?: "", requireActivity(), mHandler!!)
                    }
                }
            }
        }

        //发票
        viewModel.queryInvoiceNoData.observe(this) {
            // A null result is ignored.
            it?:return@observe

            it.apply {
                // The invoice value is appended to the URL path and the page opens in the web
                // route titled with the invoice label.
                val url =  "https://fpj.datarj.com/einv/kptService/brkf/$invoice"
                ARouter.getInstance()
                    .build("/work/web")
                    .withString("url",url)
                    .withString("title","开发票")
                    .navigation()
            }
        }

        //订单
        viewModel.orderListData.observe(this) {
            // Both spinners are stopped, since the same observer answers refreshes and load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A non-empty page replaces the list on page 1 and is appended otherwise. An empty
            // page 1 clears the list so the adapter shows its empty view; an empty later page only
            // marks the end. For example, pageNo 3 with no rows sets no-more-data and keeps the
            // existing rows.
            if ((it != null) && (it.list != null) && (it.list.size > 0)) {
                if (pageNo == 1) {
                    mAdapter?.setNewInstance(it.list)
                } else {
                    mAdapter?.addData(it.list)
                }
            } else {
                if (pageNo == 1) {
                    mAdapter?.setNewInstance(mutableListOf())
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Created in initParam from the host activity and handed to Alipay as the result target.
     */
    private var mHandler: MyHandler? = null
    /**
     * The label sent with every list tracking event.
     */
    var belong_page: String="全部"
    override fun initParam(bundle: Bundle?) {

        // The handler is made first, because payment results that arrive later need it.
        mHandler = MyHandler(requireActivity())

        belong_page = when(type){
            0 ->"全部"
            1 ->"进行中"
            2 ->"历史订单"
            else -> {
                ""
            }
        }

        // The adapter and refresh listeners are set up before getData so the first page has
        // somewhere to land.
        initRv()
        initRefresh()
        initEmpty()
        getData()
        SensorRecord.onOrderListShow(SpHelper.getRefer()?.referName,belong_page)
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that creates it, here the one running initParam; the activity is held through a
     * SoftReference rather than a strong one.
     */
    class MyHandler constructor(activity: Activity) : Handler() {

        private val activityReference = SoftReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // what 1 carries the Alipay payment result and what 2 the Alipay auth result.
            when (msg.what) {
                // Alipay payment result
                1 -> {
                    // Whatever the resultStatus, the order detail opens for the order id saved in
                    // SpHelper.
                    val payResult = PayResult(msg.obj as? Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    ARouter.getInstance()
                        .build("/order/order_detail_activity_need_login")
                        .withString("orderCode", SpHelper.orderID)
                        .withString("orderMode", "${SpHelper.orderMode}")
                        .navigation(activityReference.get(), LoginAction())
                }

                // Alipay auth result
                2 -> {
                    // Auth results go straight back to AliPay.
                    AliPay.payByAliAuthCallback(msg)
                }
            }
        }
    }

    private fun getData() {
        // type maps directly to the first filter argument and the second is always "0"; for
        // example type 1 on pageNo 2 requests getOrderList("1", "0", pageSize, 2).
        when (type) {
            0 -> viewModel.getOrderList("0", "0", pageSize, pageNo)
            1 -> viewModel.getOrderList("1", "0", pageSize, pageNo)
            2 -> viewModel.getOrderList("2", "0", pageSize, pageNo)
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh starts again from page 1.
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNo is raised before the request; if the page comes back empty the observer marks
            // no more data without undoing the increment.
            pageNo++
            getData()
        }

    }

    private fun initEmpty() {
        // The bad-network retry reloads page 1 the same way a refresh does.
        binding.vEmpty.preSetBadNet {
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }.preSetFail()
            .registerSuccess(binding.refreshLayout)
    }


}
