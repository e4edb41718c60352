/*
 * Shows the menu page's shopping cart as a bottom bar with a sliding item list, and turns cart
 * actions into calls on a CartViewModel. The constructor inflates the layout and wires the static
 * buttons, but most handlers read the lateinit viewModel, so observeData must be called before the
 * user can touch the cart. After that, LiveData emissions drive the UI: cart totals update the bar
 * and cache the price-label visibilities, and the goods list feeds the adapter and picks the empty
 * or non-empty layout. Expand and collapse go through animExpand, which keeps the list, the
 * optional mask and the expand flag in step.
 */
package com.zalmevo.mart.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.deleteLine
import com.zalmevo.common.utils.setEndDrawable
import com.zalmevo.common.utils.setTextViewDrawable
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.MenuActivity
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.Cart2Adapter
import com.zalmevo.mart.databinding.ViewMenuCartBinding
import com.zalmevo.mart.viewmodel.CartViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

class MenuCartView : FrameLayout {
    val TAG = "x-era"
    lateinit var binding: ViewMenuCartBinding
    lateinit var viewModel: CartViewModel
    /**
     * Lazy holder, so callers read the adapter through .value; the constructor forces it when it
     * attaches the adapter to the RecyclerView. The callbacks inside read viewModel only when the
     * user taps, not when the adapter is built.
     */
    val mAdapter = lazy {
        Cart2Adapter().apply {
            setDiffCallback(diff)
            // The view model receives changeNum - count as a delta, so count 3 with changeNum 4
            // sends +1 and count 3 with changeNum 0 sends -3.
            setCountChangedListener { goodsBean, count, changeNum ->
                if (changeNum == 0) {//数量减为0时,删除之前给提示
                    // Going to zero removes the item, so the update is sent only after the user
                    // confirms in the popup; choosing to keep the item sends nothing.
                    SimplePopup.Builder(this@MenuCartView.context)
                        .setContent(R.string.text_ensure_delete_it, 0, R.mipmap.ma_cry)
                        .setNegative(R.string.text_ensure_delete) {
                            val task = viewModel.updateGoodsNum(goodsBean, changeNum - count)
                            // The loading popup is tied to the returned task, so it stays up while
                            // the update runs.
                            LoadingPopup.show(this@MenuCartView.context, task)
                            viewModel.sensorPopupShow("购物袋-删除商品")
                            it.dismiss()
                        }.setPositive(R.string.text_keep_it) {
                            it.dismiss()
                        }.show()
                } else {
                    val task = viewModel.updateGoodsNum(goodsBean, changeNum - count);
                    LoadingPopup.show(this@MenuCartView.context, task)
                }
            }
            addChildClickViewIds(
                R.id.iv_select,
                R.id.tv_delete,
                R.id.iv_goods_img,
                R.id.tv_goods_name,
                R.id.tv_goods_desc,
                R.id.cl_head_invalid,
                R.id.tv_clear_invalid
            )
            // Every view id registered above ends up in this handler; ids without their own branch
            // fall through to else.
            setOnItemChildClickListener { _, view, position ->
                val bean = getItem(position)
                when (view.id) {
                    R.id.iv_select -> {
                        // Items with useCoupon set to true ignore select taps, so their selection
                        // cannot be toggled from here.
                        if (bean.useCoupon != true) {
                            viewModel.selectGoodsOption(bean)

                        }
                    }

                    R.id.tv_delete -> {
                        SimplePopup.Builder(this@MenuCartView.context)
                            .setContent(R.string.text_ensure_delete_it, 0, R.mipmap.ma_cry)
                            .setNegative(R.string.text_ensure_delete) {
                                // Deletion runs only from the confirm button; the tracking calls
                                // are also made only on confirm.
                                val task = viewModel.deleteGoodsFromCart(bean)
                                LoadingPopup.show(this@MenuCartView.context, task)
                                viewModel.sensorPopupShow("购物袋-删除商品")
                                viewModel.sensorCartClick("删除")
                                it.dismiss()
                            }.setPositive(R.string.text_keep_it) {
                                it.dismiss()
                            }.show()
                    }

                    R.id.tv_clear_invalid -> {
                        SimplePopup.Builder(this@MenuCartView.context)
                            .setContent(R.string.text_ensure_clear_invaid)
                            .setNegative(R.string.text_clear) {
                                val task = viewModel.clearCartInvalid()
                                LoadingPopup.show(this@MenuCartView.context, task)
                                it.dismiss()
                            }.setPositive(R.string.text_cancel) {
                                it.dismiss()
                            }.show()
                        // These tracking calls run as soon as the popup opens, whatever the user
                        // then picks.
                        viewModel.sensorCartClick("清空无效商品")
                        viewModel.sensorPopupShow("购物袋-清空无效商品", "清空 取消")
                    }

                    else -> {
                        // Covers the image, name, description and invalid-header taps; only items
                        // whose status is 1 open the goods detail page, and all others are
                        // ignored.
                        if (getItem(position).status != 1) return@setOnItemChildClickListener
                        Navigation.openGoodsDetail(
                            getItem(position).customerCode,
                            SpHelper.menuModel
                        )
                    }
                }
            }
        }
    }
    /**
     * Optional overlay set through bindMask; every use is null-safe, so the cart works without
     * one.
     */
    var vMask: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewMenuCartBinding.inflate(LayoutInflater.from(context), this, true)
        val recyclerGoods = binding.recyclerGoods
        recyclerGoods.layoutManager = LinearLayoutManager(context)
        recyclerGoods.adapter = mAdapter.value
        // An empty click listener makes the view clickable, so taps on the cart bar and the root
        // are consumed and do not reach the views underneath.
        binding.clCart.setOnClickListener {}
        binding.ivType.setOnClickListener {
            SensorRecord.onIconOperate("购物车", "菜单")
            animExpand(!expand)
        }
        binding.root.setOnClickListener {}
        binding.moCartHead.tvPackageFee.setOnClickListener {
            // Does nothing when there is no cart data yet or when packageFeeScript is null.
            val tips = viewModel.getCartData().value?.packageFeeScript ?: return@setOnClickListener
            PackageFeePopup.show(context, tips)
        }
        binding.moCartHead.tvClearCart.setOnClickListener {
            SimplePopup.Builder(context)
                .setContent(R.string.text_ensure_clear_all)
                .setNegative(R.string.text_clear) {
                    viewModel.clearCart()
                    it.dismiss()
                }.setPositive(R.string.text_cancel) {
                    it.dismiss()
                }.show()
            viewModel.sensorCartClick("清空购物袋")
            viewModel.sensorPopupShow("购物袋-清空商品", "清空 取消")
        }
        binding.vSubmit.setOnClickListener {
            // Checks run in order: store offline first, then an empty selection; only after both
            // pass are CartParams built and settlement opened.
            if (LocalUtils.isStoreOffLine()) {
                ToastHelper.showMessage(R.string.text_store_business_off)
                return@setOnClickListener
            }
            val cartIds = viewModel.getSelectUuid()
            if (cartIds.isEmpty()) {
                ToastHelper.showMessage(R.string.text_select_goods_please)
                return@setOnClickListener
            }
            // Built from the selected cart ids and the stored store id and menu mode, with 0 as
            // the last argument.
            val cartParams = CartParams(cartIds, SpHelper.myStoreId, SpHelper.menuModel, 0)
            Navigation.openSettlement(context, cartParams, 0, true)
            SensorRecord.onShoppingCartSubmit()
        }
        binding.tvPriceTotal.apply {
            deleteLine()
        }
    }

    private var expand = false
    /**
     * Defaults used by shopcartNoEmptyShow if the goods list arrives before the first cart-data
     * emission has cached real values.
     */
    private var priceTotalVisibility = INVISIBLE
    private var priceDiscountVisibility = GONE

    /**
     * Asking for the current state skips the animation and calls onComplete right away, so callers
     * can rely on the callback either way.
     */
    fun animExpand(expand: Boolean, onComplete: (() -> Unit) = {}) {
        if (this.expand == expand) {
            onComplete()
            return
        }
        this.expand = expand
        val animation = when (expand) {
            true -> AnimationUtils.loadAnimation(context, R.anim.page_slide_out)
            false -> AnimationUtils.loadAnimation(context, R.anim.page_slide_in)
        }
        // When expanding, the list and mask are shown before the animation starts so the slide is
        // visible; when collapsing, they are hidden only in onAnimationEnd, after the slide has
        // finished.
        if (expand) {
            binding.groupList.visibility = VISIBLE
            vMask?.visibility = VISIBLE
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Reads the expand parameter captured by this call, not the field, so a later call
                // cannot change what this listener does.
                if (!expand) {
                    binding.groupList.visibility = GONE
                    vMask?.visibility = GONE
                }
                onComplete()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.groupList.startAnimation(animation)
    }

    /**
     * Tapping the mask always collapses the list.
     */
    fun bindMask(view: View) {
        vMask = view
        vMask?.setOnClickListener {
            animExpand(false)
        }
    }

    /**
     * Pulses the count badge to 1.5 times its size and back over 350 ms, after a 550 ms delay. It
     * runs on every cart-data emission, not only when items are added.
     */
    fun cartIncAnim() {
        val scaleX = ObjectAnimator.ofFloat(binding.tvCount, "scaleX", 1f, 1.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.tvCount, "scaleY", 1f, 1.5f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 350
        animatorSet.startDelay = 550
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Stores the view model for every click handler in this class, then subscribes to its streams;
     * each observer is bound to owner's lifecycle.
     */
    fun observeData(viewModel: CartViewModel, owner: LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.getSdgObjData().observe(owner) {
            if (it != null) {
                binding.flSdgContainer.visibility = View.VISIBLE
                binding.viewBottom.visibility = View.GONE
                // A non-null card object shows the card block in place of the bottom spacer; null
                // does the reverse.
                ImageLoader.loadImgToBackground(context, it.cardBackImg, binding.llSdg, R.mipmap.ba_coupon_top_bg)
                val ivCardImg = binding.ivCardImg
                ivCardImg.load(it.cardImg)
                binding.tvCardName.text = it.cardName
                // Builds the description as the fixed prefix followed by each coupon as num and
                // name in bold colour, with a bold plus between entries; two coupons give prefix,
                // first, plus, second. A null list leaves only the prefix.
                val emptyText = SpanUtils.with(binding.tvCardDesc)
                    .append("立享")
                it.couponDetailList?.forEachIndexed { index, bean ->
                    if (index != 0) {
                        emptyText.append("+").setBold()
                    }
                    emptyText
                        .append("${bean.num}张${bean.name}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d))
                        .setBold()
                }
                emptyText.create()
                SpanUtils.with(binding.tvCardPrice)
                    .append(LocalUtils.price2StrNoUnit(it.cardPrice?.toIntOrNull() ?: 0))
                    .append("元")
                    .setFontSize(10, true)
                    .create()
            } else {
                binding.flSdgContainer.visibility = View.GONE
                binding.viewBottom.visibility = View.VISIBLE
            }
            // The check icon follows it?.checked, so a null object shows as unchecked.
            if (it?.checked == true) {
                binding.ivCheck.setImageResource(R.mipmap.ba_checked_circle_one)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.ba_check_un_circle)
            }
            // The listener is replaced on every emission so that it reads the latest card object.
            binding.ivCheck.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (ClickFilter.isDoubleClick()) return
                    if (it?.checked == true) {
                        viewModel.setUseSdg(0)
                        viewModel.selectSdgOption()
                    } else {
                        // When the cart already uses a coupon, turning the card on needs
                        // confirmation first; otherwise it is turned on directly with setUseSdg(1)
                        // and selectSdgOption.
                        if (viewModel.getCartData().value?.useSyCouopn == true) {
                            val centerCommonDialog = CenterCommonDialog(context)
                            centerCommonDialog.setContent("购物车中已用券，该操作将放弃用券")
                            centerCommonDialog.setConfirmText("确定")
                            centerCommonDialog.setCancelText("取消")
                            centerCommonDialog.setContentSize(R.dimen.s15)
                            centerCommonDialog.setCancelListener {
                                centerCommonDialog.dismiss()
                            }
                            centerCommonDialog.setConfirmListener {
                                viewModel.setUseSdg(1)
                                viewModel.selectSdgOption()
                            }
                            CenterCommonDialog.show(context, centerCommonDialog)

                        } else {
                            viewModel.setUseSdg(1)
                            viewModel.selectSdgOption()
                        }
                    }
                }
            })
            // The adapter also gets the card object, including null.
            mAdapter.value.sdgObj = it
        }
        viewModel.getCartData().observe(owner) {
            binding.tvCount.text = "${it?.cartTotalQty}"
            // The badge hides when the quantity is null or 0.
            binding.tvCount.visibility = if ((it?.cartTotalQty ?: 0) > 0) VISIBLE else GONE
            binding.tvPriceCount.setPrice(it?.payTotalPrice ?: 0)
            binding.tvPriceCount.text = LocalUtils.price2Str0(it?.payTotalPrice ?: 0)
            val mDiscountStr = LocalUtils.price2Str(it?.discountTotalAmt ?: 0)
            binding.tvPriceTotal.text = LocalUtils.price2Str(it?.originalTotalPrice ?: 0)
            // The original total shows only when a discount string exists and the original total
            // is above the pay total; original 3000 with pay 2500 shows it, and equal totals hide
            // it.
            binding.tvPriceTotal.visibility =
                if (mDiscountStr.isNotEmpty() && (it?.originalTotalPrice
                        ?: 0) > (it?.payTotalPrice ?: 0)
                ) VISIBLE else INVISIBLE

            binding.tvRecommend.text = it?.discountsScript
            // Only null hides the recommendation group; an empty string still leaves it visible.
            binding.groupRecommend.visibility =
                if (it?.discountsScript != null) VISIBLE else INVISIBLE
            // With a coupon in use the mode label gets an end icon and toggles the coupon tip and
            // its triangle; otherwise the icon is cleared and the click is removed.
            if (it?.useSyCouopn == true) {
                binding.moCartHead.tvMenuMode.setEndDrawable(R.mipmap.ba_tishishuoming)
                binding.moCartHead.tvMenuMode.setOnClickListener {
                    if (binding.tvCouponTips.visibility == VISIBLE) {
                        binding.tvCouponTips.visibility = GONE
                        binding.ivTriangle.visibility = GONE
                    } else {
                        binding.tvCouponTips.visibility = VISIBLE
                        binding.ivTriangle.visibility = VISIBLE
                    }
                }
            } else {
                binding.moCartHead.tvMenuMode.setTextViewDrawable(
                    binding.moCartHead.tvMenuMode,
                    R.mipmap.ba_tishishuoming,
                    -1
                )
                binding.moCartHead.tvMenuMode.setOnClickListener(null)
            }
            binding.moCartHead.tvMenuMode.text =
                StringUtils.getString(if (2 == SpHelper.menuModel) R.string.text_wai_mai_order else R.string.text_tang_shi_order)
            showPackageFee(it?.packageFee)
            // When the store is offline, the rest layout replaces the main bar and the discount
            // line is hidden whatever the cart contains.
            if (LocalUtils.isStoreOffLine()) {
                binding.tvCount.setBackgroundResource(R.drawable.shape_solid_white_gray_circle)
                binding.clMainRest.visibility = VISIBLE
                binding.clMain.visibility = INVISIBLE
                binding.tvPriceDiscount.visibility = GONE

                when (SpHelper.menuModel) {
                    2 -> binding.ivType.setImageResource(R.mipmap.ma_wai_mai_gray_up)
                    else -> binding.ivType.setImageResource(R.mipmap.ma_tang_shi_gray_up)
                }
            } else {
                binding.tvCount.setBackgroundResource(R.drawable.shape_solid_white_red_circle)
                binding.clMain.visibility = VISIBLE
                binding.clMainRest.visibility = INVISIBLE
                when (SpHelper.menuModel) {
                    2 -> {
                        binding.ivType.setImageResource(R.mipmap.ma_wai_mai_up)
                        // Builds freightScript, payFreight, a space and originalFreight; the
                        // strikethrough applies only to the last appended part, originalFreight.
                        // The line shows only when freightScript is non-empty.
                        SpanUtils.with(binding.tvPriceDiscount)
                            .append(it?.freightScript ?: "")
                            .append(it?.payFreight ?: "")
                            .append(" ")
                            .append(it?.originalFreight ?: "")
                            .setStrikethrough()
                            .create()
                        binding.tvPriceDiscount.visibility =
                            if (TextUtils.isEmpty(it?.freightScript)) GONE else VISIBLE
                    }

                    else -> {
                        binding.ivType.setImageResource(R.mipmap.ma_tang_shi_up_new)
                        binding.tvPriceDiscount.text =
                            StringUtils.getString(R.string.text_total_discount, mDiscountStr)
                        // Outside mode 2 the line shows the total discount, and only when the
                        // discount string is non-empty.
                        binding.tvPriceDiscount.visibility =
                            if (mDiscountStr.isNotEmpty()) VISIBLE else GONE
                    }
                }
            }
            // Caches the visibilities just set so that shopcartNoEmptyShow can restore them after
            // shopcartEmptyShow has forced them to GONE.
            priceTotalVisibility = binding.tvPriceTotal.visibility
            priceDiscountVisibility = binding.tvPriceDiscount.visibility
            cartIncAnim()
        }
        viewModel.getGoodsData().observe(owner) {
            mAdapter.value.setList(it)
            // The list is capped at 318 dp once it has 3 or more items and wraps its content below
            // that; the height changes only when the params are LinearLayout params.
            binding.recyclerGoods.layoutParams.let { layoutParams ->
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.height =
                        if (it.size >= 3) SizeUtils.dp2px(318f) else LayoutParams.WRAP_CONTENT
                }
            }
            // An empty list collapses first, and only after the collapse (or at once if already
            // collapsed) shows the bar, hides the mask and switches to the empty layout.
            if (it.isEmpty()) {
                animExpand(false) {
                    visibility = VISIBLE
                    vMask?.visibility = GONE
                    shopcartEmptyShow()
                }
            } else {
                // The shared expandOnce flag is cleared before expanding, so only the first
                // non-empty list auto-expands and later emissions just show the bar.
                if (MenuActivity.expandOnce) {//首次进入升开一次
                    MenuActivity.expandOnce = false
                    animExpand(true)
                    visibility = VISIBLE
                    shopcartNoEmptyShow()
                } else {
                    visibility = VISIBLE
                    shopcartNoEmptyShow()
                }
            }
        }
        viewModel.getCartApbData().observe(owner) {
            binding.vMore.setData(it)
        }
        viewModel.getSubGoodsDropData().observe(owner) {
            oneMoreFlashAnim()
        }
        // Sub-goods changes send the same changeNum - count delta and refresh the cart data from
        // the callback passed in.
        binding.vMore.setOnGoodsCountChangedListener { goodsBean, count, changeNum ->
            val task = viewModel.updateSubGoodsNum(goodsBean, changeNum - count) {
                viewModel.refreshCartData()
            }
            LoadingPopup.show(context, task)
        }
        // Any CartUpdateEvent posted on the bus triggers a cart refresh.
        LiveBus.with(CartUpdateEvent::class.java).observe(owner, { viewModel.refreshCartData() }, false)
    }

    /**
     * Fades vMore out and in twice at a steady rate over one second; it runs on each sub-goods
     * drop emission.
     */
    private fun oneMoreFlashAnim() {
        val alphaAnimator = ObjectAnimator.ofFloat(binding.vMore, "alpha", 1f, 0f, 1f, 0f, 1f)
        alphaAnimator.duration = 1000
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.start()
    }

    /**
     * Disables submit and hides every price label; tvEmptyDesc is shown in their place.
     */
    private fun shopcartEmptyShow() {
        binding.tvPriceCount.visibility = GONE
        binding.tvPriceUnit.visibility = GONE
        binding.tvPriceDiscount.visibility = GONE
        binding.tvPriceTotal.visibility = GONE
        binding.tvEmptyDesc.visibility = VISIBLE
        binding.vSubmit.isEnabled = false
        binding.vSubmit.setBackgroundResource(R.drawable.shape_solid_b4b4b4_21)
        binding.clMain.setBackgroundResource(R.drawable.shape_solid_f0f0f0_100)
    }

    private fun shopcartNoEmptyShow() {
        binding.tvPriceCount.visibility = VISIBLE
        binding.tvPriceUnit.visibility = VISIBLE
        // Restores the visibilities cached by the cart-data observer instead of forcing them
        // visible, so labels that should stay hidden are not shown.
        binding.tvPriceDiscount.visibility = priceDiscountVisibility
        binding.tvPriceTotal.visibility = priceTotalVisibility
        binding.tvEmptyDesc.visibility = GONE
        binding.vSubmit.isEnabled = true
        binding.vSubmit.setBackgroundResource(R.drawable.ripper_solid_red_21)
        binding.clMain.setBackgroundResource(R.drawable.shape_solid_d0a060_100)
    }

    private fun showPackageFee(fee: Int?) {
        // Null and 0 both hide the fee; any other value, for example 200, builds an opening
        // parenthesis, the label, a warning icon, the fee formatted by price2Str in the main
        // colour, and a closing parenthesis.
        binding.moCartHead.tvPackageFee.visibility =
            if (fee == null || fee == 0) INVISIBLE else VISIBLE
        if (fee != null && fee != 0) {
            SpanUtils.with(binding.moCartHead.tvPackageFee)
                .append("(餐盒费")
                .appendImage(R.mipmap.ba_warn, 2)
                .append(LocalUtils.price2Str(fee))
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .append(")")
                .create()
        }
    }

    /**
     * Uses viewModel, so it only works after observeData has been called.
     */
    fun loadCartByStore() {
        viewModel.refreshCartData()
    }

    /**
     * Menu mode 2 runs onSelectAddress, and any other mode runs onSelectStore.
     */
    fun setOnStoreOff(onSelectStore: () -> Unit, onSelectAddress: () -> Unit) {
        binding.vChangeStore.setOnClickListener {
            if (SpHelper.menuModel == 2) {
                onSelectAddress()
            } else {
                onSelectStore()
            }
        }
    }
}
