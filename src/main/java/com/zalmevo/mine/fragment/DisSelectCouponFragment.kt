/*
 * Lists the coupons that cannot be used in the current selection, taken from the host
 * SelectCouponActivity's view model, and lets each row fold out a rule description. Tapping a
 * row's rule text or arrow either folds the row at once or, when no description is loaded yet,
 * asks this fragment's own view model for the coupon rule. The couponRuleData observer then
 * unfolds the row remembered in currentPosition. Folding goes through updateFolder, which sends a
 * Bundle payload so the row rebinds partially and animates its arrow instead of redrawing. The
 * view model's pageState drives the empty view.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.SelectCouponActivity
import com.zalmevo.mine.databinding.FragmentCouponDisselectBinding
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

class DisSelectCouponFragment : BaseFragment<FragmentCouponDisselectBinding, CouponViewModel>() {
    companion object {
        fun getInstance(): DisSelectCouponFragment = DisSelectCouponFragment()
    }

    /**
     * Holds the last tapped row. It is read when the rule request answers, so the description
     * lands on the row that asked for it.
     */
    private var currentPosition: Number? = null

    private val mAdapter: CouponDisAdapter by lazy {
        CouponDisAdapter().apply {

            addChildClickViewIds(R.id.tv_use_rule, R.id.arrow_img)
            setOnItemChildClickListener { _, _, position ->
                currentPosition = position
                // Only a collapsed row with no description and a non-null couponId triggers a
                // fetch. For example, a row with null bonusDesc fetches and then unfolds with the
                // returned text; the next tap finds that text and collapses the row directly.
                if (data[position].bonusDesc.isNullOrEmpty() && !data[position].expand) {
                    data[position].couponId?.let { viewModel.getCouponRule(it) }
                } else {
                    updateFolder(position, data[position].bonusDesc)
                }
            }
        }
    }

    class CouponDisAdapter :BaseAdapter<CouponRespVo>(R.layout.mi_item_dis_select_coupon_layout) {

        override fun convert(holder: BaseViewHolder, item: CouponRespVo) {
            val ivCouponImg = holder.getView<ImageView>(R.id.iv_coupon_img)
            ImageLoader.loadGoodsPic(ivCouponImg, item.couponImageUrl)

            val maxNum = item.maxNum
            // A positive maxNum shows the per-use limit text, while zero or below shows the
            // no-limit text.
            val s = if (maxNum>0){
                StringUtils.getString(R.string.text_coupon_use_limit, item.maxNum)
            }else{
                StringUtils.getString(R.string.text_coupon_use_any)
            }

            holder.setText(R.id.tv_coupon_empire, StringUtils.getString(R.string.text_empire_to, item.endDate))
                .setText(R.id.tv_coupon_desc,s)
                .setText(R.id.tv_coupon_count,item.qty.toString())
                .setText(R.id.tv_desc, item.bonusDesc)
            //优惠券名称和二级优惠券名称关联
            if (!StringUtils.isEmpty(item.secondBonusName)) {
                holder.setText(R.id.tv_coupon_name, "${item.couponName}(${item.secondBonusName})" )
            } else {
                holder.setText(R.id.tv_coupon_name, item.couponName)
            }

            // 判断券类型，并设置 tip
            if (item.secondBonusType == "MG" || item.secondBonusType == "OG") {
                val tip = holder.getView<TextView>(R.id.tv_tip)
                holder.setVisible(R.id.tv_tip, true)
                SpanUtils.with(tip).append("请至 ").append("我的-优惠券-未使用").setForegroundColor(ColorUtils.getColor(R.color.color_main))
                    .append(" 中选择使用该券").create()
            }else{holder.setGone(R.id.tv_tip,true) }

            holder.setGone(R.id.tv_desc,!item.expand).getView<ImageView>(R.id.arrow_img).rotation =
                if (item.expand) 180f else 0f

            // Only the first row gets a 10dp top margin. The margin is set on every bind because
            // the holder may be recycled from another position.
            val position = getItemPosition(item)
            (holder.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams).topMargin =
                if (position == 0) SizeUtils.dp2px(10f) else 0
        }

        override fun convert(holder: BaseViewHolder, item: CouponRespVo, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            // An empty payload list means a full rebind, which the plain convert handles. Here
            // only updateFolder's Bundle payload is expected, read from the first entry.
            if (payloads.isEmpty()) return

            val bundle = payloads[0] as Bundle
            val expand = bundle.getBoolean("expand", false)
            val bonusDesc = bundle.getString("bonusDesc")

            val rotation = if (expand) 180f else 0f

            bonusDesc?.let {
                holder.setText(R.id.tv_desc, it)
            }

            holder.setGone(R.id.tv_desc, !expand)
                .getView<ImageView>(R.id.arrow_img)
                .animate()
                .rotation(rotation)
        }

        /**
         * Flips the row's expand flag and stores the description only if the row had none. It then
         * notifies with a payload carrying both values, and records an analytics click event only
         * when the row ends up expanded.
         */
        fun updateFolder(position: Int, bonusDesc: String? = "") {
            data[position].apply {
                expand = !expand
                // A non-empty existing description is kept; an empty one is replaced
                this.bonusDesc = this.bonusDesc.let { if (!it.isNullOrEmpty()) it else bonusDesc }
            }

            val payload = Bundle().apply {
                putBoolean("expand", data[position].expand)
                putString("bonusDesc", data[position].bonusDesc)
            }

            notifyItemChanged(position, payload)

            if (data[position].expand){
                SensorRecord.onClickCoupon("查看规则", listOf(data[position].couponId.orEmpty()),false,
                    coupon_name = listOf(data[position].couponName.orEmpty() ),
                    couponType = data[position].couponType,
                    couponAmount = data[position].discountAmount
                )
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        binding.apply {
            // Sets the empty view's image and text and ties it to the recycler view. Later
            // pageState values are passed to it in initViewObservable.
            vEmpty.preSetEmpty(R.mipmap.ba_coupon_empty,"暂无不可用优惠券").registerSuccess(recyclerView)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }

            tvBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this){
            binding.vEmpty.update(it)
        }
        (activity as? SelectCouponActivity)?.viewModel?.notCouponListData?.observe(this){ it ->
            mAdapter.setList(it)
            // Each delivery replaces the whole list. showState then gets 1 for a non-empty list
            // and 2 for an empty one, and a page-view event is recorded every time.
            if (it.isNotEmpty()) {
                viewModel.showState(1)
            } else {
                viewModel.showState(2)
            }
            SensorRecord.onCouponListView(SpHelper.refer?.referName,"不可用优惠券页面", false)
        }
        // An empty description is ignored, so the row stays collapsed and the next tap fetches
        // again. A null currentPosition also skips the update.
        viewModel.couponRuleData.observe(this){ ruleData ->
            if (ruleData.description.isNotEmpty()){
                currentPosition?.let {position->
                    mAdapter.updateFolder(position.toInt(),ruleData.description)
                }
            }
        }

    }


}
