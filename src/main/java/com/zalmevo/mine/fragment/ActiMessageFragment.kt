/*
 * Shows a paged list of activity messages for the message center, backed by
 * MessageCenterViewModel. Refresh, load more, the error view's retry and a reload signal from the
 * host activity's view model each set pageNo and call getData. The response arrives through
 * mstListLiveData, where pageNo decides whether the page replaces or extends the adapter's list.
 * Tapping a row asks the view model to mark it read, and the row's unread dot is cleared in the
 * callback passed to that call.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.mine.MsgBean
import com.zalmevo.common.databinding.ViewCallbackEmptyBinding
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.bus.ActiMessageTabEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.mine.databinding.FragmentActiMessageBinding
import com.zalmevo.mine.viewmodel.MessageCenterViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/mine/message_acti_fragment")
class ActiMessageFragment : BaseFragment<FragmentActiMessageBinding, MessageCenterViewModel>() {

    /**
     * Created on first access in initParam, which also inflates the empty view the adapter shows
     * when its list is empty.
     */
    private val mAdapter: Lazy<MessageAdapter> = lazy {
        MessageAdapter().apply {
            val itemEmptyBinding = ViewCallbackEmptyBinding.inflate(layoutInflater)
            itemEmptyBinding.ivPlaceholder.load(R.mipmap.ba_no_message_up)
            itemEmptyBinding.tvNotice.text = "目前没有消息"
            itemEmptyBinding.tvNotice.setTextColor(ColorUtils.getColor(R.color.black))
            itemEmptyBinding.bnEvent.visibility = View.GONE
            setEmptyView(itemEmptyBinding.root)
            addChildClickViewIds(R.id.ll_item)
            // position indexes the adapter's current data. The read update and AdvertTPUtil call
            // run inside singleRead's callback, but the click record is sent at once.
            setOnItemChildClickListener { _, _, position ->
                val item = data[position]
                viewModel.singleRead(item.id) {
                    updateRead(position)
                    AdvertTPUtil.fromMessageCenter(item)
                }
                SensorRecord.onPushClick(item.id.toString(), item.title, "消息中心", item.link)
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        binding.vEmpty.preSetEmpty(R.mipmap.ba_no_message, "没有消息")
            .preSetBadNet {
                getData()
            }
            .preSetFail().registerSuccess(binding.refreshLayout)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter.value
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and re-enables load more, which an earlier empty page may
            // have turned off.
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNo is raised before the request, so the observer sees the number of the page
            // being returned. For example, on page 3 the results are appended.
            pageNo++
            getData()
        }
        getData()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        (requireActivity() as? MessageCenterActivity)?.viewModel?.noticeReadLiveData?.observe(this) {
            // Only a true value reloads, in the same way as a pull to refresh.
            if (it) {
                pageNo = 1
                binding.refreshLayout.setNoMoreData(false)
                getData()
            }
        }
        viewModel.mstListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A non-empty page 1 replaces the list and later pages are appended. A null or empty
            // result clears the list on page 1 and ends load more on later pages.
            if (it != null && it.list.size > 0) {
                if (pageNo == 1) {
                    mAdapter.value.setList(it.list)
                } else {
                    mAdapter.value.addData(it.list)
                }
            } else {
                if (pageNo == 1) {
                    mAdapter.value.setList(ArrayList())
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            // The count goes to the host activity's view model only when a response object
            // arrived, even one with an empty list.
            if (it != null) {
                (requireActivity() as? MessageCenterActivity)?.viewModel?.actiMessageCount?.postValue(it.activityNum)
            }
        }
    }

    private fun getData() {
        // Nothing is returned here; the result is delivered through mstListLiveData.
        viewModel.msgList(1, pageNo, pageSize)
    }

    class MessageAdapter :
        BaseAdapter<MsgBean>(R.layout.mi_item_message_acti_layout) {
        /**
         * The events are posted only when the message was unread (readStatusCd 0), so tapping a
         * read message posts nothing. The Bundle payload routes the rebind to the payload overload
         * of convert.
         */
        fun updateRead(position: Int) {
            val msgBean = data[position]
            if (msgBean.readStatusCd == 0) {
                LiveBus.with(ActiMessageTabEvent::class.java).postValue(ActiMessageTabEvent())
                LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
            }
            msgBean.readStatusCd = 1
            notifyItemChanged(position, Bundle())
        }

        override fun convert(holder: BaseViewHolder, item: MsgBean) {
            // When replayTypeCd is 0 or link is "message", the detail hint and view1 are shown;
            // otherwise both are gone.
            val isClick = (item.replayTypeCd == 0 || item.link == "message")
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time_top, item.pushDate)
                .setVisible(R.id.iv_read_sign, item.readStatusCd == 0)
                .setVisible(R.id.space, holder.layoutPosition == 0)
                .setGone(R.id.tv_see_detail, !isClick)
                .setGone(R.id.view1, !isClick)
            ImageLoader.load(
                holder.getView<ImageView>(R.id.iv_pic),
                item.picUrl ?: "",
                placeColor = R.color.color_f9f9f9,
                placePlaceColor = R.color.color_f9f9f9
            )
        }

        /**
         * A partial rebind that refreshes only the unread dot and leaves the other views as they
         * were.
         */
        override fun convert(holder: BaseViewHolder, item: MsgBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            holder.setVisible(R.id.iv_read_sign, item.readStatusCd == 0)
        }
    }
}
