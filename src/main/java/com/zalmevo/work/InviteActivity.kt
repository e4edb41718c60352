/*
 * Renders an invite-reward campaign page from the view model's data. initParam builds the prize
 * list and the empty-state view, then initEvent wires the back, rules and share taps.
 * initViewObservable sends each pageState to the empty view and each inviteQueryData emission to
 * showActive, which fills the texts, picks a step-list layout by round count, refills the prize
 * list and shows or hides the share button. The nested adapters style step, prize and
 * invited-member rows from their status fields.
 */
package com.zalmevo.work

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.work.InviteQueryBean
import com.zalmevo.common.data.bean.work.InviteResultBean
import com.zalmevo.common.data.bean.work.Reward
import com.zalmevo.common.data.bean.work.Round
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.setTextViewDrawable
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.MarginHorizontalDecoration
import com.zalmevo.work.databinding.ActivityInviteBinding
import com.zalmevo.work.databinding.ViewInviteEmptyBinding
import com.zalmevo.work.viewmodel.InviteViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Route(path = "/work/invite_need_login")
class InviteActivity :
    BaseActivity<ActivityInviteBinding, InviteViewModel>() {

    /**
     * Stays null until data arrives with at least one round; each such emission replaces it with a
     * new adapter bound to rvStep.
     */
    private var mInviteStepAdapter: InviteStepAdapter? = null
    /**
     * Created once in initParam; showActive reaches it through ?. so prize updates only land after
     * initParam has run.
     */
    private var mInvitePrizeAdapter: InvitePrizeAdapter? = null

    /**
     * Runs before data is observed, so the prize adapter and empty-view states exist before the
     * first emission.
     */
    override fun initParam(bundle: Bundle?) {
        //权益列表适配器
        val vEmptyPrize = ViewInviteEmptyBinding.inflate(layoutInflater).apply { }
        // Inside apply, this is the adapter, so the RecyclerView is bound to the new instance
        // before any rows exist.
        mInvitePrizeAdapter = InvitePrizeAdapter().apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@InviteActivity)
            binding.recyclerView.adapter = this
            // The child click listener fires only for registered ids; tv_use is disabled for
            // status 2 and 3, so only status 1 rows navigate to the coupon list.
            addChildClickViewIds(R.id.tv_use)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_use -> Navigation.openCouponList()//去使用
                }
            }
        }
        // The empty view gets a no-activity image and text, a failure state and a bad-network
        // state whose retry calls viewModel.onReLoad; scrollView is registered as the success
        // content.
        binding.vEmpty.preSetEmpty(R.mipmap.wo_no_active, getString(R.string.text_no_activity))
            .preSetFail()
            .preSetBadNet { viewModel.onReLoad() }.registerSuccess(binding.scrollView)
        initEvent()
    }

    private fun initEvent() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        // Does nothing until inviteQueryData holds a non-null inviteRuleDesc, so an early tap
        // opens no dialog.
        binding.tvRule.setOnClickListener {
            // A tap that ClickFilter reports as a repeat is dropped, so a quick double tap opens
            // one dialog.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            val data = viewModel.inviteQueryData.value
            val ruleDesc = data?.inviteRuleDesc
            if (ruleDesc != null) {
                // Single-button dialog: cancel is hidden and confirm only dismisses it.
                val centerCommonDialog = CenterCommonDialog(this)
                centerCommonDialog.setTitle("活动规则")
                centerCommonDialog.isTitleBold(true)
                centerCommonDialog.setContent(ruleDesc)
                centerCommonDialog.setCancelVisible(false)
                centerCommonDialog.setConfirmText("知道了")
                centerCommonDialog.setContentSize(R.dimen.s13)
                centerCommonDialog.setConfirmListener {
                    centerCommonDialog.dismiss()
                }
                CenterCommonDialog.show(this, centerCommonDialog)
                // The tracking events are sent only after the dialog is shown, so they count real
                // openings.
                viewModel.sensorInviteClick("活动规则")
                viewModel.sensorPopupShow("邀请有礼-活动规则", "关闭")
            }
        }
        // This listener works even while the button is GONE; showActive is what makes it tappable.
        binding.moInvite.bnShare.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            viewModel.sensorInviteClick("立即分享")
            //分享小程序
            viewModel.shareMini()
        }
    }

    override fun initViewObservable() {
        // Each page state is forwarded as is; the empty view decides whether scrollView or a
        // placeholder is shown.
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(state = it)
        }
        // Every emission re-renders the whole section, so showActive must handle being called more
        // than once.
        viewModel.inviteQueryData.observe(this) {
            showActive(it)
        }
    }

    /**
     * 展示活动
     */
    private fun showActive(data: InviteQueryBean) {
        //背景图片
        ImageLoader.load(binding.ivBanner, data.backgroundImage, 0f, placePlaceColor = R.mipmap.wo_invite_top)
        //活动预告
        binding.moInvite.tvInvitePreview.text = data.text1Desc
        //邀请达成条件
        binding.moInvite.tvCondition.text = data.text2Desc
        //邀请成功展示文案
        binding.moInvite.tvConditionResult.text = data.text3Desc
        // Null lists from the bean are treated as empty, so the size checks below never see null.
        val roundList = data.roundList ?: emptyList()
        val prizeList = data.rewardList ?: emptyList()
        //示例奖励数据
        val prizeResult = ArrayList<Reward>()
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 1, "去使用"))
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 2, "待解锁"))
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 3, "已使用"))
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 1, "去使用"))
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 2, "待解锁"))
        prizeResult.add(Reward("rewardDesc", "https://qcloud.dpfile.com/pc/TrdZpLN1zkXDV4oN2FH98LdVnvHj694NKQu0_KA3ul4eYxZWRPQ7CJuw-PqyZBS4.jpg", "rewardName", 3, "已使用"))
        // With no rounds, the previous step adapter and its rows are left unchanged.
        if (roundList.isNotEmpty()) {
            // Fewer than 4 rounds fit in a fixed grid with one column per round, e.g. 3 rounds
            // give 3 columns; 4 or more use a horizontal scrolling list.
            mInviteStepAdapter = when (roundList.size < 4) {
                true -> {
                    InviteStepAdapter(R.layout.item_invite_step1).apply {
                        binding.moInvite.rvStep.layoutManager =
                            GridLayoutManager(this@InviteActivity, roundList.size)
                        binding.moInvite.rvStep.adapter = this
                        // One round gets wide 68dp side padding to sit near the centre; 2 or 3
                        // rounds use 20dp.
                        if (roundList.size == 1) {
                            binding.moInvite.rvStep.setPadding(SizeUtils.dp2px(68f), 0, SizeUtils.dp2px(68f), 0)
                        } else {
                            binding.moInvite.rvStep.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
                        }
                    }
                }
                false -> {
                    InviteStepAdapter(R.layout.item_invite_step2).apply {
                        binding.moInvite.rvStep.layoutManager =
                            LinearLayoutManager(
                                this@InviteActivity,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        binding.moInvite.rvStep.adapter = this
                        // Clearing old decorations first keeps repeated emissions from stacking
                        // margins on the horizontal list.
                        while (binding.moInvite.rvStep.itemDecorationCount > 0) {
                            binding.moInvite.rvStep.removeItemDecorationAt(0)
                        }
                        binding.moInvite.rvStep.addItemDecoration(
                            MarginHorizontalDecoration(
                                0F,
                                20f,
                                20f
                            )
                        )
                    }
                }
            }
            // The adapter receives rows only after its layout manager and padding are set.
            mInviteStepAdapter?.setList(roundList)
        }
        // An empty prize list calls setList(null), which clears rows left from an earlier
        // emission.
        if (prizeList.isNotEmpty()) {
            mInvitePrizeAdapter?.setList(prizeList)
        } else {
            mInvitePrizeAdapter?.setList(null)
        }
        // The share button appears only when shareInfo is present.
        if (data.shareInfo != null) {
            binding.moInvite.bnShare.visibility = View.VISIBLE
        } else {
            binding.moInvite.bnShare.visibility = View.GONE
        }
    }

    /**
     * 活动步骤
     */
    class InviteStepAdapter(private val res: Int) :
        BaseQuickAdapter<Round?, BaseViewHolder>(res, ArrayList()) {
        /**
         * data here is the adapter's own list, so its size and layoutPosition decide which line
         * segment a step gets.
         */
        public override fun convert(holder: BaseViewHolder, item: Round?) {
            val tvDesc = holder.getView<TextView>(R.id.tv_desc).apply {
                text = item?.roundText
            }
            // Only achieve == true gives the highlighted look; false or null falls to the grey
            // branch.
            if (item?.achieve == true) {
                holder.getView<ImageView>(R.id.iv_img).apply {
                    load(item?.roundImage)
                }
                holder.setTextColorRes(R.id.tv_desc, R.color.color_main)
                tvDesc.setTextViewDrawable(tvDesc, R.mipmap.ba_invite_avatar_light, 0)
                holder.setImageResource(R.id.iv_step_loc, R.mipmap.ba_invite_step_light)

                // The line drawable depends on position: one step gets a single segment, otherwise
                // 0 gets the left piece, size-1 the right piece and the rest a plain colour. With
                // 3 rounds: 0 left, 1 colour, 2 right.
                if (data.size == 1) {
                    //只有一个的时候
                    holder.setBackgroundResource(R.id.view_line, R.drawable.bg_d3533d_3)
                } else {
                    //第一个 bg_d3533d_left_3
                    if (holder.layoutPosition == 0) {
                        holder.setBackgroundResource(R.id.view_line, R.drawable.bg_d3533d_left_3)
                    } else {
                        if (holder.layoutPosition == data.size - 1) {
                            //最后一个 bg_d3533d_right_3
                            holder.setBackgroundResource(
                                R.id.view_line,
                                R.drawable.bg_d3533d_right_3
                            )
                        } else {
                            //中间的
                            holder.setBackgroundResource(R.id.view_line, R.color.color_main)
                        }
                    }
                }
            } else {
                // The round image loads the same way in both branches; only the colours and icons
                // differ.
                holder.getView<ImageView>(R.id.iv_img).apply {
                    load(item?.roundImage)
                }
                holder.setTextColorRes(R.id.tv_desc, R.color.color_999999)
                tvDesc.setTextViewDrawable(tvDesc, R.mipmap.ba_invite_avatar_gray, 0)
                holder.setImageResource(R.id.iv_step_loc, R.mipmap.ba_invite_step_gray)
                // Same position rule as the achieved branch, using grey drawables and colour.
                if (data.size == 1) {
                    //只有一个的时候
                    holder.setBackgroundResource(R.id.view_line, R.drawable.shape_solid_eb_3)
                } else {
                    //第一个
                    if (holder.layoutPosition == 0) {
                        holder.setBackgroundResource(
                            R.id.view_line,
                            R.drawable.shape_solid_eb_left_3
                        )
                    } else {
                        if (holder.layoutPosition == data.size - 1) {
                            //最后一个
                            holder.setBackgroundResource(
                                R.id.view_line,
                                R.drawable.shape_solid_eb_right_3
                            )
                        } else {
                            //中间的
                            holder.setBackgroundResource(
                                R.id.view_line,
                                R.color.color_ebebeb
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Each prize row's look and button state come from rewardStatus.
     */
    class InvitePrizeAdapter : BaseAdapter<Reward?>(R.layout.item_invite_prize) {
        override fun convert(holder: BaseViewHolder, item: Reward?) {
            holder.getView<ImageView>(R.id.iv_avatar).apply {
                load(item?.rewardImage)
            }
            holder.setText(R.id.tv_name, item?.rewardName)
            holder.setText(R.id.tv_time, item?.rewardDesc)
            val tvUse = holder.getView<TextView>(R.id.tv_use)
            tvUse.text = item?.rewardStatusText
            // Status 1 is the only usable state: orange outline, main-colour text, enabled. Status
            // 2 has a grey outline and status 3 a grey fill with white text, both disabled; any
            // other value changes none of these views.
            if (item?.rewardStatus == 1) {
                holder.setBackgroundResource(R.id.root, R.drawable.bg_d0a161_stroke_8)
                tvUse.setBackgroundResource(R.drawable.shape_stroke_orange_14)
                tvUse.setTextColor(ColorUtils.getColor(R.color.color_main))
                tvUse.isEnabled = true
            } else if (item?.rewardStatus == 2) {
                holder.setBackgroundResource(R.id.root, R.drawable.bg_e5e5e5_stroke_8)
                tvUse.setBackgroundResource(R.drawable.shape_stroke_999999_14)
                tvUse.setTextColor(ColorUtils.getColor(R.color.color_999999))
                tvUse.isEnabled = false
            } else if (item?.rewardStatus == 3) {
                holder.setBackgroundResource(R.id.root, R.drawable.bg_e5e5e5_stroke_8)
                tvUse.setBackgroundResource(R.drawable.shape_solid_cccccc_14)
                tvUse.setTextColor(ColorUtils.getColor(R.color.white))
                tvUse.isEnabled = false
            }
        }
    }

    /**
     * Rows are set from InviteResultBean fields; the reward group appears only for type 1.
     */
    class InviteAdapter : BaseAdapter<InviteResultBean>(R.layout.item_invite_member) {

        override fun convert(holder: BaseViewHolder, item: InviteResultBean) {
            // Uses phoneNo when nickName is null.
            val name = item.nickName ?: item.phoneNo
            holder.getView<ImageView>(R.id.iv_avatar).apply {
                ImageLoader.loadAvatar(this, item.picUrl)
            }
            // For type 1, tv_invite_result shows rewardMsg and group_success stays visible. Any
            // other type repeats invitedMsg there and hides the group.
            holder.setText(R.id.tv_name, name)
                .setText(R.id.tv_time, item.invitedTime)
                .setText(R.id.tv_invite_status, item.invitedMsg)
                .setText(R.id.tv_invite_result, if (item.type == 1) item.rewardMsg else item.invitedMsg)
                .setGone(R.id.group_success, item.type != 1)
        }
    }
}
