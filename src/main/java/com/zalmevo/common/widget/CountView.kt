/*
 * Shows a count between add and minus buttons, and can fold the minus icon and number out of view
 * at zero. Limits and starting state come from XML attributes read once in the constructor. Taps
 * never change the count themselves: they only pass the proposed value to the listener from
 * setOnCountChanged. The display changes only when the caller passes a value to setValue, which
 * clamps it, redraws the number and icons and runs the fold animation.
 */
package com.zalmevo.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewCountBinding
import com.zalmevo.common.utils.ClickFilter
import com.blankj.utilcode.util.SizeUtils

class CountView : FrameLayout {


    var MIN_VALUE = 0
    var MAX_VALUE = 10
    var count = 0

    //点击能否增减
    var clickAble = true
    /**
     * When true, a count of zero hides the minus icon and the number; initState applies this at
     * once and setValue animates it.
     */
    var foldAble = true
    private var reduceDrawable: Int? = null
    /**
     * The default does nothing, so until a listener is set, taps have no visible effect.
     */
    private var onCountChanged: (view: CountView, oldCount: Int, newCount: Int) -> Unit =
        { view: CountView,
          oldCount: Int,
          newCount: Int ->

        }

    private val d50 = SizeUtils.dp2px(50f).toFloat();
    private val d25 = SizeUtils.dp2px(25f).toFloat()

    private lateinit var binding: ViewCountBinding
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        0
    ) {
        binding = ViewCountBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // Read the attributes before initState, which depends on foldAble and count; the XML
        // default for the maximum is 99, not the field's 10.
        val tp = context.obtainStyledAttributes(attributeSet, R.styleable.CountView)
        MIN_VALUE = tp.getInteger(R.styleable.CountView_count_view_min, 0)
        MAX_VALUE = tp.getInteger(R.styleable.CountView_count_view_max, 99)
        count = tp.getInteger(R.styleable.CountView_count_view_count, 0)
        clickAble = tp.getBoolean(R.styleable.CountView_count_view_click_able, true)
        foldAble = tp.getBoolean(R.styleable.CountView_count_view_fold_able, true)
        tp.recycle()
        initState()
        binding.ivReduce.setOnClickListener {
            // When ClickFilter reports a repeated click, the tap is dropped and the listener is
            // not called.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            tapReduce()
        }
        binding.ivAdd.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            tapAdd()
        }
    }

    /**
     * Each animator starts from the view's current translation and alpha, so a call made
     * mid-animation or in the state already reached does not jump. Showing moves both views back
     * to 0 at full opacity; hiding slides them right by d50 and d25 and fades them to 0.
     */
    private fun animTrans(show: Boolean) {
        val reduceTx = ObjectAnimator.ofFloat(
            binding.ivReduce, "translationX",
            binding.ivReduce.translationX, if (show) 0f else d50
        )
        val reduceAlpha = ObjectAnimator.ofFloat(
            binding.ivReduce, "alpha",
            binding.ivReduce.alpha, if (show) 1f else 0f
        )
        val numTx = ObjectAnimator.ofFloat(
            binding.tvCount, "translationX",
            binding.tvCount.translationX, if (show) 0f else d25
        )
        val numAlpha =
            ObjectAnimator.ofFloat(
                binding.tvCount,
                "alpha",
                binding.tvCount.alpha,
                if (show) 1f else 0f
            )
        val transAnim = AnimatorSet()
        transAnim.playTogether(reduceTx, reduceAlpha, numTx, numAlpha)
        transAnim.duration = 350
        transAnim.interpolator = OvershootInterpolator(.5f)
        transAnim.start()
    }

    private fun initState() {

        if (foldAble && count == 0) {
            binding.ivReduce.translationX = SizeUtils.dp2px(50f).toFloat()
            binding.ivReduce.alpha = 0f
            binding.tvCount.translationX = SizeUtils.dp2px(25f).toFloat()
            binding.tvCount.alpha = 0f
        } else {
            binding.ivReduce.translationX = 0f
            binding.ivReduce.alpha = 1f
            binding.tvCount.translationX = 0f
            binding.tvCount.alpha = 1f
        }
    }

    fun setOnCountChanged(onCountChanged: (view: CountView, oldCount: Int, newCount: Int) -> Unit) {
        this.onCountChanged = onCountChanged
    }

    fun setMax(max: Int) {
        MAX_VALUE = max
    }

    /**
     * Example: with MIN_VALUE 0 and MAX_VALUE 99, setValue(120) stores 99, shows "99" and disables
     * the add button; setValue(-3) stores 0.
     */
    fun setValue(count: Int) {
        this.count = if (count < MIN_VALUE) {
            MIN_VALUE
        } else if (count > MAX_VALUE) {
            MAX_VALUE
        } else {
            count
        }
        binding.tvCount.text = this.count.toString()

        if (this.count == MAX_VALUE) {
            binding.ivAdd.isEnabled = false
            binding.ivAdd.setImageResource(R.drawable.ba_add)
        } else {
            binding.ivAdd.isEnabled = true
            binding.ivAdd.setImageResource(R.drawable.ba_add_active)

        }

        // The minus button is not disabled here; only its image changes, to the drawable from
        // setReduceDrawable if one was set, else the default inactive one.
        if (this.count == MIN_VALUE) {
            if (reduceDrawable != null) {
                binding.ivReduce.setImageResource(reduceDrawable!!)
            } else {
                binding.ivReduce.setImageResource(R.drawable.ba_reduce)
            }
        } else {
            binding.ivReduce.setImageResource(R.drawable.ba_reduce_active)
        }
        if (foldAble)
            // Folding depends on zero, not on MIN_VALUE, so with a minimum of 1 the views always
            // stay shown.
            animTrans(this.count > 0)
    }

    fun setValueByMax(max: Int) {
        MAX_VALUE = max
        setValue(max)
    }

    private fun tapReduce() {
        // Only proposes a value; count stays the same until the listener calls setValue. At count
        // 0 with MIN_VALUE 0 the result clamps back to 0, so the listener can get equal old and
        // new counts.
        var newCount = count - 1
        if (newCount < MIN_VALUE) {
            newCount = MIN_VALUE
        } else if (newCount > MAX_VALUE) {
            newCount = MAX_VALUE
        }
        onCountChanged.invoke(this, count, newCount)
    }

    private fun tapAdd() {
        var newCount = count + 1
        if (newCount < MIN_VALUE) {
            newCount = MIN_VALUE
        } else if (newCount > MAX_VALUE) {
            newCount = MAX_VALUE
        }
        onCountChanged.invoke(this, count, newCount)
    }

    fun setReduceDrawable(reduceDrawable: Int) {
        this.reduceDrawable = reduceDrawable
    }
}
