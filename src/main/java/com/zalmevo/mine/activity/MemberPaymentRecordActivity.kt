package com.zalmevo.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.mine.R
import com.zalmevo.mine.adapter.MemberPaymentRecordAdapter
import com.zalmevo.mine.databinding.ActivityMemberPaymentRecordBinding
import com.zalmevo.mine.viewmodel.MemberPaymentRecordViewModel

/**
 * Payments for the premium card, ten to a page: pull to refresh reloads page 1, loading more
 * fetches the next page.
 */
@Route(path = "/mine/member_payment_record_activity_need_login")
class MemberPaymentRecordActivity :
    BaseActivity<ActivityMemberPaymentRecordBinding, MemberPaymentRecordViewModel>() {

    private val mAdapter by lazy { MemberPaymentRecordAdapter() }

    override fun initParam(bundle: Bundle?) {
        binding.toolbar.navigateBack { onBackPressed() }
        binding.vEmpty.preSetEmpty(R.mipmap.ba_empty_data, "暂无缴费记录")
            .preSetBadNet { viewModel.onReLoad() }
            .preSetFail()
            .registerSuccess(binding.refreshLayout)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MemberPaymentRecordActivity)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            viewModel.refreshData()
        }
        // loadData does not advance the page itself.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.pageNum++
            viewModel.loadData()
        }
        viewModel.refreshData()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
            // A failed load posts no list, so the spinners stop here.
            if (it == 3 || it == 4) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Each emission holds one page: page 1 replaces the list, later pages append, and an
        // empty later page means there is no more.
        viewModel.orderPayListData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (viewModel.pageNum == 1) {
                mAdapter.setList(it)
            } else if (it.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                mAdapter.addData(it)
            }
        }
    }
}
