/*
 * Sets up the controls of a settlement screen that uses no view model. A switch drives the
 * tableware label, one text view opens IntegralRuleDialog, and another opens a centered notice
 * about invoices. initParam does nothing, so all wiring happens in initViewObservable.
 */
package com.zalmevo.order

import android.os.Bundle
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.order.databinding.FragmentSettlementWaimaiBinding
import com.zalmevo.order.widget.IntegralRuleDialog

class SettlementWaimaiFragment :
    BaseFragment<FragmentSettlementWaimaiBinding, NoViewModel>() {

    private fun changeAddress(bean: AddressBean?) {
        // A null bean leaves both address labels unchanged.
        bean?.let { address ->
            binding.tvLoc.text = address.receiveAddress
            // sex 1 appends "(先生)", 2 appends "(女士)", and any other value appends nothing. For
            // example, name plus "(女士)", a space, then the mobile number.
            val sexText = if (address.sex == 1) "(先生)" else if (address.sex == 2) "(女士)" else ""
            binding.tvLocDetail.text = address.receiveName + sexText + " " + address.receiveMobile
        }
    }

    override fun initParam(bundle: Bundle?) {
    }

    override fun initViewObservable() {
        // This runs before the listener is attached, so this initial state change does not update
        // the tableware label.
        binding.tb.setOn(true, true)
        binding.tb.setOnSwitchStateChangeListener {
            binding.tvTableware.text = if (it) "是" else "否"
        }

        binding.tvIntegral.setOnClickListener {
            // run uses the host activity as the dialog context; when the fragment has no activity,
            // the click does nothing.
            activity?.run {
                val dialog = IntegralRuleDialog(this)
                IntegralRuleDialog.show(this)
            }
        }

        // The invoice notice is built from the clicked view's context and shows only a bold title
        // and the rule text, with its cancel button hidden.
        binding.tvInvoice.setOnClickListener {
            val dialog = CenterCommonDialog(it.context)
            dialog.setTitle("发票开具须知")
            dialog.isTitleBold(true)
            dialog.setContent("开票规则说明，如哪些在开票范围内，哪些不在，开票时间段（成功支付后的90天内）等")
            dialog.setContentSize(R.dimen.s14)
            dialog.setCancelVisible(false)
            CenterCommonDialog.show(it.context, dialog)
        }
    }

}
