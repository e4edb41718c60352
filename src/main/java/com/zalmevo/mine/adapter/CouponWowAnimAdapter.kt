/*
 * Binds a list of WrapCoupon entries to coupon rows, each showing an image, a count, a name, an
 * expiry date, a use button and a rule description that expands and collapses. Expansion goes
 * through the keep-one holder shared from ExpandableViewHoldersUtil. Each ViewHolder offers tvDesc
 * as its expand view and turns its arrow in doCustomAnim, and both the rule label and the arrow
 * call toggle with that holder. setData swaps the list and rebinds every row, and the use button
 * hands its coupon to OnCouponClickListener.
 */
package com.zalmevo.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalmevo.common.data.bean.mine.WrapCoupon
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.MiItemCouponLayoutBinding
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

class CouponWowAnimAdapter(
    private val mContext: Context, listener: OnCouponClickListener
) : RecyclerView.Adapter<CouponWowAnimAdapter.ViewHolder>() {

    /**
     * Read from the singleton inside each ViewHolder's init, so it stays null until the first row
     * is created, and taps on the rule label or arrow before then toggle nothing.
     */
    private var keepOne: ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder>? = null
    /**
     * Kept by reference, not copied; setData replaces it as a whole.
     */
    private var datas: List<WrapCoupon> = mutableListOf()
    private var listener: OnCouponClickListener? = null

    init {
        this.listener = listener
    }

    /**
     * Replaces the whole list and redraws every row, so adapter positions taken before the call no
     * longer match the data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<WrapCoupon>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:MiItemCouponLayoutBinding = MiItemCouponLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = datas[position]
        // The rule label and the arrow run the same toggle and send the same analytics event,
        // carrying this coupon's ticket id, name and type.
        holder.binding?.tvUseRule?.let {
            it.setDF2ClickListener {
                keepOne?.toggle(holder)
                SensorRecord.onClickCoupon("查看规则", listOf(coupon.coupon.ticketId), false,
                    listOf(coupon.coupon.ticketName), coupon.coupon.couponType)
            }
        }
        holder.binding?.arrowImg?.let {
            it.setOnClickListener {
                keepOne?.toggle(holder)
                SensorRecord.onClickCoupon("查看规则", listOf(coupon.coupon.ticketId), false,
                    listOf(coupon.coupon.ticketName), coupon.coupon.couponType)
            }
        }
        // A recycled holder may still be expanded. In that case its arrow turns back from 180 to 0
        // degrees and takes the down image before the description is hidden, so every bind starts
        // collapsed.
        holder.tvDesc?.let {
            if (it.visibility == View.VISIBLE) {
                ExpandableViewHoldersUtil.getInstance()
                    .rotateExpandIcon(holder.arrowImage, 180f, 0f)
                holder.arrowImage?.setImageResource(R.mipmap.ba_arrow_down)
            }
        }
        holder.tvDesc?.visibility = View.GONE
        holder.binding?.tvGoUse?.setOnClickListener {
            listener?.onGoUse(coupon)
        }
        holder.itemView.setDF2ClickListener {
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                ToastHelper.showMessage("网络不可用，请检查下您的网络")
                return@setDF2ClickListener
            }
        }
        Log.i("x-era", "onBindViewHolder: ${coupon.coupon.ticketData}")
        // The image's own context feeds the corner-rounded load, with a 4 dp radius converted to
        // pixels.
        holder.binding?.ivCouponImg?.context?.let { context->
            holder.binding?.ivCouponImg?.apply {
                GlideImageUtils.loadCorner(context,this, coupon.coupon.ticketData?.couponImageUrl?:"", SizeUtils.dp2px(4f).toFloat())
            }
        }
        // The ticket type "counter" shows a fixed label instead of couponNum, in the 666666 colour
        // and a smaller size than the numeric count.
        if (coupon.coupon.ticketType == "counter"){
            holder.binding?.tvCouponCount?.text = "不限张数"
            holder.binding?.tvCouponCount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            holder.binding?.tvCouponCount?.textSize = SizeUtils.sp2px(4f).toFloat()

        }else{
            holder.binding?.tvCouponCount?.text = coupon.couponNum.toString()
            holder.binding?.tvCouponCount?.setTextColor(ColorUtils.getColor(R.color.color_231916))
            holder.binding?.tvCouponCount?.textSize = SizeUtils.sp2px(7f).toFloat()
        }
        holder.binding?.tvCouponName?.text = coupon.coupon.ticketData?.bonusFullName
        holder.tvDesc?.text = coupon.coupon.ticketData?.bonusDesc

        // Only statuses 1 and 8 set the button and the expiry text. Status 1 enables the red
        // button. Status 8 disables it with a grey background, and counter tickets get a different
        // label from other ticket types.
        when(coupon.coupon.status){
            1->{//可使用
                holder.binding?.tvGoUse?.text="立即使用"
                holder.binding?.tvGoUse?.isEnabled = true
                holder.binding?.tvGoUse?.setBackgroundResource(R.drawable.bg_d3533d_25)
                holder.binding?.tvGoUse?.setTextColor(ColorUtils.getColor(R.color.color_white))
                holder.binding?.tvCouponEmpire?.text = "有效期至${coupon.coupon.ticketData?.endDate}"
            }
            8 ->{
                if (coupon.coupon.ticketType == "counter"){
                    holder.binding?.tvGoUse?.text = "明日再来"
                }else{
                    holder.binding?.tvGoUse?.text="立即使用"
                }
                holder.binding?.tvGoUse?.isEnabled = false
                holder.binding?.tvGoUse?.setBackgroundResource(R.drawable.bg_d7d7d7_25)
                holder.binding?.tvGoUse?.setTextColor(ColorUtils.getColor(R.color.color_595250))
                holder.binding?.tvCouponEmpire?.text = "有效期至${coupon.coupon.ticketData?.endDate}"
            }
        }

    }
    override fun getItemCount(): Int {
        return datas.size
    }


    /**
     * Declared inner so that its init can assign the adapter's keepOne field.
     */
    inner class ViewHolder(view: MiItemCouponLayoutBinding) : RecyclerView.ViewHolder(view.root),
        ExpandableViewHoldersUtil.Expandable {
        var binding:MiItemCouponLayoutBinding? = null
        var tvDesc: TextView? = null
        var arrowImage: ImageView? = null

        init {
            binding = view
            tvDesc = view.tvDesc
            arrowImage = view.arrowImg
            keepOne = ExpandableViewHoldersUtil.getInstance().keepOneHolder
        }

        /**
         * Passing true turns the arrow from 180 to 0 degrees, and passing false turns it from 0 to
         * 180. The 180-to-0 turn is the same one onBindViewHolder uses when it resets an expanded
         * row.
         */
        override fun doCustomAnim(expand: Boolean) {
            if (expand) ExpandableViewHoldersUtil.getInstance()
                .rotateExpandIcon(arrowImage, 180f, 0f) else ExpandableViewHoldersUtil.getInstance()
                .rotateExpandIcon(
                    arrowImage, 0f, 180f
                )
        }

        /**
         * Hands the description view to the keep-one holder as the part to show or hide.
         */
        override fun getExpandView(): View? {
            return tvDesc
        }
    }

    interface OnCouponClickListener {
        fun onGoUse(coupon: WrapCoupon)
    }
}
