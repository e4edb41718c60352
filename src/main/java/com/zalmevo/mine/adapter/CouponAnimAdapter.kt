/*
 * Binds a list of Bonus coupons into RecyclerView rows showing count, name, image, validity date
 * and a use button, plus a collapsible rule text. Rule text is loaded lazily: when bonusDesc is
 * empty the adapter calls the listener's fetchRule, stores the result on the Bonus, then either
 * toggles the row open or opens the coupon screen. Toggling goes through a KeepOneHolder that each
 * ViewHolder fetches from the ExpandableViewHoldersUtil singleton when it is created. The holder
 * implements Expandable, so the toggle reaches its description view and arrow animation through
 * getExpandView and doCustomAnim.
 */
package com.zalmevo.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil.Expandable
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil.KeepOneHolder
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.MiItemCouponLayoutBinding
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import java.text.SimpleDateFormat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

class CouponAnimAdapter(context: Context,private val listener: OnCouponClickListener) :
    RecyclerView.Adapter<CouponAnimAdapter.ViewHolder>() {

    private var mContext: Context

    /**
     * Starts empty, so getItemCount returns 0 until setData is called; setData stores the caller's
     * list itself, not a copy.
     */
    private var datas: List<Bonus> = ArrayList()

    init {
        mContext = context
    }

    fun setData(datas: List<Bonus>) {
        this.datas = datas
        // Rebinds every visible row, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAnimAdapter.ViewHolder {
        return ViewHolder(
            MiItemCouponLayoutBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bonus = datas[position]
        holder.binding?.tvUseRule?.let { ruleView ->
            //  优惠券使用规则界面
            ruleView.setDF2ClickListener {
                // A loaded rule toggles at once; otherwise the fetched text is cached in
                // bonus.bonusDesc, so later taps on this coupon skip the fetch.
                if (bonus.bonusDesc.isNotEmpty()) {
                    keepOne?.toggle(holder)
                } else {
                    listener?.fetchRule(bonus) { rule ->
                        bonus.bonusDesc = rule
                        holder.tvDesc?.text = rule
                        keepOne?.toggle(holder)
                    }
                }
                // The tracking event fires on every tap, before any fetch callback returns.
                SensorRecord.onClickCoupon("查看规则",listOf(bonus.bonusId),false,
                    coupon_name = listOf<String>(bonus.bonusName),bonus.bonusType)
            }
        }
        holder.binding?.arrowImg?.setOnClickListener {
            keepOne?.toggle(holder)
            SensorRecord.onClickCoupon("查看规则",listOf(bonus.bonusId),false,
                coupon_name = listOf<String>(bonus.bonusName),bonus.bonusType)
        }
        // A recycled holder may still be expanded, so the arrow is rotated back and reset and the
        // description is hidden; every bound row therefore starts collapsed.
        if (holder.tvDesc?.visibility == View.VISIBLE) {
            ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(holder.arrowImage, 180f, 0f)
            holder.arrowImage?.setImageResource(R.mipmap.ba_arrow_down)
        }
        holder.tvDesc?.visibility = View.GONE
        //  立即使用
        holder.binding?.tvGoUse?.setOnClickListener {
            listener?.onGoUse(bonus)
        }
        //  优惠券使用界面
        holder.itemView.setDF2ClickListener {
            // 无网络时只提示，不跳转
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                ToastHelper.showMessage("网络不可用，请检查下您的网络")
                return@setDF2ClickListener
            }
            // Uses the same lazy rule fetch before navigating, so the coupon screen always
            // receives a Bonus with bonusDesc filled in.
            if (bonus.bonusDesc.isNotEmpty()) {
                Navigation.toCashCouponActivity(bonus,mContext)
            } else {
                listener?.fetchRule(bonus) { rule ->
                    bonus.bonusDesc = rule
                    holder.tvDesc?.text = rule
                    Navigation.toCashCouponActivity(bonus,mContext)
                }
            }
        }
        //  图片
        holder.binding?.ivCouponImg?.let {
            GlideImageUtils.loadCorner(it.context,it,bonus.couponImageUrl,SizeUtils.dp2px(4f).toFloat())
        }
        // Hidden first so a recycled holder does not keep the used count shown by an earlier MG
        // row.
        holder.binding?.tvUsedCount?.setVisibility(View.GONE)
        // MG rows show remaining uses; used = originQty minus qty parsed as Int, where non-numeric
        // qty counts as 0. Example: originQty 5, qty "3" gives "已使用 2 次"; a null originQty gives 0
        // minus qty, at most 0, so the line stays hidden.
        if (bonus.secondBonusType == "MG") {
            SpanUtils.with(holder.binding!!.tvCouponCount)
                .append("还剩")
                .append("${bonus.qty}")
                .setFontSize(25,true)
                .append("次").create()
            if (
                (bonus.originQty ?: 0) - (bonus.qty.toIntOrNull() ?: 0) > 0
            ){
                holder.binding?.tvUsedCount?.setVisibility(View.VISIBLE)
                holder.binding?.tvUsedCount?.let {
                    it.text = "已使用 ${bonus.originQty?.let { origin ->
                        origin - (bonus.qty.toIntOrNull() ?: 0) }} 次"
                }
            }
        } else {
            // Other types show the quantity in large text followed by " 张".
            SpanUtils.with(holder.binding!!.tvCouponCount)
                .append("${bonus.qty}")
                .setFontSize(25,true)
                .append(" 张").create()
        }

        // A non-empty secondBonusName is appended in parentheses after bonusFullName.
        if (!StringUtils.isEmpty(bonus.secondBonusName)) {
            holder.binding?.tvCouponName?.text = bonus.bonusFullName + "(" + bonus.secondBonusName + ")"
        } else {
            holder.binding?.tvCouponName?.text = bonus.bonusFullName
        }

        holder.tvDesc?.text = bonus.bonusDesc
        if (bonus.isExpiredSign) {
            holder.binding?.ivCouponEmpire?.setVisibility(View.VISIBLE)
        } else {
            holder.binding?.ivCouponEmpire?.setVisibility(View.GONE)
        }

        //  优惠券是否可用
        val parse = SimpleDateFormat("yyyy-MM-dd").parse(bonus.startDate)

        // startDate is parsed as yyyy-MM-dd at local midnight; the button is enabled only once the
        // current time is past that instant. A string that does not match the pattern makes
        // SimpleDateFormat.parse throw ParseException during binding.
        if (System.currentTimeMillis() > parse.time) {
            holder.binding?.tvGoUse?.text = "立即使用"
            holder.binding?.tvGoUse?.setEnabled(true)
            holder.binding?.tvGoUse?.setBackgroundResource(R.drawable.shape_ee5136_solid_red_18)
            holder.binding?.tvGoUse?.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            // Before the start date, counter tickets read "明日再来" while others keep "立即使用"; both
            // are disabled and greyed.
            if (bonus.ticketType == "counter"){
                holder.binding?.tvGoUse?.text = "明日再来"
            }else{
                holder.binding?.tvGoUse?.text = "立即使用"
            }
            holder.binding?.tvGoUse?.setEnabled(false)
            holder.binding?.tvGoUse?.setBackgroundResource(R.drawable.bg_d7d7d7_25)
            holder.binding?.tvGoUse?.setTextColor(ColorUtils.getColor(R.color.color_595250))
        }

        holder.binding?.tvCouponEmpire?.text = "有效期至${bonus.endDate}"
    }

    /**
     * fetchRule must invoke the callback with the rule text; the adapter then caches that text on
     * the Bonus and uses it.
     */
    interface OnCouponClickListener{
        fun onGoUse(bonus: Bonus)
        fun fetchRule(bonus: Bonus,callback: (String) -> Unit)
    }

    /**
     * Assigned by each ViewHolder's init from the singleton; while it is still null, every
     * keepOne?.toggle call is skipped.
     */
    var keepOne: KeepOneHolder<ViewHolder>? = null

    inner class ViewHolder(binding: MiItemCouponLayoutBinding) : RecyclerView.ViewHolder(binding.root), Expandable {
        var binding: MiItemCouponLayoutBinding? = null

        var arrowImage: ImageView? = null // 优惠券展开箭头



        var tvDesc: TextView? = null      // 使用说明

        init {
            this.binding = binding
            keepOne = ExpandableViewHoldersUtil.getInstance().keepOneHolder as KeepOneHolder<ViewHolder>
            this.tvDesc = binding.tvDesc
            this.arrowImage = binding.arrowImg
        }

        /**
         * Expanding rotates the arrow from 180 to 0 degrees; collapsing rotates it from 0 back to
         * 180.
         */
        override fun doCustomAnim(expand: Boolean) {
            if (expand) {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(
                    arrowImage,
                    180f,
                    0f
                )
            } else {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(
                    arrowImage,
                    0f,
                    180f
                )
            }
        }

        /**
         * The description view is the part that the expand and collapse logic shows and hides.
         */
        override fun getExpandView(): View? {
            return tvDesc
        }
    }
}
