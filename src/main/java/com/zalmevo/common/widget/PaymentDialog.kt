/*
 * Bottom popup that lists the payment methods from LocalDataSource.getUsedPay() and reports the
 * one the user taps, with show() as the entry point. The adapter builds its list once in init and
 * gives the selected icon to the entry that matches initPayment. An item click stores the new
 * choice, redraws the list, passes the payment code to block and dismisses. A tap outside closes
 * the popup without calling block.
 */
package com.zalmevo.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.R
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.PayBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.toast.ToastHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PaymentDialog(context: Context,val initPayment:Int, val block:(Int)->Unit):BottomPopupView(context){

    companion object{
        fun show(context: Context,payment:Int,onSelect: (Int) -> Unit){
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(PaymentDialog(context,payment,onSelect))
            .show()
        }
    }

    private var paymentAdapter: PaymentAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_payment
    }

    /**
     * Created lazily on its first use in onCreate, so the stored payment list is read when the
     * popup builds its view, not in the constructor.
     */
    val mAdapter: PaymentAdapter by lazy {
        PaymentAdapter(initPayment).apply {
            setOnItemClickListener { _, _, position ->
                data[position].let{
                    selectPayment = it.payment
                    notifyDataSetChanged()
                    block(it.payment)
                    dismiss()
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    class PaymentAdapter(var selectPayment:Int) : BaseAdapter<PayBean>(R.layout.item_payment_layout) {

        /**
         * Only codes 4 and 2 are kept, in the order getUsedPay() returns them, and a repeated code
         * adds a repeated row. For example, [2, 4] gives Alipay then WeChat Pay, with Alipay
         * recommended. A non-empty result holding only other codes shows the toast, while null
         * gives an empty list with no toast.
         */
        init {
            val list = mutableListOf<PayBean>()
            val usedPay = LocalDataSource.getUsedPay()
            if (usedPay != null) {
                usedPay.forEach {
                    if (it == 4) {
                        list.add(PayBean(4, "微信支付", false))
                    }
                    if (it == 2) {
                        list.add(PayBean(2, "支付宝支付", false))
                    }
                }
                if(list.isNotEmpty()){
                    list[0]?.recommend = true
                }else{
                    ToastHelper.showMessage("门店暂未开通支付")
                }
            }
            setList(list)
        }
        override fun convert(holder: BaseViewHolder, item: PayBean) {
            with(item) {
                when (payment) {
                    4 -> {
                        holder.setImageResource(R.id.iv_desc, R.mipmap.ba_wechat)

                    }
                    2 -> {
                        holder.setImageResource(R.id.iv_desc, R.mipmap.ba_alipay)
                    }
                    else -> {
                    }
                }
                // The check mark follows selectPayment, which the click handler updates before it
                // calls notifyDataSetChanged.
                val icon = if (selectPayment == item.payment) R.mipmap.ba_select else R.mipmap.ba_select_un
                holder.setText(R.id.tv_desc,item.name)
                    .setVisible(R.id.tv_recommend,item.recommend)
                    .setImageResource(R.id.iv_ok,icon)

            }
        }

    }
}
