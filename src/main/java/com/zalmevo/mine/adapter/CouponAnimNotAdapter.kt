/*
 * Shows a list of WrapCoupon entries as cards whose rule description can be expanded and collapsed
 * through the ExpandableViewHoldersUtil keep-one holder. setData swaps in the list and redraws
 * everything. onCreateViewHolder inflates a binding, and each holder's init hands the adapter the
 * helper's shared keepOne instance. During binding, a tap on the rule label or on the arrow asks
 * keepOne to toggle that holder and logs a click event. The holder supplies tvDesc as the view to
 * expand and rotates the arrow in doCustomAnim, while every bind first collapses the description.
 */
package com.zalmevo.mine.adapter

import android.content.Context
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
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.MiItemCouponNotLayoutBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

class CouponAnimNotAdapter(context: Context) : RecyclerView.Adapter<CouponAnimNotAdapter.ViewHolder>() {

    /**
     * Row source, replaced as a whole by setData; its size is the item count.
     */
    private var datas = mutableListOf<WrapCoupon>()

    private var mContext: Context = context

    /**
     * Null until the first ViewHolder is constructed, which is why the toggle calls use safe
     * calls; each holder's init overwrites it with the helper's keepOneHolder.
     */
    private var keepOne: ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder>? = null


    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up on the next bind; notifyDataSetChanged rebinds every row.
     */
    fun setData(datas: MutableList<WrapCoupon>) {
        this.datas = datas
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        val binding = holder.binding

        // The rule label and the arrow run the same toggle-and-log action, so tapping either one
        // opens or closes this row's description.
        binding?.tvUseRule?.setDF2ClickListener {
            keepOne?.toggle(holder)
            // Logs the click with the coupon's id and name, each wrapped in a single-item list,
            // together with its coupon type and false for the flag.
            SensorRecord.onClickCoupon("查看规则", mutableListOf(data.coupon.ticketId), false, mutableListOf(data.coupon.ticketName), data.coupon.couponType)
        }
        binding?.arrowImg?.setOnClickListener {
            keepOne?.toggle(holder)
            SensorRecord.onClickCoupon("查看规则", mutableListOf(data.coupon.ticketId), false, mutableListOf(data.coupon.ticketName), data.coupon.couponType)
        }
        // A recycled holder may still show an expanded description. In that case the arrow is
        // rotated back and set to the down image before the description is hidden, so every bound
        // row starts collapsed.
        val close = holder.tvDesc?.visibility == View.VISIBLE
        if (close) {
            ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(holder.arrowImage, 180f, 0f)
            holder.arrowImage?.setImageResource(R.mipmap.ba_arrow_down)
        }
        holder.tvDesc?.visibility = View.GONE
        // A null image URL falls back to an empty string; the corner radius is 4dp converted to
        // pixels.
        binding?.ivCouponImg?.let {
            GlideImageUtils.loadCorner(
                it.context,
                it,
                data.coupon.ticketData?.couponImageUrl ?: "", SizeUtils.dp2px(4f).toFloat()
            )
        }
        // Both branches set text, colour, size and unit visibility so a recycled row keeps none of
        // the previous style. For example, ticketType "counter" shows a fixed grey label in
        // smaller type and hides tvZhang, while any other type shows couponNum and makes tvZhang
        // visible again.
        if (data.coupon.ticketType == "counter") {
            binding?.tvCouponCount?.text = "不限张数"
            binding?.tvCouponCount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            binding?.tvCouponCount?.textSize = SizeUtils.sp2px(4f).toFloat()
            binding?.tvZhang?.visibility = View.GONE
        } else {
            binding?.tvCouponCount?.text = data.couponNum.toString()
            binding?.tvCouponCount?.setTextColor(ColorUtils.getColor(R.color.color_231916))
            binding?.tvCouponCount?.textSize = SizeUtils.sp2px(7f).toFloat()
            binding?.tvZhang?.visibility = View.VISIBLE
        }
        binding?.tvCouponEmpire?.text = "有效期至${data.coupon.ticketData?.endDate}"
        binding?.tvCouponName?.text = data.coupon.ticketData?.bonusFullName
        holder.tvDesc?.text = data.coupon.ticketData?.bonusDesc
        // Status 3 shows the expired tag and status 2 the used tag; any other status sets no
        // image, so ivTag keeps whatever the layout or an earlier bind left there.
        if (data.coupon.status == 3){
            binding?.ivTag?.setImageResource(R.mipmap.mi_expire)
        }else if (data.coupon.status == 2){
            binding?.ivTag?.setImageResource(R.mipmap.mi_used)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MiItemCouponNotLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }


    inner class ViewHolder(binding: MiItemCouponNotLayoutBinding) : RecyclerView.ViewHolder(binding.root),
        ExpandableViewHoldersUtil.Expandable {
        var binding: MiItemCouponNotLayoutBinding? = binding

        var tvDesc: TextView? = binding.tvDesc

        var arrowImage: ImageView? = binding.arrowImg

        init {
            // Each new holder refreshes the adapter's keep-one-expanded helper
            keepOne = ExpandableViewHoldersUtil.getInstance().keepOneHolder
        }

        /**
         * Receives the new state: expanding rotates the arrow from 180 to 0 degrees, and
         * collapsing rotates it from 0 to 180.
         */
        override fun doCustomAnim(isExpand: Boolean) {
            if (isExpand) {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 180f, 0f)
            } else {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 0f, 180f)
            }

        }

        /**
         * Tells the helper which view to expand or collapse for this holder.
         */
        override fun getExpandView(): View? {
            return tvDesc
        }

    }

}
