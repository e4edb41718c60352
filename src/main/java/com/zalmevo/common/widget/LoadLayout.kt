/*
 * A FrameLayout overlay that switches between loading, empty, failure, no-network and success
 * presentations. Callers first set placeholder content with the preSet methods, which return this
 * for chaining, and register the content view with registerSuccess. They then call update with a
 * state code. Each placeholder state copies its PlaceBean into the same image, notice text and
 * action button, and showUI then sets the visibility of the loading module, those widgets, the
 * registered view and this layout. If no bean is preset for a state, the widgets keep whatever
 * content the previously shown state left in them.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewLoadLayoutBinding
import com.blankj.utilcode.util.ColorUtils

/**
 * 状态更改页面，需要调用update改变状态
 * 系统状态：ba_no_network->没有网络围观
 * [showSuccess]隐藏所有页面
 */
class LoadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: ViewLoadLayoutBinding
    init {
        binding = ViewLoadLayoutBinding.inflate(LayoutInflater.from(context),this, true)
    }

    private var emptyBean: PlaceBean? = null
    private var failBean: PlaceBean? = null
    private var badNetBean: PlaceBean? = null
    private var successView: View? = null



    /**
     * Codes are 0 loading, 1 success, 2 empty, 3 failure and 4 no network. Any other value matches
     * no branch and leaves the current presentation unchanged.
     */
    fun update(state: Int) {
        when (state) {
            0 -> this.showLoad()
            1 -> this.showSuccess()
            2 -> this.showEmpty()
            3 -> this.showFail()
            4 -> this.showBadNet()
        }
    }

    private fun showBadNet() {
        badNetBean?.let {
            binding.ivPlace.setImageResource(it.icon)
            binding.tvNotice.text = it.notice
            binding.bnEvent.text = it.event
            // The listener captures this bean instance, so a later preSet call replaces the
            // callback only after this state is shown again.
            binding.bnEvent.setOnClickListener {view ->
                    it.onEvent()
            }
            binding.bnEvent.setTextColor(ColorUtils.getColor(R.color.color_white))
            binding.bnEvent.setBackgroundResource(R.drawable.ripper_solid_orange_18)
        }
        // The button shows only when the label is non-empty. A missing bean yields length 0, so
        // the button stays hidden.
        showUI(false, true, (badNetBean?.event?.length ?: 0)>0,false)
    }

    private fun showEmpty() {
        emptyBean?.let {
            binding.ivPlace.setImageResource(it.icon)
            binding.tvNotice.text = it.notice
            binding.bnEvent.text = it.event
            binding.bnEvent.setOnClickListener {view ->
                    it.onEvent()
            }
            binding.bnEvent.setTextColor(ColorUtils.getColor(R.color.color_white))
            binding.bnEvent.setBackgroundResource(R.drawable.ripper_solid_orange_18)
        }
        showUI(false, true, (emptyBean?.event?.length ?: 0)>0,false)

    }

    private fun showSuccess() {
        showUI(false,false,false,true)
    }

    private fun showUI(isShowLoad: Boolean, isShowNotice: Boolean, isShowEvent: Boolean, isShowSuccess: Boolean) {
        binding.moduleLoad.root.visibility = if(isShowLoad) VISIBLE else GONE
        binding.ivPlace.visibility = if(isShowNotice) VISIBLE else GONE
        binding.tvNotice.visibility = if(isShowNotice) VISIBLE else GONE
        binding.bnEvent.visibility = if(isShowEvent) VISIBLE else GONE
        successView?.visibility = if(isShowSuccess) VISIBLE else GONE
        // The layout hides itself only in the success state and becomes visible again for every
        // other state.
        visibility = if(isShowSuccess) GONE else VISIBLE
    }

    fun showLoad() {
        showUI(true,false,false,false)
    }

     fun showFail() {
        failBean?.let {
            binding.ivPlace.setImageResource(it.icon)
            binding.tvNotice.text = it.notice
            binding.bnEvent.text = it.event
            binding.bnEvent.setOnClickListener {view -> it.onEvent() }
            // The failure button uses main-colour text on a stroked background, unlike the solid
            // orange with white text used by the empty and no-network states.
            binding.bnEvent.setTextColor(ColorUtils.getColor(R.color.color_main))
            binding.bnEvent.setBackgroundResource(R.drawable.ripple_stroke_orange_17)
            binding.bnEvent.visibility  = if (it.event.isNotEmpty()) VISIBLE else GONE
        }
        showUI(false, true, (failBean?.event?.length ?: 0)>0,false)
    }

    //预设bean

    /**
     * 预设的没网页面
     */
    fun preSetBadNet(onEvent: ()->Unit): LoadLayout {
        // The icon, notice and button label are fixed, and only the retry callback comes from the
        // caller.
        badNetBean = PlaceBean(
            R.mipmap.ba_no_network,"网络连接失败","重新加载",onEvent)
        return this
    }

    /**
     * 预设为空的样式
     */
    fun preSetEmpty(icon: Int, msg: String, event: String = "", onEvent: ()->Unit = {}): LoadLayout {
        // The default empty label means the empty state shows no button.
        emptyBean = PlaceBean(icon, msg, event, onEvent)
        return this
    }


    /**
     * 预设失败样式
     */
    fun preSetFail(icon: Int = R.mipmap.ba_service_error, msg: String = "出现一点小问题", event: String = "", onEvent: ()->Unit = {}): LoadLayout {
        failBean = PlaceBean(icon, msg, event, onEvent)
        return this
    }

    /**
     * 注册成功的页面
     */
    fun registerSuccess(view: View) {
        // Only showUI toggles this view. Without it, the success state just hides this layout.
        successView = view
    }

    /**
     * Holds an icon resource, notice text, button label and click callback. An empty label hides
     * the button.
     */
    data class PlaceBean(
        var icon: Int = 0, var notice: String? = null,
        var event: String = "", var onEvent: ()->Unit = {})
}
