/*
 * Shows the member cards held by the host CouponActivity's view model in a vertical list, and
 * switches to an empty-state layout when there are none. initParam attaches the adapter to the
 * recycler view. initViewObservable wires the two clickable child views of each row and observes
 * cardListData, so the list redraws whenever the activity's data changes.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.order.Card
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.adapter.CardAdapter
import com.zalmevo.mine.databinding.FragmentCardBinding
import com.zalmevo.mine.viewmodel.CouponViewModel

@Route(path = "/mine/card_fragment")
class CardFragment : BaseFragment<FragmentCardBinding, CouponViewModel>(){

    private val cardAdapter by lazy { CardAdapter() }

    /**
     * Any count of zero or less hides the list and shows the empty layout without its back button,
     * along with its description text.
     */
    private fun showContentOrEmpty(itemCount: Int) {
        if (itemCount > 0) {
            binding.rv.visibility = View.VISIBLE
            binding.couponEmptyLayout.root.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.couponEmptyLayout.root.visibility = View.VISIBLE
            binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
            binding.couponEmptyLayout.tvDesc.text = "暂无会员卡"
        }

    }

    override fun initParam(bundle: Bundle?) {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = cardAdapter
        }
    }

    override fun initViewObservable() {

        cardAdapter.addChildClickViewIds(R.id.tv_right_detail,R.id.tv_card_contain_coupon_num)
        // The position indexes the adapter's current data, so the order number comes from the
        // tapped row. A missing list, card or order number passes an empty string instead.
        cardAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val dataList = adapter.data as? List<Card>
            if (view.id == R.id.tv_right_detail){
                Navigation.openWeb(ApiConstant.vipCardUrl, b = false)
            }else if(view.id == R.id.tv_card_contain_coupon_num){
                //跳转到会员卡券列表页
                val orderNo=dataList?.get(position)?.orderNo ?: ""
                Navigation.openCardCouponList(orderNo)
            }

        }

        (requireActivity() as CouponActivity).viewModel.cardListData.observe(this) { response ->
            val records = response?.cardList
            // A null response, a null card list and an empty list all lead to the empty state.
            // setList is then skipped, so earlier rows stay in the adapter but hidden.
            if (!records.isNullOrEmpty() && records.size > 0) {
                showContentOrEmpty(records.size)
                cardAdapter.setList(records)
            } else {
                showContentOrEmpty(0)
            }
        }
    }
}
