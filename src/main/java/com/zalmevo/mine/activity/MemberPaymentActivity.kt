/*
 * Shows the membership card payment page. The page finds a store for the user, loads the card
 * image and config for viewModel.cardType, and labels the buy button and toolbar from the config's
 * currentCard and status. Loading starts in initLocationAndLoadData. Without location permission,
 * or when getStore yields null, it sets the search-no-store flag and loads with an empty store id;
 * otherwise it loads with SpHelper.myStoreId. A tap on the buy button does one of three things:
 * opens a menu when the button reads the "use" text, opens PaymentDialog when a store is set, or
 * starts store selection with code 1004, whose result comes back over LiveBus and is saved. A
 * payment result of 0 posts UserUpdateEvent and closes the page.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.PositionEvent
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.LoadLayout
import com.zalmevo.common.widget.PaymentDialog
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityMemberPaymentBinding
import com.zalmevo.mine.viewmodel.MemberPaymentViewModel

@Route(
    path = "/mine/member_payment_activity_need_login"
)
class MemberPaymentActivity :
    BaseActivity<ActivityMemberPaymentBinding, MemberPaymentViewModel>() {

    override fun initParam(bundle: Bundle?) {
        // The flag is cleared at every start; initLocationAndLoadData may set it again.
        LocalDataSource.updateSearchNoStore(false)
        // cardType defaults to 1, while purchaseType keeps the view model's own default when the
        // extra is missing.
        viewModel.cardType = intent.getIntExtra("cardtype", 1)
        viewModel.purchaseType = intent.getIntExtra("purchase", viewModel.purchaseType)
        // pageState drives this view: the bad-network retry calls onReLoad, and the success state
        // shows groupContent.
        binding.vEmpty
            .preSetEmpty(R.mipmap.ba_no_message, "没有消息")
            .preSetBadNet {
                viewModel.onReLoad()
            }
            .preSetFail()
            .registerSuccess(binding.groupContent)
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        //执行加载逻辑：获取门店 + 加载数据
        initLocationAndLoadData()
        initEvent()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }

        viewModel.detailData.observe(this) {
            binding.iv.setImageBitmap(it)
        }

        viewModel.zxConfig.observe(this) {
            // Cards 1 and 2 share one mapping. For example, currentCard 1 with status 2 gives the
            // continue text, while currentCard 0 always gives the upgrade text. Any unlisted value
            // leaves the button with null text.
            binding.tvBuy.text = when (it.currentCard) {
                1 -> {
                    when (it.status) {
                        0 -> getString(R.string.text_use_vip)
                        1 -> getString(R.string.text_upgrade_vip)
                        2 -> getString(R.string.text_continue_vip)
                        else -> null
                    }
                }
                2 -> {
                    when (it.status) {
                        0 -> getString(R.string.text_use_vip)
                        1 -> getString(R.string.text_upgrade_vip)
                        2 -> getString(R.string.text_continue_vip)
                        else -> null
                    }
                }
                0 -> {
                    getString(R.string.text_upgrade_vip)
                }
                else -> {
                    null
                }

            }

            // The title follows the same cases: status 0 or 1 gives the pay title, 2 gives the
            // renew title, currentCard 0 always gives the pay title, and anything else gives null.
            binding.toolbar.title = (
                when (it.currentCard) {
                    1 -> {
                        when (it.status) {
                            0,1 -> "尊享缴费"
                            2 -> "尊享续费"
                            else -> null
                        }
                    }
                    2 -> {
                        when (it.status) {
                            0, 1 -> "尊享缴费"
                            2 -> "尊享续费"
                            else -> null
                        }
                    }
                    0 -> {
                        "尊享缴费"
                    }
                    else -> {
                        null
                    }
                }
            )
        }

        // first is the result code and second is the message shown on failure.
        viewModel.payResultData.observe(this){
            if (it.first == 0){//支付成功
                LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
                finish()
            }else{// 支付失败
                ToastHelper.showMessage(it.second)
            }
        }

        LiveBus.with(StoreSelectEvent::class.java).observe(this,{
             // 1004 matches the code passed to openStoreSelect below, so only selections started
             // from this page are saved. Clearing the flag lets the next tap on buy reach the
             // payment dialog.
             if (1004 == it.from){
                 LocalDataSource.updateMyStore(it.storeBean)
                 LocalDataSource.updateSearchNoStore(false)
             }
        },false)
    }

    private fun initEvent() {
        binding.tvBuy.setOnClickListener {
            // The action depends on the button's current label, which the zxConfig observer sets.
            if (TextUtils.equals(binding.tvBuy.text, getString(R.string.text_use_vip))){
                Navigation.openMenu(1, false, null,null,null,"尊享会员缴费","立即使用")
            }else {
                // Payment needs a saved store id and the no-store flag not set; the != true check
                // treats a null flag as not set.
                if (!SpHelper.myStoreId.isNullOrEmpty() && LocalDataSource.getSearchNoStore() != true){
                    PaymentDialog.show(
                        context = this,
                        payment = 4
                    ) {
                        //键盘上 点击确定回调
                        viewModel.submitOrder(it, viewModel.cardType)
                    }
                    SensorRecord.onPayClick("","尊享卡购买页面")
                }else{
                    Navigation.openStoreSelect(1004)
                }

            }

        }
    }

    private fun initLocationAndLoadData() {
        // This is read before queryLocation, so PositionEvent is posted only when no location was
        // stored before this query.
        val hasNoLocation = LocalDataSource.getLocation() == null
        val hasLocationPermission = AMapHelper.hasPermission(this)
        // Without permission the location query is skipped, and data loads at once with an empty
        // store id.
        if (!hasLocationPermission) {
            LocalDataSource.updateSearchNoStore(true)
            viewModel.storeId = ""
            viewModel.loadData(viewModel.cardType,"")
            return
        }
        AMapHelper.queryLocation(this,{
            if (hasNoLocation){
                LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
            }
            viewModel.getStore {
                // The non-null store result is not used itself; the store id is read from
                // SpHelper.myStoreId.
                it?.let {
                    val storeId = SpHelper.myStoreId
                    viewModel.storeId = storeId
                    viewModel.loadData(viewModel.cardType,storeId)
                }?: run {
                    LocalDataSource.updateSearchNoStore(true)
                    viewModel.storeId =""
                    viewModel.loadData(viewModel.cardType,"")
                }
            }
        },{
            // Unlike the two paths above, this callback loads with an empty store id but leaves
            // the no-store flag unchanged.
            viewModel.storeId =""
            viewModel.loadData(viewModel.cardType,"")
        },false)

    }
    companion object {
        /**
         * The extra keys match the ones initParam reads: "purchase" and "cardtype".
         */
        fun getIntent(context: Context, purchase: Int, cardType: Int) : Intent {
            return Intent(
                context,
                MemberPaymentActivity::class.java
            ).putExtra("purchase", purchase).putExtra("cardtype",cardType)
        }
    }
}
