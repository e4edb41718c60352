/*
 * Declares a fragment bound to its settlement layout and SettlementViewModel, whose parameter and
 * observer setup hooks both do nothing.
 */
package com.zalmevo.order

import android.os.Bundle
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.order.databinding.FragmentSettlementTangshiBinding
import com.zalmevo.order.viewmodel.SettlementViewModel

class SettlementTangshiFragment : BaseFragment<FragmentSettlementTangshiBinding, SettlementViewModel>() {
    override fun initParam(bundle: Bundle?) {

    }

    override fun initViewObservable() {

    }
}
