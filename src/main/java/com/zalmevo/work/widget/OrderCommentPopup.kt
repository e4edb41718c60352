/*
 * Shows a bottom-sheet popup that rates an order in three stages: a cover with five rating
 * buttons, a submit form with phrase chips and a free-text field, and a reward list. All three
 * stages are laid out at once, and only one is visible at a time. The `build` method queues the
 * popup, and `onCreate` binds the stages and starts on the cover. A cover tap checks the matching
 * level button, which loads the chips for that level. Submitting, claiming and using a reward are
 * passed to `OnClickEvent`, so the caller moves the popup on through `showCouponSelect` and
 * `updateCouponSelect`.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.CommentConfigBean
import com.zalmevo.common.data.bean.order.RewardBean
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.splitByComma
import com.zalmevo.common.utils.toStringByComma
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.work.R
import com.zalmevo.work.databinding.ModuleCommentCouponBinding
import com.zalmevo.work.databinding.ModuleCommentCoverBinding
import com.zalmevo.work.databinding.ModuleCommentSubmitBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * The `orderMode` value chooses which comment configuration supplies the chips, and `data` also
 * supplies the reward list.
 */
@SuppressLint("ViewConstructor")
class OrderCommentPopup(
    context: Context,
    private val orderMode: Int,
    val data: CommentConfigBean,
    private val callback: OnClickEvent
) : BottomPopupView(context),
    IPopupControl {
    val TAG = "x-era"
    /**
     * These three bindings are set in `onCreate`, so calling `showCouponSelect` before the popup
     * is created throws `UninitializedPropertyAccessException`.
     */
    private lateinit var moCover: ModuleCommentCoverBinding
    private lateinit var moSubmit: ModuleCommentSubmitBinding
    private lateinit var moCoupon: ModuleCommentCouponBinding

    class CommentAdapter : BaseAdapter<String>(R.layout.item_comment) {
        /**
         * Holds the chosen phrase strings rather than positions, in tap order, so duplicate
         * phrases in one list share one selected state.
         */
        val select = mutableListOf<String>()

        /**
         * Toggles the phrase at this position. A second tap removes it again.
         */
        fun update(position: Int) {
            val item = data[position]
            if (select.contains(item)) {
                select.remove(item)
            } else {
                select.add(item)
            }
            // A non-empty payload sends the rebind through the three-argument `convert`, which
            // only restyles the chip.
            notifyItemChanged(position, Bundle())
        }

        fun updateData(list: List<String>) {
            // Clearing first stops phrases picked under an earlier rating from being submitted
            // with the new one.
            select.clear()
            setList(list)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_comment, item)

            if (select.contains(item)) {
                holder.setTextColorRes(R.id.tv_comment, R.color.color_white)
                    .setBackgroundResource(R.id.tv_comment, R.drawable.shape_solid_red_18)
            } else {
                holder.setTextColorRes(R.id.tv_comment, R.color.color_231916)
                    .setBackgroundResource(R.id.tv_comment, R.drawable.shape_stroke_gray_18)
            }
        }

        /**
         * Runs for payload rebinds from `update`, so the colours change without resetting the
         * text.
         */
        override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (select.contains(item)) {
                holder.setTextColorRes(R.id.tv_comment, R.color.color_white)
                    .setBackgroundResource(R.id.tv_comment, R.drawable.shape_solid_red_18)
            } else {
                holder.setTextColorRes(R.id.tv_comment, R.color.color_231916)
                    .setBackgroundResource(R.id.tv_comment, R.drawable.shape_stroke_gray_18)
            }
        }
    }

    /**
     * Status -1 draws a grey claim button, 0 a red outlined claim button, and 1 a solid red use
     * button.
     */
    class SelectRewardAdapter : BaseAdapter<RewardBean>(R.layout.item_comment_reward) {

        /**
         * Matches on `rewardId`, so entries still at 0 also become -1. For example, with ids A, B
         * and C and item B, the statuses become -1, 1 and -1.
         */
        fun updateStatus(item: RewardBean) {
            // 已领取的奖励可使用，其余置灰
            data.forEach {
                it.apply {
                    status = if (item.rewardId == rewardId) 1 else -1
                }
            }
            notifyItemRangeChanged(0, data.size)
        }

        override fun convert(holder: BaseViewHolder, item: RewardBean) {
            val ivReward = holder.getView<ImageView>(R.id.iv_reward)
            ivReward.load(item.pic)
            holder.setText(R.id.tv_reward_name, item.name)
                .setText(R.id.tv_expire, "${item.expiredDate}")

            when (item.status) {
                -1 -> {
                    holder.setBackgroundResource(R.id.tv_get_reward, R.drawable.shape_stroke_gray_12)
                        .setTextColorRes(R.id.tv_get_reward, R.color.color_666666)
                        .setText(R.id.tv_get_reward, StringUtils.getString(R.string.text_dispatch))
                }

                0 -> {
                    holder.setBackgroundResource(R.id.tv_get_reward, R.drawable.shape_stroke_red_12)
                        .setTextColorRes(R.id.tv_get_reward, R.color.color_main)
                        .setText(R.id.tv_get_reward, StringUtils.getString(R.string.text_dispatch))
                }

                1 -> {
                    holder.setText(R.id.tv_get_reward, StringUtils.getString(R.string.text_use_instance))
                        .setBackgroundResource(R.id.tv_get_reward, R.drawable.shape_solid_red_12)
                        .setTextColorRes(R.id.tv_get_reward, R.color.color_white)
                }

                else -> {

                }
            }
        }
    }

    private val commonAdapter by lazy {
        CommentAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                update(position)
            }
        }
    }

    /**
     * Reads `data.reward` once, when `onCreate` first sets this adapter. A null list becomes
     * empty.
     */
    private val rewardAdapter by lazy {
        val rewards = data.reward ?: emptyList()
        SelectRewardAdapter().apply {
            setList(rewards)
            addChildClickViewIds(R.id.tv_get_reward)
            setOnItemChildClickListener { adapter, view, position ->
                val data = data[position]
                val status = this.data[position].status
                // Status 1 uses the reward and closes the popup. Status 0 asks the callback to
                // claim it and keeps the popup open until `updateCouponSelect` marks the result.
                // Status -1 does nothing.
                when (status) {
                    1 -> {
                        callback.onUseCoupon(this@OrderCommentPopup)
                        SensorRecord.onEvaluateFinishOperate("去使用")
                        dismiss()
                    }

                    0 -> {
                        callback.onDispatchCoupon(this@OrderCommentPopup, data)

                        SensorRecord.apply {
                            onEvaluateCouponOperate(data.rewardId, data.name)
                            onEvaluateFinishOperate("领取")
                        }
                    }

                    else -> {}
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        moCover = ModuleCommentCoverBinding.bind(findViewById(R.id.mo_cover))
        moSubmit = ModuleCommentSubmitBinding.bind(findViewById(R.id.mo_submit))
        moCoupon = ModuleCommentCouponBinding.bind(findViewById(R.id.mo_coupon))

        val ivClose = findViewById<ImageView>(R.id.iv_popup_close)
        // Picks the tracking event by stage: one event if the reward list is showing, another
        // otherwise.
        ivClose.setOnClickListener {
            dismiss()
            if (moCoupon.root.isVisible) {
                SensorRecord.onEvaluateFinishOperate("取消")
            } else {
                SensorRecord.onEvaluateOperate("取消")
            }
        }

        with(moSubmit.recyclerComment) {
            // Lays out the phrase chips in two columns.
            layoutManager = GridLayoutManager(this@OrderCommentPopup.context, 2)
            adapter = commonAdapter
        }

        with(moCoupon.recyclerReward) {
            layoutManager = LinearLayoutManager(this@OrderCommentPopup.context)
            adapter = rewardAdapter
        }

        // Fires for user taps and for the checks made by `showCommentSubmit`. Each button maps to
        // one phrase field, for example `rb_3` to `normal`.
        moSubmit.rgLevel.setOnCheckedChangeListener { _, checkId ->
            // 外卖订单使用外卖评价配置
            val data = if (orderMode == 2) data.takeoutComments else data.comments
            val txtList = when (checkId) {
                R.id.rb_1 -> data.veryUnsatisfied
                R.id.rb_2 -> data.unsatisfied
                R.id.rb_3 -> data.normal
                R.id.rb_4 -> data.satisfied
                R.id.rb_5 -> data.verySatisfied
                else -> null
            }
            // An unknown id or a null field gives an empty chip list. Submit is enabled as soon as
            // any level is chosen.
            commonAdapter.updateData(txtList?.splitByComma() ?: emptyList())
            moSubmit.bnSubmit.isEnabled = true
        }

        moSubmit.bnSubmit.setOnClickListener {
            // The rating is zero-based: `rb1` gives 0 and `rb5` gives 4, the same index
            // `showCommentSubmit` takes. It is -1 if no button is checked.
            val rating = when {
                moSubmit.rb1.isChecked -> 0
                moSubmit.rb2.isChecked -> 1
                moSubmit.rb3.isChecked -> 2
                moSubmit.rb4.isChecked -> 3
                moSubmit.rb5.isChecked -> 4
                else -> -1
            }

            val comment = commonAdapter.select.toStringByComma()
            val supply = moSubmit.etSupply.text.toString()
            // The popup stays open. The callback decides the next stage, for example by calling
            // `showCouponSelect`.
            callback.onSubmitComment(this, rating, comment, supply)
            SensorRecord.onEvaluateOperate("提交")
            KeyboardUtils.hideSoftInput(it)
        }
        // Every new popup starts on the cover stage.
        showCover()
    }

    override fun onDismiss() {
        // Runs on every dismiss path, including close, use, and an empty reward list, so the queue
        // always advances and the manager is always notified.
        super.onDismiss()
        PopupQueue.showNext()
        CommentManager.onCommentComplete()
    }

    /**
     * Checking a button triggers the level listener, which fills the chips. If that button is
     * already checked, no change fires and the current chips stay.
     */
    private fun showCommentSubmit(i: Int) {
        moCover.root.isGone = true
        moSubmit.root.isVisible = true
        moCoupon.root.isGone = true

        when (i) {
            0 -> moSubmit.rb1.isChecked = true
            1 -> moSubmit.rb2.isChecked = true
            2 -> moSubmit.rb3.isChecked = true
            3 -> moSubmit.rb4.isChecked = true
            4 -> moSubmit.rb5.isChecked = true
        }
        moSubmit.etSupply.isEnabled = true
        // 设置弹窗上文案
        findViewById<TextView>(R.id.tv_popup_title).text = StringUtils.getString(R.string.text_query_satify_of_service)
    }

    private fun showCover() {
        moCover.root.isVisible = true
        moSubmit.root.isGone = true
        moCoupon.root.isGone = true

        // Each button passes its zero-based level, so a cover tap lands on the same level in the
        // form.
        moCover.rb1.setOnClickListener { showCommentSubmit(0) }
        moCover.rb2.setOnClickListener { showCommentSubmit(1) }
        moCover.rb3.setOnClickListener { showCommentSubmit(2) }
        moCover.rb4.setOnClickListener { showCommentSubmit(3) }
        moCover.rb5.setOnClickListener { showCommentSubmit(4) }
        SensorRecord.onEvaluateView()
    }

    /**
     * Public so the callback holder can move here after submitting. With no rewards the popup
     * closes instead, which triggers `onDismiss`.
     */
    fun showCouponSelect() {
        val rewards = data.reward ?: emptyList()
        if (rewards.isEmpty()) {
            dismiss()
        } else {
            moCover.root.isGone = true
            moSubmit.root.isGone = true
            moCoupon.root.isVisible = true
            SensorRecord.onEvaluateFinishView()
            findViewById<TextView>(R.id.tv_popup_title).text = StringUtils.getString(R.string.text_thanks_for_your_advice)
            moCoupon.tvPopupDesc.text = SpannableString(StringUtils.getString(R.string.text_give_you_an_coupon)).apply {
                // Colours only the character at index 2 of the description, because the span end
                // of 3 is exclusive.
                setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_main)), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

    /**
     * Called after a claim, so the claimed reward shows as usable and the rest grey out.
     */
    fun updateCouponSelect(item: RewardBean) {
        rewardAdapter.updateStatus(item)
    }

    /**
     * Receives the three user actions, each with the popup so the receiver can change its stage or
     * dismiss it.
     */
    interface OnClickEvent {

        fun onDispatchCoupon(popup: OrderCommentPopup, bean: RewardBean)

        fun onUseCoupon(popup: OrderCommentPopup)

        fun onSubmitComment(popup: OrderCommentPopup, esteem: Int, comments: String, supply: String)
    }

    companion object {
        /**
         * Touching outside does not dismiss the popup. It is offered to `PopupQueue` before `show`
         * is called, and `onDismiss` later calls `showNext` on that queue.
         */
        fun build(context: Context, orderMode: Int, data: CommentConfigBean, callback: OnClickEvent) {
            val popup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(OrderCommentPopup(context, orderMode, data, callback)) as OrderCommentPopup
            PopupQueue.offer(popup).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_comment
    }

    /**
     * Returns the login flag from `SpHelper` as whether the popup may be shown.
     */
    override fun isPopupShowAble(): Boolean {
        return SpHelper.isLogin
    }
}
