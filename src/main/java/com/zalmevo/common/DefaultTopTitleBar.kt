/*
 * Builds a reusable top bar from the custom_top_title_bar layout, with a left image and text, a
 * centred title, a right image and text, and a bottom divider line. The constructor inflates the
 * layout and binds the child views first, then applies any XML attributes from the
 * CustomTopTitleBar styleable. The public setters and getters change those same child views at
 * runtime, so a later setter call overrides whatever the XML set. When no attribute set is passed,
 * the layout's own defaults stay in place.
 */
package com.zalmevo.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

class DefaultTopTitleBar(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private lateinit var bgRll: RelativeLayout    // 背景
    private lateinit var titleLine: View // 底部分割线
    private lateinit var imgLeft: ImageButton    //左图片
    private lateinit var tvLeft // 左文字
            : TextView
    private lateinit var imgRight //右图片
            : ImageButton
    private lateinit var tvRight // 右文字
            : TextView
    private lateinit var tvCenter //标题
            : TextView

    /**
     * Binding must run before attributes are read, because retrieveAttributes writes to the
     * lateinit views and would throw if they were still unassigned.
     */
    init {
        init(context)
        attrs?.let {
            // 获取自定义属性值
            retrieveAttributes(it)
        }
    }

    /**
     * Attributes that are not set fall back as follows: white background, divider shown, left
     * image shown, and left text, right image and right text all hidden.
     */
    private fun retrieveAttributes(attrs: AttributeSet) {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTopTitleBar)
        // 读取背景属性值
        val bgColor = a.getColor(R.styleable.CustomTopTitleBar_ctb_back, Color.parseColor("#FFFFFF"));
        bgRll.setBackgroundColor(bgColor)
        val showLine = a.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_line, true)
        titleLine.visibility = if (showLine) View.VISIBLE else View.GONE
        // 读取中间属性值
        val centerTitle = a.getString(R.styleable.CustomTopTitleBar_ctb_title)
        // Only a missing title falls back to app_name. An empty or blank title is kept as it is,
        // unlike the left and right text below.
        tvCenter.text = centerTitle ?: resources.getString(R.string.app_name)
        val centerTitleColor =
            a.getColor(R.styleable.CustomTopTitleBar_ctb_title_color, Color.parseColor("#000000"))
        tvCenter.setTextColor(centerTitleColor)

        // 读取左边属性值
        val showImgLeft = a.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_img_left, true)
        imgLeft.visibility = if (showImgLeft) View.VISIBLE else View.GONE
        val showLeft = a.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_text_left, false)
        tvLeft.visibility = if (showLeft) View.VISIBLE else View.GONE
        val leftImg = a.getDrawable(R.styleable.CustomTopTitleBar_ctb_img_left)
        // If no drawable is given, the image already set in the layout is kept.
        if (leftImg != null) imgLeft.setImageDrawable(leftImg)
        val leftTitle = a.getString(R.styleable.CustomTopTitleBar_ctb_text_left)
        // A null, empty or whitespace-only value such as "  " uses the default left label string.
        if (leftTitle == null || leftTitle.isBlank())
            tvLeft.text = resources.getString(R.string.def_back_left_con)
        else tvLeft.text = leftTitle

        val leftTitleColor =
            a.getColor(R.styleable.CustomTopTitleBar_ctb_text_left_color, Color.parseColor("#000000"))
        tvLeft.setTextColor(leftTitleColor)

        // 读取右边属性值
        val showImgRight = a.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_img_right, false)
        imgRight.visibility = if (showImgRight) View.VISIBLE else View.GONE
        val showRight = a.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_text_right, false)
        tvRight.visibility = if (showRight) View.VISIBLE else View.GONE
        val rightImg = a.getDrawable(R.styleable.CustomTopTitleBar_ctb_img_right)
        if (rightImg != null) imgRight.setImageDrawable(rightImg)
        val rightTitle = a.getString(R.styleable.CustomTopTitleBar_ctb_text_right)
        if (rightTitle == null || rightTitle.isBlank())
            tvRight.text = resources.getString(R.string.def_back_right_con)
        else tvRight.text = rightTitle

        val rightTitleColor =
            a.getColor(R.styleable.CustomTopTitleBar_ctb_text_right_color, Color.parseColor("#000000"))
        tvRight.setTextColor(rightTitleColor)

        // The TypedArray goes back to the shared pool here, so no reads from a may follow this
        // call.
        a.recycle()
    }


    /**
     * 初始化控件
     */
    fun init(context: Context?) {
        // With attachToRoot true, inflate returns this bar itself, and the children are found
        // under it.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.custom_top_title_bar, this, true)
        bgRll = view.findViewById(R.id.bg_rll)
        imgLeft = view.findViewById(R.id.img_left)
        imgRight = view.findViewById(R.id.img_right)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        tvCenter = view.findViewById(R.id.tv_title_center)
        titleLine = view.findViewById(R.id.title_line)
    }

    /**
     * 设置左边图片/文本点击事件
     */
    fun setLeftClickListener(onClickListener: OnClickListener) {
        // The image and the text share one listener, so a tap on either one runs the same action.
        imgLeft.setOnClickListener(onClickListener)
        tvLeft.setOnClickListener(onClickListener)
    }

    fun setLeftImg(leftImg: Drawable) {
        // Setting an image always shows the button, even if XML hid it.
        imgLeft.visibility = VISIBLE
        imgLeft.setImageDrawable(leftImg)
    }

    fun setCtbTitle(string: String) {
        tvCenter.text = string
    }

    /**
     * 设置右边图片/文本点击事件
     */
    fun setRightClickListener(onClickListener: OnClickListener) {
        imgRight.setOnClickListener(onClickListener)
        tvRight.setOnClickListener(onClickListener)
    }

    fun setRightImg(rightImg: Drawable) {
        imgRight.visibility = VISIBLE
        imgRight.setImageDrawable(rightImg)
    }

    /**
     * 显示右边文本
     */
    fun setRightText(rightTitle: String, drawable: Drawable? = null) {
        // The text is made visible first, so the caller does not need a separate visibility call.
        setRightTextVisible(true)
        tvRight.text = rightTitle
        if (null != drawable) {
            // setCompoundDrawables needs bounds set in advance. A drawable with a 24x24 minimum
            // size gets bounds (0,0,24,24) and is placed at the end of the text. With a null
            // drawable, any compound drawable set earlier stays.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvRight.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * 设置右边文本，图标在文字左侧
     */
    fun setRightTextForLeftImg(rightTitle: String, drawable: Drawable? = null) {
        // Unlike setRightText, this leaves tvRight's visibility unchanged, so hidden text stays
        // hidden.
        tvRight.text = rightTitle
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvRight.setCompoundDrawables(drawable, null, null,null)
        }
    }

    /**
     * 获取左边图片
     */
    fun getLeftImg(): ImageButton {
        // The live button is returned, so callers can change it directly.
        return imgLeft
    }

    /**
     * 获取右边图片
     */
    fun getRightImg(): ImageButton {
        return imgRight
    }

    /**
     * 获取右边文本
     */
    fun getRightText(): TextView {
        return tvRight
    }

    /**
     * 是否显示分割线
     */
    fun isShowBottomLine(isShow: Boolean) {
        if (!isShow) {
            titleLine.visibility = GONE
        } else {
            titleLine.visibility = VISIBLE
        }
    }

    fun setCenterTitleText(title: String) {
        tvCenter.text = title
    }

    fun setCenterTitleTextColor(color: Int) {
        tvCenter.setTextColor(color)
    }

    fun getCenterTitleText(): String {
        // Surrounding whitespace is removed, so "  Home " returns "Home".
        return tvCenter.text.toString().trim()
    }

    /**
     * This has the same effect as setBackColor.
     */
    fun setTitleBackColor(bgColor:Int){
        bgRll.setBackgroundColor(bgColor)
    }

    fun setLeftText(leftTitle: String) {
        tvLeft.text = leftTitle
    }

    fun setLeftTextVisible(visible: Boolean) {
        tvLeft.visibility = if (visible) VISIBLE else GONE
    }

    fun setRightTextVisible(visible: Boolean) {
        tvRight.visibility = if (visible) VISIBLE else GONE
    }

    fun setRightImgVisible(visible: Boolean) {
        imgRight.visibility = if (visible) VISIBLE else GONE
    }

    fun setLeftImgVisible(visible: Boolean) {
        imgLeft.visibility = if (visible) VISIBLE else GONE
    }

    fun setBackColor(bgColor: Int){
        bgRll.setBackgroundColor(bgColor)
    }

    fun setBackDrawable(@DrawableRes bg:Int){
        bgRll.setBackgroundResource(bg)
    }

    fun setLeftTextColor(color: Int) {
        tvLeft.setTextColor(color)
    }

    fun setRightTextColor(color: Int) {
        tvRight.setTextColor(color)
    }

    /**
     * Only the text gets this listener. setRightClickListener sets both the right image and the
     * right text.
     */
    fun setRightTextClickListener(listener: OnClickListener){
        tvRight.setOnClickListener(listener)
    }

    fun setRightImageClickListener(listener: OnClickListener){
        imgRight.setOnClickListener(listener)
    }
}
