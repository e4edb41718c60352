/*
 * Runs a checkout screen for buying a coupon product in a given quantity, then submitting the
 * order and paying for it. ARouter fills the product, quantity and coupon type from the launch
 * extras. initParam picks the store, from a location lookup when couponType is 2 and from the
 * saved store otherwise, and then getData asks the view model for a discount quote whose observer
 * fills in the price rows. Tapping pay sends a PaymentReq, and the paymentData observer records
 * analytics and then either opens the order detail at once or hands off to WeiXin or AliPay. The
 * WeiXin path comes back through onResume via toBePaid, the AliPay path through MyHandler and
 * finishToOrderDetailLiveData, and both read the order ID and type that SpHelper saved earlier.
 */
package com.zalmevo.order

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.AuthResult
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.order.PaymentBean
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.ProductVo
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.bean.work.CouponProBean
import com.zalmevo.common.data.bean.work.CouponSwiftyResp
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.BuyCouponEvent
import com.zalmevo.common.utils.bus.EventBusEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.PaymentDialog2
import com.zalmevo.order.adapter.SettlementOrdersAdapter
import com.zalmevo.order.databinding.ActivitySettlementThreeBinding
import com.zalmevo.order.viewmodel.SettlementThreeViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.SoftReference

@Route(path = "/order/settlement_three_activity_need_login")
class SettlementThreeActivity : BaseActivity<ActivitySettlementThreeBinding, SettlementThreeViewModel>() {
    /**
     * Chosen store: its storeId goes into the quote request, and its name, address and coordinates
     * go into the payment request, so the pay tap returns early while it is unset.
     */
    var storeBean: StoreBean? = null
    @Autowired(name = "proBean")
    @JvmField
    var proBean: CouponProBean? = null
    /**
     * Quantity that every amount below is multiplied by; the -1 default makes getData send no
     * quote request when the extra is absent.
     */
    @JvmField
    @Autowired(name = "proBeanCount")
    var proBeanCount: Int = -1

    /**
     * Filled from the extra keyed "id" and passed only to the analytics record.
     */
    @JvmField
    @Autowired(name = "id")
    var activityId: String = ""

    @JvmField
    @Autowired(name = "activityName")
    var activityName: String = ""
    @JvmField
    @Autowired(name = "from")
    var from: String = ""
    /**
     * Fallback store, copied field by field with empty-string and "0" defaults when the location
     * lookup fails or returns no stores.
     */
    @JvmField
    @Autowired
    var defaultStore: StoreBean? = null
    /**
     * Value 2 takes the location-based store path and sends orderType 6; any other value uses the
     * saved store and sends orderType 4.
     */
    @JvmField
    @Autowired(name = "couponType")
    var couponType: Int = 1 //商品券类型

    private var mAdapter: SettlementOrdersAdapter? = null
    /**
     * Set to WeChat in initParam, so paying without opening the selection dialog takes the WeiXin
     * path and channel 4.
     */
    private var selectPaymentBean: PaymentBean? = null
    private var couponSwiftyResp: CouponSwiftyResp? = null

    /**
     * A null bean leaves the labels as they were.
     */
    private fun changeStore(bean: StoreBean?) {
        bean?.let {
            binding.tvLoc.text = it.storeName
            binding.tvLocDetail.text = it.address
        }
    }

