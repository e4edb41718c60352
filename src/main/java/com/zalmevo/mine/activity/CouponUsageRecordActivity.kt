/*
 * Lists the user's past coupon uses. initParam wires up the toolbar, the empty view, the list and
 * pull-to-refresh. Both pull-to-refresh and the bad-network retry ask the view model to load. The
 * resulting recordData feeds the adapter and stops the refresh spinner, while pageState drives the
 * empty view.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.mine.CouponUsageBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityCouponUsageRecordBinding
import com.zalmevo.mine.viewmodel.CouponRecordViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils

@Route(path = "/mine/couponusagerecord_activity_need_login")
class CouponUsageRecordActivity :
    BaseActivity<ActivityCouponUsageRecordBinding, CouponRecordViewModel>() {

    /**
     * Created on first access, which happens when initParam attaches it to the list.
     */
    private val mAdapter by lazy { RecordAdapter() }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CouponUsageRecordActivity::class.java)
        }
    }


    override fun initParam(bundle: Bundle?) {
        binding.toolbar.navigateBack { onBackPressed() }
        binding.vEmpty.preSetEmpty(R.mipmap.ba_coupon_empty, "暂无使用记录~")
            .preSetBadNet { viewModel.onReLoad() }
            .preSetFail()
            .registerSuccess(binding.refreshLayout)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponUsageRecordActivity)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadData(false) }
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }

        viewModel.recordData.observe(this) {
            // Replaces the whole list first, then stops the refresh animation started by the pull
            // gesture.
            mAdapter.setList(it)
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Binds each record's image, usage time, name, store and quantity into one row, with labelled
     * prefixes on the time, store and quantity.
     */
    class RecordAdapter : BaseAdapter<CouponUsageBean>(R.layout.mi_item_coupon_usage_record_layout) {
        override fun convert(holder: BaseViewHolder, item: CouponUsageBean) {
            ImageLoader.load(
                holder.getView<ImageView>(R.id.iv_coupon_img),
                item.defaultCouponImg,
                4f
            )

            holder.setText(R.id.tv_coupon_usage_time, "使用时间：${item.txnDateTime}")
                .setText(R.id.tv_coupon_name, item.bonusName)
                .setText(R.id.tv_coupon_store, "使用门店：${item.merchName}")
                .setText(R.id.tv_coupon_usage_count, "使用数量：${item.qty}")

            // Assumes the row's root view is the direct child of the RecyclerView, so its params
            // cast to RecyclerView.LayoutParams.
            val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            // Only the first row gets a 10dp top gap, so rows 0, 1 and 2 get 10dp, 0 and 0 in
            // pixels. Because indexOf uses equality, any later item equal to the first also
            // matches.
            layoutParams.topMargin = if (data.indexOf(item) == 0) {
                SizeUtils.dp2px(10f)
            } else {
                0
            }
        }
    }
}
