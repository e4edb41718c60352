/*
 * Dialog fragment that shows a full-width payment picker at the bottom of the screen, with a fixed
 * WeChat and Alipay pair, and reports the chosen PaymentBean. onCreate sets the frameless
 * BottomDialog style, onViewCreated fills the list, and onStart sizes and places the window.
 * Callers register a listener with setSelectListener and then call show(), which first removes
 * this fragment from the manager.
 */
package com.zalmevo.common.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.R
import com.zalmevo.common.adapter.PaymentAdapter
import com.zalmevo.common.data.bean.order.PaymentBean
import com.blankj.utilcode.util.ScreenUtils

class PaymentDialog2: BaseDialog() {

    private var paymentAdapter: PaymentAdapter?= null

    /**
     * Defaults to a no-op, so a selection made before setSelectListener is called goes nowhere.
     */
    private var block:(PaymentBean)->Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity ?: requireActivity(), getTheme()) {
            override fun dismiss() {
                super.dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false; the window attributes set in onStart
        // decide its final width and height.
        return inflater.inflate(R.layout.dialog_payment,null,false)
    }

    private fun initView(rootView: View){
        val rv = rootView.findViewById<RecyclerView>(R.id.rv)!!
        paymentAdapter = PaymentAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = paymentAdapter

        val data = arrayListOf<PaymentBean>()
        // WeChat comes first and is the only entry created with true; the list does not read any
        // stored payment settings.
        data.add(PaymentBean(PaymentBean.PayType.WECHAT,true))
        data.add(PaymentBean(PaymentBean.PayType.ALIPAY,false))

        paymentAdapter?.setNewInstance(data)
        paymentAdapter?.addChildClickViewIds(R.id.iv_ok)
        // Only taps on the iv_ok child, registered above, reach this listener. The item is read
        // after setSelect, and block runs before dismiss.
        paymentAdapter?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.iv_ok -> {
                    paymentAdapter?.setSelect(position)
                    val item = paymentAdapter?.getItem(position)
                    if (item != null) {
                        block(item)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removing this fragment before super.show keeps a repeat call from leaving a second copy.
        // Any exception, such as one from calling super.show after the state is saved, is printed
        // rather than thrown.
        try {
            //先移除自身再显示
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            //防止崩溃
            e.printStackTrace()
        }
    }

    private fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog)

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dialogWindow = it.window
            dialogWindow?.apply {
                setGravity(Gravity.BOTTOM) //可设置dialog的位置
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //消除边距
                val lp = attributes
                lp.width = ScreenUtils.getScreenWidth() //设置宽度充满
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
                setCancelable(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
    }

    fun setSelectListener(block: (PaymentBean) -> Unit) {
        this.block = block
    }

}
