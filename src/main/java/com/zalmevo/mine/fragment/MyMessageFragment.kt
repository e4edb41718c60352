/*
 * Shows the user's messages as a paged, pull-to-refresh list. The refresh and load-more listeners
 * set pageNo and call getData, and the mstListLiveData observer then replaces the list on page 1
 * or appends to it on later pages. Tapping an item asks the view model to mark it read and stores
 * its index in position. The singleReadLiveData observer uses that index to update the item's read
 * state and post bus events. Each list result also sends its informNum to the hosting
 * MessageCenterActivity's view model.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.databinding.ViewCallbackEmptyBinding
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MyMessageTabEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.mine.adapter.MessageMyAdapter
import com.zalmevo.mine.databinding.FragmentActiMessageBinding
import com.zalmevo.mine.viewmodel.MessageCenterViewModel
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/mine/message_my_fragment")
class MyMessageFragment : BaseFragment<FragmentActiMessageBinding, MessageCenterViewModel>() {

    /**
     * The click handler stores the tapped index in position, which the singleReadLiveData observer
     * reads. It must still hold the tapped index when that result is delivered.
     */
    private val mAdapter by lazy {
        MessageMyAdapter().apply {
            val viewBind = ViewCallbackEmptyBinding.inflate(layoutInflater).apply {
                ivPlaceholder.load(R.mipmap.ba_no_message_up)
                tvNotice.text = "目前没有消息"
                tvNotice.setTextColor(ColorUtils.getColor(R.color.black))
                bnEvent.visibility = View.GONE
            }
            setEmptyView(viewBind.root)

            addChildClickViewIds(R.id.ll_item)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                viewModel.singleRead(item.id) {
                }
                this@MyMessageFragment.position = position
                SensorRecord.onPushClick(item.id.toString(), item.title, "消息中心", item.link)
            }
        }
    }

    /**
     * -1 means no item has been tapped. The indices check in the singleReadLiveData observer then
     * skips AdvertTPUtil.
     */
    private var position = -1

    override fun initParam(bundle: Bundle?) {
        binding.vEmpty.preSetEmpty(R.mipmap.ba_no_message, "没有消息").preSetBadNet { getData() }
            .preSetFail().registerSuccess(
                binding.refreshLayout
            )

        binding.rv.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        // A refresh goes back to page 1 and clears the no-more-data flag, so load-more works again
        // after an earlier last page.
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            binding.refreshLayout.setNoMoreData(false)
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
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
            // When the activity reports notices as read, the list reloads from page 1 so its read
            // states match.
            if (it) {
                pageNo = 1
                binding.refreshLayout.setNoMoreData(false)
                getData()
            }
        }
        viewModel.singleReadLiveData.observe(this) {
            val data = mAdapter.data
            if (it) {
                data.forEachIndexed { index, mstBean ->
                    if (position == index) {
                        // The tab event is posted only when the tapped item goes from unread (0)
                        // to read. For example, tapping index 3 with readStatusCd 0 posts the
                        // event and sets the value to 1, and a second tap posts nothing.
                        if (mstBean.readStatusCd == 0) {
                            //有未读
                            LiveBus.with<MyMessageTabEvent>().postValue(MyMessageTabEvent())
                        }
                        mstBean.readStatusCd = 1
                    }
                }
                mAdapter.setList(data)
                LiveBus.with<UserUpdateEvent>().postValue(UserUpdateEvent())
            }
            // This runs whether or not the read call succeeded.
            if (position in data.indices) {
                val bean = data[position]
                AdvertTPUtil.fromMessageCenter(bean)
            }
        }
        viewModel.mstListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it != null && it.list.size > 0) {
                if (pageNo == 1) {
                    mAdapter.setNewInstance(it.list)
                } else {
                    mAdapter.addData(it.list)
                }
            } else {
                // A null or empty result on page 1 clears the list so the empty view shows. On a
                // later page, such as page 3 returning no items, load-more is stopped instead.
                if (pageNo == 1) {
                    mAdapter.setNewInstance(ArrayList())
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            if (it != null) {
                (requireActivity() as? MessageCenterActivity)?.viewModel?.myMessageCount?.postValue(it.informNum)
            }
        }
    }

    fun getData() {
        // The no-more-data flag is reset on every request. The mstListLiveData observer sets it
        // again only when a later page comes back empty.
        binding.refreshLayout.resetNoMoreData()
        viewModel.msgList(2, pageNo, pageSize)

    }
}
