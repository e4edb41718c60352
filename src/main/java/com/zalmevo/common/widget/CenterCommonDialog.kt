/*
 * A configurable centered confirm/cancel popup. Callers set texts, sizes, visibility flags and
 * callbacks through the setters, then pass the dialog to show, and initPopupContent copies that
 * stored state onto the views. Setters called after the content is initialized do not update the
 * views. The dismissOnTouchOutsideAble flag switches two behaviours at once: whether touching
 * outside dismisses the popup, and whether confirm runs from the confirm button or from onDismiss,
 * where the host Activity is also finished.
 */
package com.zalmevo.common.widget

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalmevo.common.R
import com.zalmevo.common.utils.bold
import com.zalmevo.common.widget.toast.XPopupAnim
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CenterCommonDialog(context: Context) :
    CenterPopupView(context) {


    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivTop: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var confirmVisible: Boolean = true
    private var cancelVisible: Boolean = true
    private var contentVisible: Boolean = false
    private var titleVisible: Boolean = false
    private var topVisible: Boolean = false

    //监听是否点击外部，默认点击返回可退出
    var dismissOnTouchOutsideAble = true

    private var title = ""

    private var content = ""

    private var isTitleBold = false
    /**
     * Text size in pixels, set by setTitleSize; 0 keeps the size from the layout, and contentSize
     * works the same way.
     */
    private var titleSize = 0f

    private var contentSize = 0f

    /**
     * Used in onDismiss to finish the host, which happens only when this context is an Activity.
     */
    private var mContext = context

    private var confirm: (() -> Unit)? = null

    private var cancel: (() -> Unit)? = null

    companion object {
        /**
         * dismissOnTouchOutsideAble is read at call time, so it must be set before calling show.
         */
        fun show(context: Context, dialog: CenterCommonDialog) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(dialog.dismissOnTouchOutsideAble)
                .asCustom(dialog)
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_center_common_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        ivTop = findViewById(R.id.iv_top)
        // The callback runs first, then dismiss (with outside-touch dismissal off, confirm runs from
        // onDismiss instead); with no callback set, the button just dismisses.
        tvCancel?.setOnClickListener {
            cancel?.invoke()
            dismiss()
        }
        tvConfirm?.setOnClickListener {
            if (dismissOnTouchOutsideAble) confirm?.invoke()
            dismiss()
        }
        if (cancelVisible) {
            tvCancel?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
        }
        if (confirmVisible) {
            tvConfirm?.visibility = View.VISIBLE
        } else {
            tvConfirm?.visibility = View.GONE
        }
        if (contentVisible) {
            tvContent?.visibility = View.VISIBLE
        } else {
            tvContent?.visibility = View.GONE
        }
        if (titleVisible) {
            tvTitle?.visibility = View.VISIBLE
        } else {
            tvTitle?.visibility = View.GONE
        }
        if (topVisible) {
            ivTop?.visibility = View.VISIBLE
        } else {
            ivTop?.visibility = View.GONE
        }
        if (confirmText.isNotEmpty()) {
            tvConfirm?.text = confirmText
        }
        if (cancelText.isNotEmpty()) {
            tvCancel?.text = cancelText
        }
        // Non-empty title or content text forces its view visible after the flags are applied, so
        // a later setTitleVisible(false) or setContentVisible(false) is overridden.
        if (title.isNotEmpty()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = title
        }
        if (content.isNotEmpty()) {
            tvContent?.visibility = View.VISIBLE
            tvContent?.text = content
        }
        if (titleSize > 0f) {
            // The size came from getDimension already in pixels, hence the PX unit.
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        if (contentSize > 0f) {
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
        }
        if (isTitleBold) {
            tvTitle?.bold()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs on every dismissal, including the cancel button. With the flag off, pressing
        // cancel runs the cancel callback, then confirm, and then the Activity finishes.
        if (!dismissOnTouchOutsideAble) {
            confirm?.invoke()
            if (mContext is Activity)
                (mContext as Activity).finish()
        }
    }

    fun isTitleBold(isTitleBold: Boolean) {
        this.isTitleBold = isTitleBold
    }

    fun setTitleSize(size: Int) {
        // Takes a dimension resource id, not a size; the resolved pixel value is stored until
        // initPopupContent applies it.
        this.titleSize = resources.getDimension(size)
    }

    fun setContentSize(size: Int) {
        this.contentSize = resources.getDimension(size)
    }

    fun setCancelText(cancelStr: String) {
        this.cancelText = cancelStr
        // Setting a label also shows the button; calling setCancelVisible(false) afterwards hides
        // it again.
        setCancelVisible(true)
    }

    fun setConfirmText(confirmStr: String) {
        this.confirmText = confirmStr
        setConfirmVisible(true)
    }

    fun setCancelListener(cancel: () -> Unit) {
        this.cancel = cancel
    }

    fun setConfirmListener(confirm: () -> Unit) {
        // The callback is only stored here; initPopupContent and onDismiss decide when it fires.
        this.confirm = confirm
    }

    fun setCancelVisible(visible: Boolean) {
        this.cancelVisible = visible
    }

    fun setConfirmVisible(visible: Boolean) {
        this.confirmVisible = visible
    }

    fun setTitle(title: String) {
        this.title = title
        setTitleVisible(true)
    }

    fun setTitleVisible(visible: Boolean) {
        this.titleVisible = visible
    }

    fun setTopVisible(visible: Boolean) {
        this.topVisible = visible
    }


    fun setContent(content: String) {
        this.content = content
        setContentVisible(true)
    }

    fun setContentVisible(visible: Boolean) {
        this.contentVisible = visible
    }


}
