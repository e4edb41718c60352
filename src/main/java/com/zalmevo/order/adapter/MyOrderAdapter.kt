/*
 * Binds each order to a row whose action areas, invoice button, header, status text, pickup number
 * and total depend on the order's status code, type and mode. Each row holds a nested product list
 * driven by a MyOrderDetailAdapter kept in adapterArray by row position, so a position reuses its
 * inner adapter across binds. The total line is styled with SpanUtils from productCount and
 * payPrice.
 */
package com.zalmevo.order.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.utils.DateUtil
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils

class MyOrderAdapter : BaseAdapter<Order>(R.layout.or_item_my_orders_layout) {

    /**
     * Inner adapters keyed by layout position; an entry is created the first time a position is
     * bound and is never removed here.
     */
    private val adapterArray = SparseArray<MyOrderDetailAdapter>()

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: Order) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        var adapter = adapterArray[holder.layoutPosition]
        if (adapter == null) {
            adapter = MyOrderDetailAdapter()
            adapterArray.put(holder.layoutPosition, adapter)
        }

        // A new LinearLayoutManager is assigned on every bind, replacing the one set on this
        // recycled view before.
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // Forward touches on the nested list to the row so the row still reacts to them
        rv.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }

        // Status 40001 shows rl_wait_pay and hides rl_invoice; any other status shows rl_invoice
        // and hides rl_wait_pay, and then tv_buy_again is hidden only for order types 4 and 6.
        if (item.orderStatusCd == 40001) {
            holder.setGone(R.id.rl_invoice, true)
            holder.setGone(R.id.rl_wait_pay, false)
        } else {
            holder.setGone(R.id.rl_invoice, false)
            holder.setGone(R.id.rl_wait_pay, true)
            if (item.orderType == 4 || item.orderType == 6) {
                holder.setGone(R.id.tv_buy_again, true)
            } else {
                holder.setGone(R.id.tv_buy_again, false)
            }
        }

        // tv_open_invoice is shown only when all three hold: invoiceNo equals "Y",
        // DateUtil.isThirtyPass(createTime) returns true and the status is one of the five listed
        // codes; every other path hides it.
        if (item.invoiceNo == "Y") {
            if (DateUtil.isThirtyPass(item.createTime)) {
                if (item.orderStatusCd == 40004 || item.orderStatusCd == 40006 || item.orderStatusCd == 400010 || item.orderStatusCd == 40007 || item.orderStatusCd == 40009) {
                    holder.setGone(R.id.tv_open_invoice, false)
                } else {
                    holder.setGone(R.id.tv_open_invoice, true)
                }
            } else {
                holder.setGone(R.id.tv_open_invoice, true)
            }
        } else {
            holder.setGone(R.id.tv_open_invoice, true)
        }

        // Mode 2 shows a grey 12sp prefix followed by the customer address, with each "|" replaced
        // by a space; a null deliveryRespVO or address leaves only the prefix. Other modes show
        // storeName.
        if (item.orderMode == 2) {
            holder.setText(R.id.tv_order_type,"外送订单")
            SpanUtils.with(holder.getView(R.id.tv_store_name))
                .append("配送至")
                .setForegroundColor(ColorUtils.getColor(R.color.color_a0a0a0))
                .setFontSize(12, true)
                .append(item.deliveryRespVO?.customerAddress?.replace("|"," ") ?: "")
                .create()
        } else {
            holder.setText(R.id.tv_order_type,"自取订单")
            holder.setText(R.id.tv_store_name, item.storeName)
        }

        if (item.orderType == 5) {
            holder.setGone(R.id.tv_order_spell_type, false)
        } else {
            holder.setGone(R.id.tv_order_spell_type, true)
        }
        // Every branch sets the status name; the pickup number appears, at 23sp bold, only for
        // statuses 40004, 40006 and 400010 when orderMode is not 2.
        when (item.orderStatusCd) {
            40004, 40006 -> {
                holder.setText(R.id.tv_order_status, item.orderStatusName)
                if (item.orderMode != 2) {
                    holder.setGone(R.id.tv_take_meal_code, false)
                    SpanUtils.with(holder.getView(R.id.tv_take_meal_code))
                        .append("取餐号:").append(item.receiveOrderNo.toString()).setFontSize(23, true)
                        .setBold().create()
                } else {
                    holder.setGone(R.id.tv_take_meal_code, true)
                }
            }
            400010 -> {
                holder.setText(R.id.tv_order_status, item.orderStatusName)
                if (item.orderMode != 2) {
                    holder.setGone(R.id.tv_take_meal_code, false)
                    SpanUtils.with(holder.getView(R.id.tv_take_meal_code))
                        .append("取餐号:").append(item.receiveOrderNo.toString()).setFontSize(23, true)
                        .setBold().create()
                } else {
                    holder.setGone(R.id.tv_take_meal_code, true)
                }
            }
            else -> {
                holder.setText(R.id.tv_order_status, item.orderStatusName)
                holder.setGone(R.id.tv_take_meal_code, true)
            }
        }

        val data = item.shopCartProductVOS
        // Shows at most the first two products. For example, five products give two rows.
        adapter.setList(if (data.size > 2) data.subList(0, 2) else data)
        holder.setText(R.id.tv_create_time, "下单时间：${item.createTime}")
        // The product count text keeps the default style; the currency sign is 11sp and the amount
        // 16sp bold, and a null payPrice is formatted as 0.
        SpanUtils.with(holder.getView(R.id.tv_goods_count))
            .append("共${item.productCount}件商品 ")
            .append("￥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
            .setFontSize(11, true)
            .append(LocalUtils.price2StrNoUnit(item.payPrice ?: 0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
            .setFontSize(16, true)
            .setBold().create()
    }
}
