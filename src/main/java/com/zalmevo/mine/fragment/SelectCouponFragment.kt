/*
 * Shows the coupons held by the host SelectCouponActivity's view model, lets the user pick one
 * coupon with a count and expand its rules, then posts the choice on LiveBus and goes back. The
 * list arrives through an observer and is handed to CouponAdapter. Selection lives only in each
 * item's useNum, which getSelectCoupon reads when the confirm button is tapped. A rule is fetched
 * through CouponViewModel.getCouponRule, and its result comes back through couponRuleData. The
 * observer applies that result to the row saved in currentPosition. Row changes are sent as Bundle
 * payloads, so the payload overload of convert redraws only the affected views.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.SelectCouponEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.RadiusCardView
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.SelectCouponActivity
import com.zalmevo.mine.databinding.FragmentCouponSelectBinding
import com.zalmevo.mine.dialog.CouponExpirateDialog
import com.zalmevo.mine.dialog.SelectCouponCountDialog
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

@Route(path = "/mine/select_coupon_fragment")
class SelectCouponFragment :
	BaseFragment<FragmentCouponSelectBinding, CouponViewModel>() {

	companion object {
		fun getInstance(): SelectCouponFragment {
			return SelectCouponFragment()
		}
	}

	/**
	 * Row of the most recent rule request, null until the first request; the couponRuleData
	 * observer reads it, and each new request overwrites it.
	 */
	private var currentPosition: Number? = null

	private val mAdapter: CouponAdapter by lazy {
		CouponAdapter().apply {
			addChildClickViewIds(R.id.iv_select, R.id.tv_use_rule, R.id.arrow_img)
			setOnItemChildClickListener { _, view, position ->
				val coupon = data[position]
				when (view.id) {
					R.id.iv_select -> {
						// Taps on an already selected coupon are ignored, so a tap here only ever
						// selects a coupon.
						if (coupon.useNum <= 0) {
							// For example, a coupon with maxNum 3 opens the count dialog, while
							// one with maxNum 1 is selected with a count of 1 straight away.
							if (coupon.maxNum > 1) {
								SelectCouponCountDialog.show(requireContext(), coupon) {
									updateNumber(position, it)
								}
							} else {
								updateNumber(position, 1)
							}
						}
					}

					else -> {
						// A rule is fetched only for a collapsed row with no cached text; any
						// other tap just toggles the row locally with the text it already has.
						if (data[position].bonusDesc.isNullOrEmpty() && !data[position].expand) {
							//查询规则
							// Saved when the rule is requested so the asynchronous result can find its row.
							currentPosition = position
							data[position].couponId?.let { viewModel.getCouponRule(it) }
						} else {
							updateFolder(position, data[position].bonusDesc)
						}
					}
				}
			}
		}
	}


	override fun initParam(bundle: Bundle?) {
		binding.recyclerView.run {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = mAdapter
		}
		binding.vEmpty.preSetEmpty(R.mipmap.ba_coupon_empty, "暂无可用优惠券")
			.registerSuccess(binding.groupContent)

		initEvent()
	}

	override fun initViewObservable() {
		viewModel.pageState.observe(this) {
			binding.vEmpty.update(it)
		}
		(activity as? SelectCouponActivity)?.viewModel?.couponListData?.observe(
			this
		) {
			mAdapter.setList(it)
			// Passes 2 for an empty list and 1 otherwise, and the empty view then shows the
			// matching page state.
			viewModel.showState(if (it.isEmpty()) 2 else 1)
			SensorRecord.onCouponListView(SpHelper.refer?.referName, "可用优惠券页面", it.isNotEmpty())
		}

		viewModel.couponRuleData.observe(this) {
			// An empty description is dropped, so the tapped row stays collapsed and the next tap
			// requests the rule again.
			if (it.description.isNotEmpty()) {
				currentPosition?.let { pos ->
					mAdapter.updateFolder(pos.toInt(), it.description)
				}
			}
		}
	}

	fun initEvent() {
		// Posts the selected coupon with its useNum and 0, then pops back; with nothing selected
		// the tap does nothing.
		binding.tvAssure.setOnClickListener {
			val coupon = mAdapter.getSelectCoupon()
			if (coupon == null) {
				return@setOnClickListener
			}
			LiveBus.with(SelectCouponEvent::class.java).postValue(
				SelectCouponEvent(
					coupon.useNum, 0, coupon
				)
			)
			activity?.onBackPressed()
		}
	}


	class CouponAdapter : BaseAdapter<CouponRespVo>(R.layout.mi_item_select_coupon_layout) {
		private val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")

		/**
		 * Flips expand, keeps any existing bonusDesc and falls back to desc only when the cached
		 * text is empty, then sends the new state as a payload so only this row's affected views
		 * rebind.
		 */
		fun updateFolder(position: Int, desc: String? = "") {
			val coupon = data[position]
			coupon.expand = !coupon.expand
			coupon.bonusDesc = data[position].bonusDesc.let { if (it.isNullOrEmpty()) desc else it }
			val bundle = Bundle()
			bundle.putBoolean("expand", coupon.expand)
			bundle.putString("bonusDesc", coupon.bonusDesc)
			notifyItemChanged(position, bundle)
			// The tracking event fires only when a row opens, never when it closes.
			if (coupon.expand) {
				//点击查看优惠券规则埋点
				SensorRecord.onClickCoupon("查看规则",
					listOf(coupon.couponId.orEmpty()),
					false,
					listOf(coupon.couponName.orEmpty()),
					coupon.couponType,
					coupon.discountAmount)
			}
		}

		/**
		 * Clears every selected row, then sets num on position. For example, useNum [0,2,0] with
		 * updateNumber(0,1) becomes [1,0,0], and rows 0 and 1 each get a payload notification.
		 */
		fun updateNumber(position: Int, num: Int) {
			data.forEachIndexed { index, couponRespVo ->
				if (couponRespVo.useNum > 0) {
					couponRespVo.useNum = 0
					val bundle = Bundle()
					bundle.putInt("useNum", 0)
					notifyItemChanged(index, bundle)
				}
				if (index == position) {
					data[position].useNum = num
					val bundle = Bundle()
					bundle.putInt("useNum", num)
					notifyItemChanged(position, bundle)
				}
			}
		}


		override fun convert(
			holder: BaseViewHolder,
			item: CouponRespVo,
		) {
			if (item.ownerType != 2) {
				holder.setBackgroundResource(R.id.cl_top, R.color.white)
				holder.setGone(R.id.iv_sdg_tag, true)
				holder.setVisible(R.id.tv_coupon_empire, true)
			} else {
				holder.setBackgroundResource(R.id.cl_top, R.mipmap.ba_coupon_bg)
				holder.setVisible(R.id.iv_sdg_tag, true)
				holder.setGone(R.id.tv_coupon_empire, true)
			}

			holder.getView<RadiusCardView>(R.id.rcv).apply {
				if (!item.expand) {
					setTLRB(SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat())
				} else {
					setTLRB(SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), 0f, 0f)
				}
			}

			val imageView = holder.getView<ImageView>(R.id.iv_coupon_img)
			//获取有效日期过期时间
			val diffDays = TimeUtils.getTimeSpanByNow(item.endDate, format, 86400000)
			val showEmpire = diffDays < 7
			ImageLoader.loadGoodsPic(imageView, item.couponImageUrl)
			// 有副券名称时，券名称带上副券名称
			(if (!StringUtils.isEmpty(item.secondBonusName)) {
				holder.setText(R.id.tv_coupon_name, "${item.couponName}(${item.secondBonusName})")
			} else {
				holder.setText(R.id.tv_coupon_name, item.couponName)
			})
					.setText(R.id.tv_coupon_count, item.qty.toString())
					.setText(R.id.tv_desc, item.bonusDesc)
					.setImageResource(R.id.iv_select,
						if (item.useNum > 0) R.mipmap.ba_select else R.mipmap.ba_select_un)
					.setVisible(R.id.tv_expire_show, showEmpire)

			// Coupons with secondary type MG or OG are locked: their select icon is disabled, and
			// the description shows how many are already used instead of maxNum.
			if (item.secondBonusType == "MG" || item.secondBonusType == "OG") {   //MG、OG类型的券不能选择
				holder.setBackgroundResource(R.id.root, R.drawable.shape_stroke_f1cbc4_12)
					.setGone(R.id.tv_expire_show, true).setVisible(R.id.tv_lock_tip, true)
					.setVisible(R.id.iv_icon_lock, true)
					.setImageResource(R.id.iv_select, R.mipmap.ba_icon_on)
					.setEnabled(R.id.iv_select, false)

				SpanUtils.with(holder.getView<TextView>(R.id.tv_coupon_desc))
						.append("本单已用 ").setForegroundColor(ColorUtils.getColor(R.color.black)).append(item.useNum.toString())
						.setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.color_main)).append(" 张")
						.setForegroundColor(ColorUtils.getColor(R.color.black))
						.create()
			} else {
				holder.setBackgroundResource(R.id.root, R.color.transparent)
						.setGone(R.id.tv_lock_tip, true)
						.setGone(R.id.iv_icon_lock, true)
						.setEnabled(R.id.iv_select, true)
				SpanUtils.with(holder.getView<TextView>(R.id.tv_coupon_desc))
						.append("本单可用 ").setForegroundColor(ColorUtils.getColor(R.color.black)).append(item.maxNum.toString())
						.setForegroundColor(ColorUtils.getColor(R.color.color_main)).append(" 张")
						.setForegroundColor(ColorUtils.getColor(R.color.black))
						.create()
			}

			//判断是否是查看具体有效期的文本
			if (item.endDateAndNumber?.size ?: 0 > 1) {
				// More than one expiry entry turns the text into an underlined link that opens the
				// per-date dialog.
				SpanUtils.with(holder.getView<TextView>(R.id.tv_coupon_empire))
						.append("查看券有效期").setUnderline().create()
				holder.getView<TextView>(R.id.tv_coupon_empire).setOnClickListener {
					CouponExpirateDialog.show(context,
						item.endDateAndNumber!!,
						item.couponImageUrl,
						item.couponName ?: "")
				}
			} else {
				holder.setText(R.id.tv_coupon_empire, "有效期至" + item.endDate)
				// The listener is cleared because recycled holders may still carry one from a
				// multi-date coupon.
				holder.getView<TextView>(R.id.tv_coupon_empire).setOnClickListener(null)
			}

			//使用规则
			holder.setGone(R.id.tv_desc, !item.expand)
			holder.getView<ImageView>(R.id.arrow_img).apply {
				rotation = if (item.expand) 180f else 0f
			}

			//设置顶部边距还是10dp
			val index = getItemPosition(item)
			(holder.getView<LinearLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams).topMargin =
				if (index == 0) {
					// Only the first item in the data gets a 10dp top margin; the index comes from
					// getItemPosition(item) and not from the holder's position.
					SizeUtils.dp2px(10f)
				} else {
					0
				}
		}

		override fun convert(
			holder: BaseViewHolder,
			item: CouponRespVo,
			payloads: List<Any>,
		) {
			super.convert(holder, item, payloads)
			if (payloads.isEmpty()) return
			// Only the first payload is read, and only as a Bundle. Its useNum and expand values
			// are not used, because state is taken from the item itself.
			val bundle = payloads[0] as? Bundle ?: return
			val rotation = if (item.expand) 180f else 0f
			// Only payloads built by updateFolder carry bonusDesc; payloads from updateNumber skip
			// this step.
			bundle.getString("bonusDesc")?.apply {
				holder.setText(R.id.tv_desc, this)
			}
			holder.getView<RadiusCardView>(R.id.rcv).apply {
				if (!item.expand) {
					setTLRB(SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat())
				} else {
					setTLRB(SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), 0f, 0f)
				}
			}
			holder.setGone(R.id.tv_desc, !item.expand)
					.getView<ImageView>(R.id.arrow_img).animate().rotation(rotation)//箭头旋转
			holder.setImageResource(
				R.id.iv_select,
				if (item.useNum > 0) R.mipmap.ba_select else R.mipmap.ba_select_un
			)
			// Locked coupons are forced back to the disabled icon after the selection icon is set
			// above.
			if (item.secondBonusType == "MG" || item.secondBonusType == "OG") {
				holder.setImageResource(R.id.iv_select, R.mipmap.ba_icon_on)
						.setEnabled(R.id.iv_select, false)
			} else {
				holder.setEnabled(R.id.iv_select, true)
			}
		}

		/**
		 * Returns the first coupon with useNum above 0; updateNumber leaves at most one such
		 * coupon.
		 */
		fun getSelectCoupon(): CouponRespVo? {
			val iterator = data.iterator()
			while (iterator.hasNext()) {
				val next = iterator.next()
				if (next.useNum > 0) {
					return next
				}
			}
			return null
		}
	}
}