    /**
     * Registration here is paired with unregister in onDestroy and lets the onFinish subscriber
     * close this screen.
     */
    override fun initParam(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar()
        initRv()
        binding.apply {
            // The assignment replaces all existing paint flags with just strike-through and
            // anti-alias, so the original-price row always renders crossed out.
            tvAllPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        selectPaymentBean = PaymentBean(PaymentBean.PayType.WECHAT, true)

        // On this path getData is started only from the lookup callbacks, so it runs after
        // storeBean is set; the store labels are written only in the else branch through
        // changeStore.
        if (couponType == 2){
            binding.cv1.visibility = View.GONE

            val layoutParams: ViewGroup.LayoutParams = binding.cl1.layoutParams
            layoutParams.height = SizeUtils.dp2px(80f)
            binding.cl1.layoutParams = layoutParams
            AMapHelper.queryLocation(this, {
                // Passes the coordinates as strings with a last argument of 1 and takes the first
                // store of the result; an empty list falls back to defaultStore.
                viewModel.getStoreListByTangshi(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    1
                ) {
                    if (it.isNotEmpty()){
                        storeBean = it[0]
                    }else{
                        storeBean = StoreBean(
                            defaultStore?.storeId ?: "",
                            defaultStore?.storeName ?: "",
                            address = defaultStore?.address ?: "",
                            latitude = defaultStore?.latitude ?: "0",
                            longitude = defaultStore?.longitude ?: "0",
                        )
                    }
                    getData()
                }
            }, {
                // Same fallback as the empty-list case, used when the location query fails.
                storeBean = StoreBean(
                    defaultStore?.storeId ?: "",
                    defaultStore?.storeName ?: "",
                    address = defaultStore?.address ?: "",
                    latitude = defaultStore?.latitude ?: "0",
                    longitude = defaultStore?.longitude ?: "0",
                )
                getData()
            })
        }else{
            // The saved store is both kept for the requests and shown in the labels.
            storeBean = LocalDataSource.getMyStore()
            changeStore(LocalDataSource.getMyStore())
            getData()
        }
    }

    /**
     * Sends nothing when proBean is null or proBeanCount is zero or less; the response arrives
     * through buyCouponSwiftyData, and storeId is null if storeBean was never set.
     */
    fun getData(){
        proBean?.let {
            if (proBeanCount > 0) {
                viewModel.buyCouponSwifty(
                    BuyCouponReq(
                        storeId = storeBean?.storeId,
                        customerCode = it.productNo, //商品编码
                        qty = proBeanCount,
                        productPrice = it.productPrice,
                        cardId = it.cardId
                    ),
                    this
                )
            }
        }
    }

    override fun initRv() {
        super.initRv()
        mAdapter = SettlementOrdersAdapter()
        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(this@SettlementThreeActivity)
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(this@SettlementThreeActivity, DividerItemDecoration.VERTICAL))
        }

