/*
 * Lets the user pick one cancellation reason and submit it for an order whose code, mode, status
 * and amount arrive as route extras. The view model supplies reasons through cancelReasonsData and
 * reports the cancel result through cancelOrderData. On a true result the screen records an
 * analytics event, posts a CancelOrderEvent on LiveBus and closes. The chosen reason lives only in
 * the adapter's select index, which selectReason turns into text.
 */
package com.zalmevo.order

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.bus.CancelOrderEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.databinding.ActivityCancelOrderBinding
import com.zalmevo.order.viewmodel.CancelOrderViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Route(path= "/order/cancel_order_activity_need_login")
class CancelOrderActivity: BaseActivity<ActivityCancelOrderBinding,CancelOrderViewModel>() {

    @Autowired(name = "orderCode")
    @JvmField var orderCode:String = ""

    @Autowired(name = "payAmount")
    @JvmField var payAmount = 0

    @Autowired(name = "orderMode")
    @JvmField var orderMode:String = ""

    @Autowired(name = "orderStatusCd")
    @JvmField var orderStatusCd:String = ""

    /**
     * A tap stores the row position and redraws every row, so only the tapped row shows the
     * focused icon.
     */
    private val mAdapter:CancelOrderReasonAdapter by lazy {
        CancelOrderReasonAdapter().apply {

            setOnItemClickListener { adapter, view, position ->
                select = position
                notifyDataSetChanged()
            }
        }
    }

    private fun initEvent(){
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        binding.bnSubmit.setOnClickListener {
            // ignore rapid repeated taps
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // Submitting needs a chosen reason. While select is still -1, selectReason is null and
            // a toast asks the user to choose one instead of calling the view model.
            mAdapter.selectReason?.let {
                viewModel.cancelOrder(
                    orderCode,
                    orderMode,
                    orderStatusCd,
                    it
                )
            }?:also {
                ToastHelper.showMessage("请选择取消原因")
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CancelOrderActivity)
            adapter = mAdapter
        }
        initEvent()
    }

    override fun initViewObservable() {

        viewModel.cancelOrderData.observe(this){
            // Only a true result acts; a false result leaves the screen open.
            if (it){
                SensorRecord.onCancelOrder(
                    orderMode,
                    orderCode,
                    payAmount,
                    "发起取消订单",
                    mAdapter.selectReason
                )
                LiveBus.with(CancelOrderEvent::class.java).postValue(CancelOrderEvent(true))
                finish()
            }
        }
        viewModel.cancelReasonsData.observe(this){
            mAdapter.setList(it.list)
        }
    }


    class CancelOrderReasonAdapter: BaseAdapter<String>(R.layout.or_item_cancel_order_reason_layout) {

        /**
         * -1 means nothing is chosen; any other value is the adapter position of the chosen
         * reason.
         */
        var select = -1

        override fun convert(holder: BaseViewHolder, item: String) {

            holder.getView<ImageView>(R.id.iv_state).apply {
                // Example: after a tap on the third row select is 2, so that row gets ba_focus and
                // every other row gets ba_focus_not.
                if (holder.layoutPosition == select){
                    setImageResource(R.mipmap.ba_focus)
                }else{
                    setImageResource(R.mipmap.ba_focus_not)
                }
            }
            holder.setText(R.id.tv_content,item)
        }

        /**
         * Maps select to the reason text. For example, select 1 with reasons [A, B] gives B, and
         * -1 gives null.
         */
        val selectReason:String? get() = if (select >= 0) data[select] else null

    }
}
