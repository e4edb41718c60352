/*
 * Lists the sign-in rewards page by page, with pull-to-refresh and load-more. SignGiftViewModel
 * drives the list. Each awardData batch replaces the list when page is 1 and is appended
 * otherwise. The activity then advances page only if the batch is not empty. pageState switches
 * the empty, bad-network and failure views.
 */
package com.zalmevo.work

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.work.SignRewardBean
import com.zalmevo.work.databinding.ActivitySignGiftBinding
import com.zalmevo.work.viewmodel.SignGiftViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignGiftActivity: BaseActivity<ActivitySignGiftBinding, SignGiftViewModel>() {

    private val mAdapter by lazy { GiftAdapter() }

    override fun initViewObservable() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.awardData.observe(this) {
            // Page 1 means a fresh load, so the old items are discarded.
            if (viewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            if (it.isNotEmpty()) {
                // An empty batch leaves page unchanged, so the next load-more asks for the same
                // page again.
                viewModel.page++
            }
            // Stops whichever spinner is active, so one handler serves both refresh and load-more.
            binding.refreshLayout.run {
                if (isRefreshing) finishRefresh()
                if (isLoading) finishLoadMore()
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        // Registers the empty picture and text, a bad-network retry through onReLoad, and a
        // failure state. refreshLayout is the content shown on success.
        binding.vEmpty.preSetEmpty(R.mipmap.wo_no_gift,getString(R.string.text_no_gift))
            .preSetBadNet {
                viewModel.onReLoad()
            }.preSetFail()
            .registerSuccess(binding.refreshLayout)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SignGiftActivity)
            adapter = mAdapter
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                viewModel.refreshData()
            }
            setOnLoadMoreListener {
                viewModel.loadData()
            }
        }
    }

    class GiftAdapter: BaseAdapter<SignRewardBean>(R.layout.item_sign_gift) {
        override fun convert(holder: BaseViewHolder, item: SignRewardBean) {
            holder.getView<ImageView>(R.id.iv_icon).load(item.rewardImage)
            // Type 2 puts 张 between the count and the name, so rewardNum 3 and couponName X give
            // 3张X. Other types join them directly, giving 3X.
            val giftName = if (item.signRewardType == 2) {
                "${item.rewardNum}张${item.couponName}"
            } else {
                "${item.rewardNum}${item.couponName}"
            }
            holder.setText(R.id.tv_gift_name,giftName)
                .setText(R.id.tv_create_time,item.prizeDate)
        }

    }
}
