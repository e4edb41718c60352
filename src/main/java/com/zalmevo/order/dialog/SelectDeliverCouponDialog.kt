/*
 * A bottom popup lists coupon rows, each with a select marker, and reports the chosen row's
 * position to the caller. Tapping a row's marker moves the highlight in the adapter and stores the
 * same position in the dialog, so the two selection indexes stay in step. The confirm button
 * passes that position to `selectedCoupon` and then closes the popup. Every close through
 * `dismiss()` runs the caller's dismiss callback after the popup's own dismissal.
 */
package com.zalmevo.order.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class SelectDeliverCouponDialog(
    context: Context,
    private var bean: List<String>,
    private var selectedCoupon: (Int) -> Unit = {},
    private var  dismiss: () -> Unit = {},
) : BottomPopupView(context) {

    // Starts at 0, the same as the adapter's `selectPos`, so confirming without tapping reports
    // the first row.
    private var selectedPos: Int = 0

    private val mAdapter: CouponAdapter by lazy {
        CouponAdapter().apply {
            addChildClickViewIds(R.id.iv_select)
            // Only `iv_select` clicks reach this listener. The adapter highlight is updated first,
            // then the dialog's stored position.
            setOnItemChildClickListener { _, view, pos ->
                val item = (data[pos] as String)
                if (view.id == R.id.iv_select) {
                    setSelect(pos)
                    selectedPos = pos
                }
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_select_deliver_coupon

    // The close icon and the confirm button both end here, so the caller's callback runs once the
    // popup has been dismissed.
    override fun dismiss() {
        super.dismiss()
        dismiss.invoke()
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.btn_assure).setOnClickListener {
            // The selection callback fires before `dismiss()`, so the caller receives the position
            // before the dismiss callback runs.
            selectedCoupon.invoke(selectedPos)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Two rows are loaded. Because `selectPos` is 0, row 0 gets `ba_select` and row 1 gets
            // `ba_select_un`.
            mAdapter.setNewInstance(mutableListOf("", ""))
        }
    }

    class CouponAdapter :
        BaseAdapter<String>(R.layout.or_item_select_deliver_coupon_layout) {

        private var selectPos: Int = 0

        fun setSelect(selectPos: Int) {
            this.selectPos = selectPos
            // Every row is rebound so the old highlight is cleared. For example, moving from 0 to
            // 1 redraws row 0 with `ba_select_un`.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: String) {

            // A row is highlighted only when its layout position equals `selectPos`.
            if (holder.layoutPosition == selectPos) {
                holder.setImageResource(R.id.iv_select, R.mipmap.ba_select)
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.ba_select_un)
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            item: String,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            if (payloads.isEmpty()) return
            val bundle = payloads[0] as? Bundle ?: return
        }
    }

    companion object {
        fun show(
            context: Context,
            bean: List<String>,
            selectedCoupon: (Int) -> Unit = {},
            dismiss: () -> Unit = {}
        ) {
            // Touching outside the popup is allowed to close it.
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(SelectDeliverCouponDialog(context, bean, selectedCoupon,dismiss))
                .show()
        }
    }
}
