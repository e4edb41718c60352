/*
 * Fetches coupon, card, store and payment data through DataRepository and publishes each result on
 * its own MutableLiveData for the screen to observe. Most loaders pass request a fetch lambda, a
 * success lambda and an error lambda: they set showState(0) first, then showState(1) and post on
 * success, or showState 4 on error code -1 and 3 otherwise. Buying a card runs
 * previewCardPurchase, then reNewWaSai, then Payment.pay, and reports the outcome to payResultData
 * and SensorRecord. fromCoupon turns a queried coupon code into an advert jump, a goods detail
 * page or the menu tab.
 */
package com.zalmevo.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.bean.mine.CouponBean
import com.zalmevo.common.data.bean.mine.CouponRuleBean
import com.zalmevo.common.data.bean.mine.CouponUsageRecordBean
import com.zalmevo.common.data.bean.mine.CouponWrapBean
import com.zalmevo.common.data.bean.mine.DefaultStore
import com.zalmevo.common.data.bean.mine.Goods
import com.zalmevo.common.data.bean.mine.QueryCardListBean
import com.zalmevo.common.data.bean.order.CouponCodeResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.QueryCardBean
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Job

/**
 * The repository is a public var, so every request made after it is reassigned goes to the new
 * instance.
 */
class CouponViewModel(app: BaseApp, var data: DataRepository): BaseViewModel(app) {

    var cardListData = MutableLiveData<QueryCardBean>()
    var cardBonusListData = MutableLiveData<List<Bonus>>()
    var couponListData = MutableLiveData<List<CouponBean>>()
    var couponRuleData = MutableLiveData<CouponRuleBean>()
    var couponRecordData = MutableLiveData<CouponUsageRecordBean>()
    val storeData = MutableLiveData<List<StoreBean>>()
    var couponCodeData = MutableLiveData<CouponCodeResp>()
    val couponWrapData = MutableLiveData<CouponWrapBean>()
    val queryCardListData = MutableLiveData<QueryCardListBean>()
    /**
     * queryCardListCard, queryCardListCardYesOrNo and onReLoad write here, while queryCardList
     * writes to queryCardListData.
     */
    val queryCardListCardData = MutableLiveData<QueryCardListBean>()


    var liveTotalNumData = MutableLiveData<Int>()
    /**
     * When coupon is null, Kotlin's nullable toString sends the text "null" as the card id and the
     * price falls back to 0. A thirdPayChannel of 2 picks the first channel label, and any other
     * value picks the second.
     */
    fun sensorPayResult(result:Boolean,errorMessage: String? = null,resp:PaymentResp, coupon: Goods?) {
        SensorRecord.onBuyCouponsOrderPay(
            "哇塞卡",
            "卡列表",
            coupon?.cardId.toString(),
            resp.orderId,
            if (resp.thirdPayChannel == 2) "支付宝" else "微信",
            coupon?.price ?: 0,
            isSuccess = result,
            failReason = errorMessage
        )
    }

    /**
     * reNewWaSai posts 0 with an empty string when payment succeeds, and -1 with the error message
     * when it fails.
     */
    val payResultData = MutableLiveData<Pair<Int, String>>()
    fun queryCouponCode(
        model: String,
        couponCode: String,
        ticketId: String,
        storeId: String,
        securitiesTrader: String = "1"
    ) {
        request({
            // couponCode is a non-null String, so only an empty code gets here. The throw stops
            // the lambda before the repository is called.
            if (couponCode.isNullOrEmpty()){
                ToastUtils.showShort("该优惠券暂时不能使用")
                throw IllegalArgumentException("该优惠券暂时不能使用")
            }
            data.queryCouponCode(model, couponCode, ticketId, storeId, securitiesTrader)
        },{
            couponCodeData.postValue(it)

        },{ code, msg ->
            couponCodeData.postValue(null)
        })

    }

    /**
     * Routing order: a null response opens the menu, then a jump is handed to AdvertTPUtil, then a
     * productId opens goods detail, and otherwise the menu opens.
     */
    fun fromCoupon(couponCode: CouponCodeResp?, model: String) {
        couponCode ?: let {
            toMenuTab(model)
            return@fromCoupon
        }
        couponCode.jump?.let {
            // Only model "1" maps to 1, and any other text, including "", maps to 2.
            it.orderMode =   if (model == "1") 1 else 2
            AdvertTPUtil.fromCoupon(it)
        } ?: let {
            couponCode.productId?.let {
                SpHelper.updateRefer("优惠券列表页")
                // A non-numeric model such as "abc" falls back to 1.
                Navigation.openGoodsDetail(it,model.toIntOrNull() ?: 1)
            } ?: let {
                toMenuTab(model)
            }
        }
    }

