/*
 * Shows a centered popup with a message, optional start and end icons and up to two buttons, shown
 * through XPopup. Callers fill the nested Builder with chained setters and call show(), which
 * wraps that Builder in a new SimplePopup. onCreate then copies its text and icons into the
 * popup_simple layout. The companion flag inShow is shared by every instance: doAfterShow sets it,
 * onDismiss clears it, and while it is set show() returns without doing anything.
 */
package com.zalmevo.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.zalmevo.common.R
import com.zalmevo.common.widget.toast.XPopupAnim
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SimplePopup(context: Context, val builder: Builder):CenterPopupView(context){

    companion object{
        // Set while a SimplePopup is showing; show() does nothing in that time
        var inShow = false
    }
    override fun doAfterShow() {
        super.doAfterShow()
        // The flag is set only after the base class has finished its show step, not when show() is
        // called.
        inShow = true
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_popup_content).apply {
            text = builder.content
            // An icon id of 0 means no icon on that side, so nothing is loaded.
            val startDrawable: Drawable? = if(builder.iconStart == 0)null else ResourceUtils.getDrawable(builder.iconStart)
            // setCompoundDrawablesRelative uses each drawable's current bounds, so they are set to
            // the drawable's minimum size first.
            startDrawable?.setBounds(0,0,startDrawable.minimumWidth,startDrawable.minimumHeight)
            val endDrawable: Drawable? = if(builder.iconEnd == 0)null else ResourceUtils.getDrawable(builder.iconEnd)
            endDrawable?.setBounds(0,0,endDrawable.minimumWidth,endDrawable.minimumHeight)
            setCompoundDrawablesRelative(startDrawable,null,endDrawable,null)
        }
        findViewById<TextView>(R.id.bn_negative).apply {
            text = builder.negativeText
            // Only a null text hides the button; an empty string still shows it.
            visibility = if(builder.negativeText == null) View.GONE else View.VISIBLE
            // The block is read from the builder at click time and gets this popup, so the popup
            // stays open unless the block calls dismiss().
            setOnClickListener {
                builder.negativeBlock(this@SimplePopup)
            }
        }

        findViewById<TextView>(R.id.bn_positive).apply {
            text = builder.positiveText
            visibility =  if(builder.positiveText == null) View.GONE else View.VISIBLE
            setOnClickListener {
                builder.positiveBlock(this@SimplePopup)
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_simple
    }

    override fun onDismiss() {
        super.onDismiss()
        // The dismiss callback runs before inShow is cleared, so a show() made from inside it
        // returns without showing.
        builder.onDismissBlock(this)
        inShow = false
    }


    class Builder(val context: Context){

        var content:String = ""
        /**
         * Drawable resource ids; 0 means no icon.
         */
        var iconStart:Int = 0
        var iconEnd:Int = 0
        var negativeText:String? = null
        var positiveText:String? = null
        var hideOnTouchOutSide:Boolean = true

        /**
         * The default handlers do nothing, so a button set up with them leaves the popup open.
         */
        var negativeBlock:((SimplePopup)->Unit) = {

        }
        var positiveBlock:((SimplePopup)->Unit) = {

        }

        var onDismissBlock:((SimplePopup)->Unit) = {

        }


        fun setContent(content:String, iconStart:Int = 0, iconEnd:Int = 0):Builder{
            this.content = content
            this.iconStart = iconStart
            this.iconEnd = iconEnd
            return this
        }

        fun setContent(@StringRes res:Int, iconStart:Int = 0, iconEnd:Int = 0):Builder{
            this.content = StringUtils.getString(res)
            this.iconStart = iconStart
            this.iconEnd = iconEnd
            return this
        }

        fun setNegative(text:String, block: (SimplePopup) -> Unit):Builder{
            this.negativeText = text
            this.negativeBlock = block
            return this
        }

        /**
         * Unlike the String overload, this one defaults its block to dismissing the popup.
         */
        fun setNegative(@StringRes res:Int, block: (SimplePopup) -> Unit = {it.dismiss()}):Builder{
            this.negativeText = StringUtils.getString(res)
            this.negativeBlock = block
            return this
        }

        fun setPositive(text:String, block: (SimplePopup) -> Unit = {it.dismiss()}):Builder{
            this.positiveText = text
            this.positiveBlock = block
            return this
        }

        /**
         * Unlike the String overload, this one needs an explicit block.
         */
        fun setPositive(@StringRes res:Int, block: (SimplePopup) -> Unit):Builder{
            this.positiveText = StringUtils.getString(res)
            this.positiveBlock = block
            return this
        }

        fun setHideOnTouchOutside(hideOnTouchOutSide:Boolean):Builder{
            this.hideOnTouchOutSide = hideOnTouchOutSide
            return this
        }

        fun setOnDismissListener(block: (SimplePopup) -> Unit):Builder{
            this.onDismissBlock = block
            return this
        }

        /**
         * Each call wraps this Builder in a new popup, and dismissOnTouchOutside takes the
         * Builder's value at that moment.
         */
        fun show(){
            if(inShow)return
            XPopup.Builder(context)
                .dismissOnTouchOutside(hideOnTouchOutSide)
                .customAnimator(XPopupAnim())
                .asCustom(SimplePopup(context, this))
                .show()
        }


    }
}
