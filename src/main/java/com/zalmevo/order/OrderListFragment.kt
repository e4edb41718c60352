/*
 * Shows the orders list for one status, pages through them via the view model, and turns taps on a
 * row or its buttons into navigation, buy-again, invoice or payment requests. initParam copies the
 * arguments into the view model, builds the list and asks for the first page. initViewObservable
 * then turns the view model's LiveData and bus events into adapter updates and screen changes. The
 * pay button saves the order mode in SpHelper, and the payment observer saves the order id there.
 * Both values are read back when the order detail page is opened after a payment, here or in
 * MyHandler.
 */
package com.zalmevo.order

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.PayResult
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.CancelOrderEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.OnPaymentResult
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.MarginNoTopDecoration
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.order.adapter.MyOrderAdapter
import com.zalmevo.order.databinding.FragmentMyOrderRunningBinding
import com.zalmevo.order.databinding.OrItemMyOrdersFootBinding
import com.zalmevo.order.viewmodel.OrderListViewModel
import com.zalmevo.order.widget.CollectPointLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.lang.ref.SoftReference

class OrderListFragment : BaseFragment<FragmentMyOrderRunningBinding, OrderListViewModel>() {

    companion object {
        /**
         * The keys "title" and "status" must match the ones initParam reads back, where a missing
         * value falls back to "" and 0.
         */
        fun newInstance(title: String, status: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle().also {
                it.putString("title", title)
                it.putInt("status", status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in initParam from the host activity and handed to AliPay in the payment observer, so
     * initParam must run before a channel-2 payment result arrives.
     */
    private var mHandler: MyHandler? = null
    override fun initParam(bundle: Bundle?) {
        // With no arguments, the view model keeps whatever title and status it already has.
        arguments?.let { bundle->
            viewModel.apply {
                title = bundle.getString("title", "")
                status = bundle.getInt("status", 0)
            }
        }
        mHandler = MyHandler(requireActivity())
        binding?.apply {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                // This is the first use of the lazy adapter, which inflates its footer with
                // layoutInflater, so the fragment's view must already exist.
                adapter = mAdapter
                addItemDecoration(MarginNoTopDecoration(5F))
            }
            refreshLayout.run {
                // Both callbacks only start a request; the spinners are stopped in the
                // orderListData observer once data comes back.
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        viewModel.loadData()
                    }
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        viewModel.refreshData()
                    }
                })
            }

            // The empty state's button opens the menu in mode 1, and the bad-network state retries
            // through onReLoad; pageState emissions in initViewObservable choose which state
            // shows.
            vEmpty.preSetFail().preSetEmpty(R.mipmap.ba_myorder_empty,getString(R.string.there_no_orders),getString(R.string.text_go_menu_now)){
                Navigation.openMenu(
                    1, referName = "订单列表页面",referModuleName = "马上下单")
            }.preSetBadNet {
                viewModel.onReLoad()
            }.registerSuccess(refreshLayout)

        }
        // Requests the first page as soon as the view is set up, then records the page view.
        viewModel.refreshData()