    fun getCouponList() {
        // State 0 is set before the request, and the callbacks replace it with 1 on success, or
        // with 4 or 3 on error.
        showState(0)
        request({
            data.getCouponList()
        }, {
            showState(1)
            couponListData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }

    /**
     * The default type "C" and the empty start and end values go to the repository unchanged.
     */
    fun getCouponRecord(type: String = "C", start: String = "", end: String = "") {
        showState(0)
        request({
            data.getCouponRecord(type, start, end)
        }, {
            showState(1)
            couponRecordData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }


    fun getCouponRule(couponNo: String = "") {
        showState(0)
        request({
            data.getCouponRule(couponNo)
        }, {
            showState(1)
            couponRuleData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Payment gets its own teardown after the base class teardown.
        Payment.onDestroy()
    }
    override fun onReLoad() {
        super.onReLoad()
        // The login's specialCode is used as the phone number. A missing login becomes "" inside
        // queryCardListCard.
        val login = SpHelper.login
        queryCardListCard(login?.specialCode, null,null)
    }

    /**
     * A single unit (qty 1, model "1") is previewed. Only a successful preview goes on to payment.
     * A failure is only logged and shows nothing to the user.
     */
    fun previewCardPurchase(store: DefaultStore?, goods: Goods?) {
        val buyCouponReq = BuyCouponReq(
            storeId = store?.storeId,
            model = "1",
            customerCode = goods?.productNo,
            qty = 1,
            productPrice = goods?.productPrice ?: 0,
            cardId = goods?.cardId.toString()
        )
        request({
            data.buyCouponSwifty(buyCouponReq)
        },{
            // The preview response is ignored, and the store and goods passed in are reused for
            // the payment request.
            reNewWaSai(store,goods)
        },{ code, msg ->
            Log.i(TAG, "previewCardPurchase: $msg")
        })

    }

    fun queryCard() {
        showState(0)
        request({
            data.queryCard()
        }, {
            showState(1)
            cardListData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }

    fun queryCardBonusList(orderNo: String) {
        showState(0)
        request({
            data.queryCardBonusList(orderNo)
        }, {
            showState(1)
            cardBonusListData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }

    /**
     * This variant uses the loading overlay instead of page states, and it stamps the requested
     * cardNo onto the result.
     */
    fun queryCardList(phone: String?,cardNo: String?,showCoupons: String?) {
        showLoad(true)
        request({
            data.queryCardList(phone ?: "",cardNo ?: "",showCoupons ?: "")
        }, {
            showLoad(false)
            it?.cardNo = cardNo
            queryCardListData.postValue(it)
        },
            { code, msg ->
                showLoad(false)
                // On error code -1 it posts a bean that holds only cardNo, so observers still
                // learn which card was asked for. Other error codes post nothing.
                if (-1 == code){
                    val value = QueryCardListBean(null, null, null, null, null, cardNo)
                    queryCardListData.postValue(value)
                }
            }
        )
    }

    fun queryCardListCard(phone: String?,cardNo: String?,showCoupons: String?) {
        showState(0)
        request({
            data.queryCardList(phone ?: "",cardNo ?: "",showCoupons ?: "")
        }, {
            showState(1)
            queryCardListCardData.postValue(it)
        },
            { code, msg ->
                showState(if (-1 == code) 4 else 3)
            }
        )
    }

    fun reNewWaSai(store: DefaultStore?, goods: Goods?) {
        showLoad(true)
        // The phone falls back to "" when no one is logged in, and the city code falls back to "0"
        // when no location is stored.
        val cellularPhone = SpHelper.login?.specialCode ?: ""
        val deliveryInfo = DeliveryInfo(
            longitude = store?.longitude,
            latitude = store?.latitude,
            customerPhone = cellularPhone,
            cityCode = LocalDataSource.getLocation()?.cityCode ?: "0"
        )
        // orderType 6, orderMode 1 and thirdPayChannel 4 are fixed. The same channel 4 is passed
        // to Payment.use below.
        val paymentReq = PaymentReq(
            storeName = `store`?.storeName ?: "",
            storeId = `store`?.storeId ?: "",
            address = `store`?.address ?: "",
            orderType = 6,
            orderMode = 1,
            mobile = cellularPhone,
            deliveryInfo = deliveryInfo,
            thirdPayChannel = 4
        )
        request({
            data.payPayment(paymentReq)
        }, { payment ->
            showLoad(false)
            // A null payment response only hides the loader, so no result is posted and nothing is
            // recorded.
            payment?.let {
                Payment.use(4, it.isPayCash).pay(it,{
                    payResultData.postValue((0 to ""))
                    sensorPayResult(true,resp = it,coupon  = goods)
                },{errorMessage->
                    payResultData.postValue((-1 to errorMessage))
                    sensorPayResult(false,errorMessage,resp = it,coupon  = goods)
                })
            }
        },
            { code, msg ->
                showLoad(false)
                // Request errors show a toast but leave payResultData untouched.
                ToastHelper.showMessage(msg)
            })
    }

    fun toMenuTab(model: String) {
        Navigation.openMenu(
            if (model == "1") 1 else 2,
            referName = "优惠券页面",
            referModuleName = "跳转菜单"
        )
    }

    /**
     * The Job is returned so the caller can cancel or track the load.
     */
    fun loadStore(lat: String, lon: String): Job {
        return request({
            data.getStoreList(lat, lon)
        }, {
            // A null response or a null storeVos posts an empty list.
            storeData.postValue(it?.storeVos ?: arrayListOf())
        },
            { code, msg ->
                if (code == -1) {
                    ToastHelper.showMessage(msg)
                } else {
                    storeData.postValue(arrayListOf())
                }
            }
        )

    }

    /**
     * A quiet variant with no page state or loader. On error it posts null so observers can tell
     * failure apart from data.
     */
    fun queryCardListCardYesOrNo(phone: String?,cardNo: String?,showCoupons: String?) {
        request({
            data.queryCardList(phone ?: "",cardNo ?: "",showCoupons ?: "")
        }, {
            queryCardListCardData.postValue(it)
        },{code, msg ->
            queryCardListCardData.postValue(null)
        })
    }

}
