/*
 * Shows a list of coupons, each row with an image, name, expiry, per-order limit, quantity and a
 * description that can expand or collapse. setData replaces the list and redraws every row.
 * onBindViewHolder fills the row and wires the rule text and the arrow to keepOne's toggle. That
 * toggle works through the ViewHolder's Expandable members: getExpandView supplies the description
 * view, and doCustomAnim rotates the arrow. Each tap also records a click event with the coupon's
 * id, name, type and discount amount.
 */
package com.zalmevo.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.databinding.MiItemDisSelectCouponLayoutBinding
import com.google.android.material.imageview.ShapeableImageView
import com.blankj.utilcode.util.SizeUtils

class DisSelectCouponAnimAdapter(private val mContext: Context) :
    RecyclerView.Adapter<DisSelectCouponAnimAdapter.ViewHolder>() {

    /**
     * Assigned in every ViewHolder init, so it holds whatever keepOneHolder holds for the
     * newest holder.
     */
    private var keepOne: ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder>? = null

    /**
     * Starts empty, so getItemCount is 0 until setData runs; setData stores the caller's list
     * reference itself, not a copy.
     */
    private var datas = arrayListOf<CouponRespVo>()

    fun setData(datas: ArrayList<CouponRespVo>) {
        this.datas = datas
        // There is no per-item diff here, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MiItemDisSelectCouponLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and must lie within datas, which is indexed directly.
        val data = datas[position]
        val tvDesc:TextView? = holder.binding?.tvDesc
        val tvUseRule:TextView? = holder.binding?.tvUseRule
        val ivCouponImg:ShapeableImageView? = holder.binding?.ivCouponImg
        val tvCouponName:TextView? = holder.binding?.tvCouponName
        val tvCouponEmpire:TextView? = holder.binding?.tvCouponEmpire
        val tvCouponDesc:TextView? = holder.binding?.tvCouponDesc
        val tvCouponCount:TextView? = holder.binding?.tvCouponCount
        val arrowImg:ImageView? = holder.binding?.arrowImg
        ivCouponImg?.let { ImageLoader.loadGoodsPic(it, data.couponImageUrl) }
        tvCouponName?.text = data.couponName
        tvCouponEmpire?.text = "有效期至" + data.endDate
        // maxNum 2 gives "每单仅限使用2张" (limited to 2 per order); 0 or any negative value gives the
        // "multiple per order" text.
        tvCouponDesc?.text =
            if (data.maxNum > 0) "每单仅限使用" + data.maxNum + "张" else "每单可使用多张"
        tvCouponCount?.text = data.qty.toString() + ""
        tvDesc?.text = data.bonusDesc
        // The rule text and the arrow do exactly the same thing: they toggle this holder's
        // expansion and log the same event with the "查看规则" label.
        tvUseRule?.setDF2ClickListener {
            keepOne?.toggle(holder)
            SensorRecord.onClickCoupon("查看规则", arrayListOf(data.couponId.orEmpty()), false, arrayListOf(data.couponName.orEmpty()), data.couponType, data.discountAmount)
        }
        arrowImg?.setOnClickListener {
            keepOne?.toggle(holder)
            SensorRecord.onClickCoupon("查看规则",  arrayListOf(data.couponId.orEmpty()), false, arrayListOf(data.couponName.orEmpty()), data.couponType, data.discountAmount)
        }

        (holder.binding?.root?.layoutParams as? RecyclerView.LayoutParams)?.run {
            // Every other position sets 0 explicitly, because a recycled view that was bound at
            // position 0 would otherwise keep its 10dp top margin.
            topMargin = if (position == 0) SizeUtils.dp2px(10f) else 0
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class ViewHolder(var binding: MiItemDisSelectCouponLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), ExpandableViewHoldersUtil.Expandable {

        init {
            //初始化一个只展开一个项目的holder
            keepOne = ExpandableViewHoldersUtil.getInstance().keepOneHolder
        }

        override fun doCustomAnim(isExpanded: Boolean) {
            //增量旋转:如果已关闭时旋转0度到180度,如果已展开则旋转180度到0度
            if (isExpanded) {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 180f, 0f)
            } else {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 0f, 180f)
            }
        }

        /**
         * The description view is the part handed to the expandable util as the section that opens
         * and closes.
         */
        override fun getExpandView(): View {
            return tvDesc
        }

        /**
         * The field is set at construction, before any toggle can call getExpandView.
         */
        var tvDesc: View = binding.tvDesc

        //展开/收起图标
        var arrowImage: ImageView = binding.arrowImg

    }
}