        // 模拟优惠券
        val orderBean = ProductVo(
            picture = proBean?.productUrl ?: "",
            name = proBean?.productName ?: "",
            amount = proBeanCount,
            finalPrice = proBean?.productPrice ?: 0,
            originalPrice = proBean?.productPrice ?: 0
        )
        // The list always holds exactly one row built from proBean, with empty text and a zero
        // price when there is no proBean; finalPrice and originalPrice both take productPrice.
        mAdapter?.setNewInstance(mutableListOf(orderBean))
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.dttb
            .apply {
                setLeftClickListener {
                    onBackPressed()
                }

                setCenterTitleText("示例品牌")
                setCenterTitleTextColor(ColorUtils.getColor(R.color.color_white))
                setBackColor(ColorUtils.getColor(R.color.color_main))
                isShowBottomLine(false)
                setLeftImg(ResourceUtils.getDrawable(R.mipmap.iv_back_white))
            }
    }

    override fun initViewObservable() {
        // Fires only from MyHandler after an AliPay result: it opens the order detail with the
        // order ID and type saved in SpHelper, and on arrival it broadcasts code 1, which this
        // screen's own onFinish also receives, before finishing.
        finishToOrderDetailLiveData.observe(this){
            ARouter.getInstance()
                .build("/order/order_detail_activity_need_login")
                .withString("orderCode", SpHelper.orderID)
                .withString("orderMode", "1")
                .withString("orderType",  SpHelper.orderType.toString())
                .navigation(this@SettlementThreeActivity,object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        EventBus.getDefault().post(EventBusEvent(1))
                        finish()
                    }
                })
        }
        LiveBus.with<BuyCouponEvent>().observe(this, {
        }, false)
        // A null response leaves the screen unchanged.
        viewModel.buyCouponSwiftyData.observe(this) { resp ->
            resp?.let {
                couponSwiftyResp = it

                // Example: originalPrice 1500 and proBeanCount 3 give 4500 for the crossed-out
                // total; when totalDiscount is 0 or less, the discount rows are hidden and the
                // reduction text says there is none.
                if (it.totalDiscount > 0) {
                    binding.tvReducePrice.text = "-" + LocalUtils.price2Str(it.totalDiscount)
                    binding.tvAllPrice.visibility = View.VISIBLE
                    binding.tvDiscountDesc.visibility = View.VISIBLE
                    binding.tvAllPrice.text = "${LocalUtils.price2Str((proBean?.originalPrice ?: 0) * proBeanCount)}"
                    binding.tvDiscountDesc.text =
                        "此单已省" + LocalUtils.price2StrNoUnit(it.totalDiscount) + "元"
                } else {
                    binding.tvReducePrice.text = "无优惠"
                    binding.tvAllPrice.visibility = View.GONE
                    binding.tvDiscountDesc.visibility = View.GONE
                }
                // Both amounts are productPrice times count and ignore totalDiscount; for example,
                // 1200 × 3 gives 3600 for each, and they feed only the analytics calls.
                currentAmount =  (proBean?.productPrice ?: 0) * proBeanCount
                payAmount = (proBean?.productPrice ?: 0) * proBeanCount
                binding.tvShoppingBagCount.text = "$proBeanCount"
                val actualPrice = LocalUtils.price2Str((proBean?.productPrice ?: 0) * proBeanCount)
                // Falls back to a zero label when price2Str returns an empty string.
                binding.tvAllActualPrice.text = if (StringUtils.isEmpty(actualPrice)) "¥0" else actualPrice
            }
        }
        // Returns silently while storeBean is null or has an empty name or address, for example
        // while the location lookup is still pending; the order mode 1 saved here is read back by
        // onResume.
        binding.tvGoPay.setDF2ClickListener {
            val distance = storeBean?.distance
            val storeName = storeBean?.storeName
            val address = storeBean?.address

            if (StringUtils.isEmpty(storeName)) return@setDF2ClickListener
            if (StringUtils.isEmpty(address)) return@setDF2ClickListener
            SpHelper.saveOrderMode(1)
            // specialCode from the saved login fills both customerPhone and mobile, the latter as
            // an empty string when absent.
            val specialCode = SpHelper.login?.specialCode
            // orderType is 6 for couponType 2 and 4 otherwise; thirdPayChannel is 4 for WECHAT and
            // 2 for any other selection.
            viewModel.payPayment(
                PaymentReq(
                    storeName = storeName ?: "",
                    address = address ?: "",
                    orderType = if (couponType == 2) 6 else 4,
                    orderMode = 1,
                    thirdPayChannel = if (selectPaymentBean?.payType == PaymentBean.PayType.WECHAT) {
                        4  //微信支付
                    } else 2,
                    deliveryInfo = DeliveryInfo(
                        longitude = storeBean?.longitude,
                        latitude = storeBean?.latitude,
                        customerPhone = specialCode,
                        cityCode = proBean?.cityCode
                    ),
                    mobile = specialCode ?: "",
                )
            )
        }

        // A null response is ignored; otherwise the response is kept in paymentResp.
        viewModel.paymentData.observe(this) { paymentResp ->
            paymentResp ?: return@observe
            val orderId = paymentResp.orderId
            this.paymentResp = paymentResp
            // Saves the order ID and sets the saved order type to 4 whatever couponType is; both
            // payment return paths read these SpHelper values when opening the order detail.
            if (!StringUtils.isEmpty(orderId)) {
                SpHelper.updateOrderID(orderId)
                //特殊处理下订单类型------------------------------------------------------------------------------------------
                SpHelper.saveOrderType(4)
                // The first label is used only for couponType 1, and every other type gets the
                // second.
                SensorRecord.onBuyCouponsOrder(if (couponType == 1) "便捷买券" else "哇塞卡",activityId,
                    orderId, proBean?.productName, proBean?.productNo, storeBean?.address, proBeanCount, payAmount)
            }
            // Unlike the emptiness check above, this test lets an empty but non-null ID reach
            // these records.
            if(orderId!=null){
                SensorRecord.onSubmitOrder(
                    orderId,from,
                    "1",
                    payAmount,   //实付金额
                    currentAmount)    //当前金额
                //点击支付
                SensorRecord.onPayClick(
                    orderId,
                    "1",
                    "买三赠三购买页面",
                )
            }
            // When isPayCash is 0 no external payment is started: the detail screen opens at once,
            // code 1 is broadcast (this screen's onFinish also finishes on it), and finish is
            // called.
            if (paymentResp.isPayCash == 0) {
                ARouter.getInstance()
                    .build("/order/order_detail_activity_need_login")
                    .withString("orderCode", SpHelper.orderID)
                    .withString("orderMode", "1")
                    .navigation(this@SettlementThreeActivity, LoginAction())
                EventBus.getDefault().post(EventBusEvent(1))
                finish()
            } else {
                if (selectPaymentBean?.payType == PaymentBean.PayType.WECHAT) {
                    // 微信支付
                    toBePaid = true
                    // toBePaid, set just before this call, makes onResume open the order detail
                    // when the user returns from WeiXin.
                    WeiXin.payByWeiXin(paymentResp)
                } else {
                    // mHandler receives the result as message 1; a null bizContent is sent as an
                    // empty string.
                    AliPay.payByAli(paymentResp.bizContent ?: "", this, mHandler)
                }
            }
        }
        binding.llSelectPayment.setOnClickListener {
            PaymentDialog2().apply {
                // The selection is stored for any type, but the label and icon change only for
                // WECHAT and ALIPAY.
                setSelectListener {
                    selectPaymentBean = it
                    if (it.payType == PaymentBean.PayType.WECHAT) {
                        binding.tvPay.text = "微信支付>"
                        binding.ivPay.setImageResource(R.mipmap.ba_wechat)
                    } else
                        if (it.payType == PaymentBean.PayType.ALIPAY) {
                            binding.tvPay.text = "支付宝支付>"
                            binding.ivPay.setImageResource(R.mipmap.ba_alipay)
                        }
                }
            }.show(supportFragmentManager, "paymentDialog")
        }

        // Shows a notice dialog that has only a confirm button.
        binding.tvInvoice.setOnClickListener {
            val dialog = CenterCommonDialog(it.context).apply {
                setTitle("发票开具须知")
                isTitleBold(true)
                setContent("请在30天内扫描电子发票二维码开票")
                setConfirmText("知道了")
                setContentSize(R.dimen.s14)
                setCancelVisible(false)
            }
            CenterCommonDialog.show(it.context, dialog)
        }
    }

    /**
     * Both amounts stay 0 until the discount quote arrives.
     */
    private var currentAmount = 0//订单金额
    private var payAmount = 0//实付金额
    private var paymentResp: PaymentResp? = null
    /**
     * Declared before mHandler because property initialisers run in declaration order, and
     * reversing the two would hand MyHandler an uninitialised value.
     */
    private var finishToOrderDetailLiveData = MutableLiveData<Boolean>()
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage runs there.
     */
    private var mHandler = MyHandler(this,finishToOrderDetailLiveData)

    /**
     * Receives the AliPay results posted to mHandler and turns them into navigation and
     * BuyCouponEvent updates.
     */
    class MyHandler(
        activity: Activity,
        var finishToOrderDetailLiveData: MutableLiveData<Boolean>,
    ) : Handler() {
        private val activityReference: SoftReference<Activity> = SoftReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // as? yields null when obj is not a map, and that null is passed on to
                    // AuthResult.
                    val resultStatus = AuthResult(msg.obj as? Map<String, String>, true).resultStatus
                    // Navigation is triggered before the status check, so the order detail opens
                    // on both success and failure. The value is set directly on the main thread,
                    // so an active observer reads the order type before it is cleared below.
                    finishToOrderDetailLiveData.value = true
                    if (resultStatus == "9000") {
                        //支付成功
                        LiveBus.with<BuyCouponEvent>().postValue(BuyCouponEvent(true))
                    } else {
                        //支付失败
                        LiveBus.with<BuyCouponEvent>().postValue(BuyCouponEvent(false))
                    }
                    SpHelper.saveOrderType(-1)
                }
                // Message 2 is handed to AliPay.payByAliAuthCallback; all other codes are ignored.
                2 -> AliPay.payByAliAuthCallback(msg)
                else -> {}
            }
        }
    }


    /**
     * Runs on the main thread; code 1, which this screen also posts, closes it, and any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(event: EventBusEvent) {
        if (event.code == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private var toBePaid = false
    //微信支付
    override fun onResume() {
        super.onResume()
        // Only the WeiXin branch sets toBePaid, so resuming before payment starts does nothing;
        // the saved order type is reset to -1 right after the navigation is built.
        if (toBePaid) {
            ARouter.getInstance()
                .build("/order/order_detail_activity_need_login")
                .withString("orderCode", SpHelper.orderID)
                .withString("orderMode", SpHelper.orderMode.toString())
                .withString("orderType",  SpHelper.orderType.toString())
                .navigation(this@SettlementThreeActivity,object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })
            SpHelper.saveOrderType(-1)
        }
    }

    override fun beforeSetContent() {
        setImmersiveStatusBar()
    }
}