        viewModel.sensorOnOrderView()
    }

    private val mAdapter: MyOrderAdapter by lazy {
        MyOrderAdapter().apply {
            val footView = OrItemMyOrdersFootBinding.inflate(layoutInflater).root
            setFooterView(footView)
            // A row tap opens the detail route with LoginAction as the navigation callback; mode
            // and type are sent as strings.
            setOnItemClickListener { adapter, view, position ->
                val order = data[position] as Order
                ARouter.getInstance().build("/order/order_detail_activity_need_login")
                    .withString("orderCode", order.orderCode)
                    .withBoolean("isFromOrderList", true)
                    .withString("orderMode",order.orderMode.toString())
                    .withString("orderType",order.orderType.toString())
                    .navigation(requireActivity(), LoginAction())
                viewModel.sensorListClick("跳转订单详情",order)
            }
            // Only these four view ids reach the child click listener below.
            addChildClickViewIds(
                    R.id.tv_open_invoice,
                    R.id.tv_buy_again,
                    R.id.tv_go_pay,
                    R.id.tv_cancel_order
            )
            setOnItemChildClickListener { adapter, view, position ->
                val order = data[position] as Order
                when (view.id) {
                    R.id.tv_open_invoice -> {
                       // A null orderCode is sent as an empty string; the answer is handled by the
                       // queryInvoiceNoData observer.
                       viewModel.queryInvoiceNo( (data[position] as Order).orderCode ?: "")
                        viewModel.sensorListClick("开发票",order)
                    }
                    R.id.tv_buy_again -> {
                        // Only buy-again is guarded against double taps, so one quick double tap
                        // sends a single location query and request.
                        if (ClickFilter.isDoubleClick()) {
                            return@setOnItemChildClickListener
                        }

                        // The buy-again request is sent only once a location is delivered, with
                        // its coordinates as strings. Its result arrives in buyAgainData, while
                        // the click is logged at once without waiting.
                        AMapHelper.queryLocation(
                            this@OrderListFragment,
                            block = {  locate ->
                               LoadingPopup.show(requireContext(),
                                   viewModel.orderBuyAgain(
                                       orderId = order.orderCode ?: "",
                                       orderMode = order.orderMode,
                                       longitude = locate.longitude.toString(),
                                       latitude = locate.latitude.toString()
                                   ))
                            }
                        )
                        viewModel.sensorListClick("再来一单",order)
                    }
                    R.id.tv_go_pay-> {
                        // A null orderCode returns before the mode is saved or anything is logged;
                        // the saved mode is read back when the detail page is opened after
                        // payment.
                        viewModel.paymentOrderPay(order.orderCode ?: return@setOnItemChildClickListener)
                        SpHelper.saveOrderMode(order.orderMode)
                        viewModel.sensorListClick("去支付",order)

                        var tabwareList = ""
                        var tabwareNum = 0
                        var totalNum = 0
                        var isSpecialProduct = false

                        // Tag-type-2 products count as special. For example, A (tagType 2, qty 2),
                        // B (tagType 1, qty 1) and C (tagType 2, qty 1) give tabwareNum 3,
                        // totalNum 4, tabwareList "A/C" and isSpecialProduct true.
                        val products = order.shopCartProductVOS
                        products?.forEachIndexed { index, product ->
                            if (product.tagType==2){
                                tabwareNum+=product.selectQty
                                if (index==products.size-1){
                                    tabwareList+= product.productName
                                }else{
                                    tabwareList+= product.productName+"/"
                                }
                                isSpecialProduct = true
                            }
                            totalNum+=product.selectQty
                        }
                        //神策 //订单列表页点击去支付
                        NewSensorRecord.pay_click(
                            if (order.orderMode == 1) "自取" else "外送",
                            order.storeCode,
                            order.storeName,
                            LocalDataSource.getMyStore()?.distance ?: 0f,
                            "订单列表页点击去支付",
                            order.orderCode,
                            "立即取餐",
                            null,
                            false,
                            isSpecialProduct,
                            (order.payPrice ?: 0),
                            (order.payPrice ?: 0),
                            totalNum,
                            true,
                            "",
                            0,
                            "",
                            "",
                            0,
                            0
                        )

                    }
                    R.id.tv_cancel_order-> {
                        //跳转到订单 取消订单页面
                        val bean = data[position]

                        // A null payPrice is sent as payAmount 0; a successful cancel comes back
                        // as a CancelOrderEvent that refreshes this list.
                        ARouter.getInstance().build("/order/cancel_order_activity_need_login")
                            .withString("orderCode",bean.orderCode)
                            .withInt("payAmount",bean.payPrice?:0)
                            .withString("orderMode",bean.orderMode.toString())
                            .withString("orderStatusCd",bean.orderStatusCd.toString())
                            .navigation(activity, LoginAction())
                        viewModel.sensorListClick("取消订单",bean)
                    }
                }
            }


        }
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) { state ->
            binding?.vEmpty?.update(state)
        }
        // Each emission builds a new CollectPointLayout and sets it as the adapter header; when
        // the fragment has no context, it is skipped.
        viewModel.activityData.observe(this) {
            val view = context?:return@observe
           val layout =  CollectPointLayout(view)
            layout.setData(it)
            mAdapter.setHeaderView(
                layout.rootView
            )
        }
        viewModel.orderListData.observe(this) {
            // Page 1 replaces the list and later pages append. The page counter moves only when a
            // non-empty page arrives: page 1 with 10 orders sets page to 2, and an empty load-more
            // keeps it at 2, so the next load-more asks for page 2 again.
            if (viewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            if (it.isNotEmpty()) {
                viewModel.page++
            }
            // Either a refresh or a load-more can end here, so each indicator is checked and
            // stopped on its own.
            binding?.refreshLayout?.apply {
                if (isRefreshing) {
                    finishRefresh()
                }
                if (isLoading) {
                    finishLoadMore()
                }
            }
        }
        // Only a login event that carries user info reloads the list.
        LiveBus.with(LoginEvent::class.java).observe(this, { loginEvent ->
            if (loginEvent.userInfo != null) {
                viewModel.refreshData()
            }
        }, false)

        // Every created order triggers a reload; MyHandler also posts this event after an Alipay
        // result.
        LiveBus.with(OrderCreatedEvent::class.java).observe(this, { event ->
            viewModel.refreshData()
        }, false)

        LiveBus.with(CancelOrderEvent::class.java).observe(this, { event ->
            if (event.success) {
                viewModel.refreshData()
            }
        }, false)

        // The buy-again store is rebuilt as a StoreBean, with its distance converted to Float and
        // its pay list copied into a mutable list; nothing happens when the result or its store is
        // null.
        viewModel.buyAgainData.observe(this) {
            it?.store?.let { store ->
                val baStore = StoreBean(
                    store.storeId,
                    store.storeName,
                    store.phone,
                    store.address,
                    "",
                    "",
                    store.storeStatus,
                    store.distance.toFloat(),
                    store.holidayOperationFlag,
                    store.longitude,
                    store.latitude,
                    store.isBusinessTime,
                    -1,
                    -1,
                    0,
                    store.currentCity,
                    "",
                    "",
                    "",
                    "",
                    store.pickUpBusinessEndHours,
                    store.pickUpBusinessStartHours,
                    store.usedPay.toMutableList()
                )
                // The pickup store is saved before any menu opens, so the menu reads the new
                // store.
                LocalDataSource.updatePayStore(baStore)//刷新选中的自提门店
                // Label and sex arrive as strings; null or non-numeric values become 0, so "3"
                // gives 3 and "x" gives 0.
                val addressBean = it.addressInfo?.let { addressInfo ->
                    AddressBean(
                        account = addressInfo.account,
                        createTime = addressInfo.createTime,
                        distance = addressInfo.distance,
                        id = addressInfo.id,
                        isDefault = addressInfo.isDefault,
                        label = addressInfo.label?.toIntOrNull() ?: 0,
                        latitude = addressInfo.latitude,
                        longitude = addressInfo.longitude,
                        partnerId = addressInfo.partnerId,
                        receiveAddress = addressInfo.receiveAddress,
                        receiveMobile = addressInfo.receiveMobile,
                        receiveName = addressInfo.receiveName,
                        sendMobile = addressInfo.sendMobile,
                        sex = addressInfo.sex?.toIntOrNull() ?: 0,
                        updateTime = addressInfo.updateTime,
                        zipCode = addressInfo.zipCode,
                        fromNet = true
                    )
                }

                // A non-empty updateErrorPro delays the same menu navigation until the user
                // confirms the dialog; otherwise it runs at once.
                if(!it.updateErrorPro.isNullOrEmpty()){
                    val dialog = CenterCommonDialog(requireContext())
                    dialog.setTitle(it.updateErrorPro.toString())
                    dialog.setCancelVisible(false)
                    dialog.setConfirmText("知道了")
                    dialog.setConfirmListener {
                        // Model "2" opens delivery mode: the address is used if one came back,
                        // otherwise the store.
                        if(store.model == "2"){
                            LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(2))//通知修改menu模式
                            addressBean?.let {
                                Navigation.openMenu(2, true,referName = "订单列表页面",referModuleName = "再来一单", address =addressBean)
                            }?:Navigation.openMenu(2, true,referName = "订单列表页面",referModuleName = "再来一单", store =baStore)

                            // The stored delivery address is cleared only when no address came
                            // back.
                            addressBean ?: LocalDataSource.updateMyAddress(null)//刷新选中的外送地址

                        }else{
                            LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(1))//通知修改menu模式
                            Navigation.openMenu(1, true,referName = "订单列表页面",referModuleName = "再来一单", store =baStore)
                        }
                    }
                    CenterCommonDialog.show(requireContext(), dialog)
                }else{
                    // Same branching as in the dialog's confirm listener, run without asking
                    // first.
                    if (store.model == "2") {
                        LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(2))//通知修改menu模式
                        addressBean?.let {
                            Navigation.openMenu(2, true,referName = "订单列表页面",referModuleName = "再来一单", address =addressBean)
                        }?:Navigation.openMenu(2, true,referName = "订单列表页面",referModuleName = "再来一单", store =baStore)

                        addressBean ?: LocalDataSource.updateMyAddress(null)//刷新选中的外送地址

                    } else {
                        LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(1))//通知修改menu模式
                        Navigation.openMenu(1, true,referName = "订单列表页面",referModuleName = "再来一单", store =baStore)
                    }
                }
            }
        }



        // A null payment result is ignored, and a non-empty orderId is saved so the detail page
        // can be opened after paying.
        viewModel.paymentData.observe(this) {
            it ?:return@observe
            it.orderId?.let { orderId->
                if(!orderId.isNullOrEmpty()){
                    SpHelper.updateOrderID(orderId)//保存orderID
                }
            }
            // Orders with nothing to pay skip payment and open the detail page after 1500 ms,
            // using the order id and mode saved in SpHelper.
            if(it.isPayCash == 0){//不需要支付，直接跳轉到訂單詳情頁
                Handler().postDelayed({
                    ARouter.getInstance().build("/order/order_detail_activity_need_login")//需要登陆
                        .withString("orderCode", SpHelper.orderID)
                        .withString("orderMode",SpHelper.orderMode.toString())
                        .navigation(activity, LoginAction())
                }, 1500)
                return@observe
            }

                // Channel 4 goes to WeiXin, 2 to AliPay and 1 to Payment; any other channel value
                // does nothing.
                if (it.thirdPayChannel == 4) {//微信支付
                    WeiXin.payByWeiXin(paymentData = it)
                } else if (it.thirdPayChannel == 2) {
                    // A null bizContent is sent as an empty string, and the Alipay outcome comes
                    // back to mHandler.
                    AliPay.payByAli(it.bizContent?:"", requireActivity(), mHandler!!)
                } else if (it.thirdPayChannel == 1){
                    Payment.use(1, it.isPayCash).pay(it,object :OnPaymentResult{
                        override fun onSuccess() {

                        }
                        override fun onFail(errorMessage: String) {

                        }
                    })
                }

        }

        // An invoice value that starts with "https" is opened as it is; any other value is
        // appended to a fixed prefix. A null or empty invoice opens nothing.
        viewModel.queryInvoiceNoData.observe(this){
            it?:return@observe

            if(!it.invoice.isNullOrEmpty()){
                val url = it.invoice?.let { data->
                    if (data.startsWith("https")){
                        it.invoice
                    }else{
                        "https://fpj.datarj.com/einv/kptService/brkf/" + it.invoice
                    }
                }
                url?.let { url->
                    Navigation.openWeb(  url = url,title = "开发票")
                }
            }
        }


    }

    /**
     * Holds the activity through a SoftReference and handles what values 1 and 2; any other
     * message is ignored.
     */
    class MyHandler(activity: Activity) : Handler() {
        private val activityReference: SoftReference<Activity> = SoftReference<Activity>(activity)

        //重写方法进行消息的接收和处理
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityReference.get()
            when (msg.what) {
                1 -> {
                    // If msg.obj is not a map, the as? cast gives PayResult a null map.
                    val payResult = PayResult(msg.obj as? Map<String?, String?>)
                    val payResultStr = payResult.result
                    val payResultStatus = payResult.resultStatus
                    // Opens the detail page with the order id and mode saved in SpHelper before
                    // the payment started.
                    ARouter.getInstance().build("/order/order_detail_activity_need_login")//需要登陆
                        .withString("orderCode", SpHelper.orderID)
                        .withString("orderMode", SpHelper.orderMode.toString())
                        .navigation(activity, LoginAction())
                    // Posting this event makes the fragment's OrderCreatedEvent observer reload
                    // the list.
                    LiveBus.with(OrderCreatedEvent::class.java).postValue(OrderCreatedEvent())
                }
                2 -> {
                    // Authorization messages are passed back to AliPay unchanged.
                    AliPay.payByAliAuthCallback(msg)
                }
            }
        }
    }
}
