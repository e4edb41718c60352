/*
 * Shows a list of coupons as selectable rows whose rule text can be expanded and collapsed. The
 * caller supplies the data through setData, reads and writes the chosen index through select, and
 * gets the row's position and coupon back through the constructor callback when the selection icon
 * is tapped. Each ViewHolder implements ExpandableViewHoldersUtil.Expandable, offering tvDesc as
 * the part that expands and rotating the arrow during the animation. Taps on the rule text or the
 * arrow go through the shared holder from ExpandableViewHoldersUtil and also send a tracking
 * event.
 */
package com.zalmevo.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.MiItemSelectCouponLayoutBinding
import com.blankj.utilcode.util.SizeUtils

class SelectCouponAnimAdapter(
    context: Context,
    block: (Int, CouponRespVo) -> Unit
) : RecyclerView.Adapter<SelectCouponAnimAdapter.ViewHolder>() {

    private var keepOne: ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder>? = null
    private var datas = arrayListOf<CouponRespVo>()
    /**
     * A value of -1 marks no row as selected. Every assignment, even of the same value, rebinds
     * all rows so the selection icon follows the new index.
     */
    var select = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var mContext: Context? = null
    private var selectCoupon: (Int, CouponRespVo) -> Unit = { _, _ -> }

    init {
        mContext = context
        selectCoupon = block
    }

    /**
     * The list reference is stored as given rather than copied, so later edits to the caller's
     * list appear only after another notify.
     */
    fun setData(datas: ArrayList<CouponRespVo>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vo = datas[position]
        val binding = holder.binding
        val tvUseRule = binding?.tvUseRule
        val arrowImg = binding?.arrowImg
        val ivCouponImg = binding?.ivCouponImg
        // mContext and the image view are forced non-null here. A null URL is passed as an empty
        // string, and the 6dp corner radius is converted to pixels.
        GlideImageUtils.loadCorner(mContext!!, ivCouponImg!!, vo.couponImageUrl ?: "", SizeUtils.dp2px(6f).toFloat())
        binding?.tvCouponName?.text = vo.couponName
        binding?.tvCouponEmpire?.text = "有效期至" + vo.endDate
        // For example, maxNum 2 shows a limit of two per order, while 0 or a negative value shows
        // that several may be used.
        binding?.tvCouponDesc?.text = if (vo.maxNum > 0) "每单仅限使用${vo.maxNum}张" else "每单可使用多张"
        binding?.tvCouponCount?.text = "" + vo.qty
        binding?.tvDesc?.text = vo.bonusDesc
        // Both branches set the image because recycled holders would otherwise keep a previous
        // row's selected state.
        if (select == position) {
            binding?.ivSelect?.setImageResource(R.mipmap.ba_select)
        } else {
            binding?.ivSelect?.setImageResource(R.mipmap.ba_select_un)
        }
        // The rule text and the arrow both toggle the same holder and record the same event, in
        // opposite order.
        tvUseRule?.setDF2ClickListener {
            keepOne?.toggle(holder)
            SensorRecord.onClickCoupon(
                "查看规则",
                arrayListOf(vo.couponId.orEmpty()),
                false,
                arrayListOf(vo.couponName.orEmpty()),
                vo.couponType,
                vo.discountAmount
            )
        }
        arrowImg?.setOnClickListener {
            SensorRecord.onClickCoupon(
                "查看规则",
                arrayListOf(vo.couponId.orEmpty()),
                false,
                arrayListOf(vo.couponName.orEmpty()),
                vo.couponType,
                vo.discountAmount
            )
            keepOne?.toggle(holder)
        }
        binding?.ivSelect?.setOnClickListener {
            // The position is captured at bind time and stays current because data and selection
            // changes rebind every row.
            selectCoupon(position, vo)
        }
        val mLayoutParams = binding?.root?.layoutParams as? RecyclerView.LayoutParams
        // The margin is reset on every bind so a recycled holder reused away from position 0 loses
        // the 10dp top gap.
        mLayoutParams?.topMargin = if (position == 0) SizeUtils.dp2px(10f) else 0
    }


    inner class ViewHolder(binding: MiItemSelectCouponLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), ExpandableViewHoldersUtil.Expandable {

        var binding: MiItemSelectCouponLayoutBinding? = binding
        var tvDesc: View? = binding.tvDesc
        var arrowImage: ImageView? = binding.arrowImg

        init {
            // Every holder registers the shared holder that keeps only one item expanded
            keepOne = ExpandableViewHoldersUtil.getInstance().keepOneHolder
        }

        /**
         * Expanding rotates the arrow from 180 to 0 degrees, and collapsing rotates it from 0 to
         * 180.
         */
        override fun doCustomAnim(expand: Boolean) {
            if (expand) {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 180f, 0f)
            } else {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(arrowImage, 0f, 180f)
            }
        }

        /**
         * tvDesc is the view that the expand and collapse toggle acts on.
         */
        override fun getExpandView(): View? {
            return tvDesc
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MiItemSelectCouponLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
