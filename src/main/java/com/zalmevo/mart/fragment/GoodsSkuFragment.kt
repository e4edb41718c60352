/*
 * Shows one product's detail page: initParam keeps the GoodsBean passed as an argument, and
 * initViewObservable fills the banner, description images, tags and purchase bar from the host
 * GoodsItemActivity's view model. SKU changes from vSku go to calculatorPrice, which totals the
 * prices of the selected SKUs and pushes them to vPurchase. vPurchase callbacks build GoodsParams
 * from the selected SKUs and the count, then start a cart or buy-now request. initViewObservable
 * reads viewModel.data, so it depends on initParam having stored it.
 */
package com.zalmevo.mart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SdgTag
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.SaveCardPopup
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.GoodsItemActivity
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.BannerSmallAdapter
import com.zalmevo.mart.adapter.GoodsDescAdapter
import com.zalmevo.mart.banner.BannerCmsHolderCreator
import com.zalmevo.mart.bean.BannerBean
import com.zalmevo.mart.databinding.FragmentGoodsItemBinding
import com.zalmevo.mart.viewmodel.GoodsSkuViewModel
import com.zalmevo.mart.widget.PurchasePlusPopup
import com.blankj.utilcode.util.StringUtils

class GoodsSkuFragment : BaseFragment<FragmentGoodsItemBinding, GoodsSkuViewModel>() {

    /**
     * Created in initParam, given the banner image list in the goodsData observer and passed to
     * banner2; stays null if the "item" argument is missing.
     */
    private var mHolderCreator: BannerCmsHolderCreator? = null

    companion object {
        /**
         * The bean is stored under "item" as a Serializable; initParam reads the same key back and
         * stops early when it is absent.
         */
        fun getInstance(data: GoodsBean): GoodsSkuFragment {
            val fragment = GoodsSkuFragment()
            val bundle = Bundle()
            bundle.putSerializable("item", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val bannerAdapter by lazy { BannerSmallAdapter() }
    private val descAdapter by lazy { GoodsDescAdapter() }

    /**
     * Tells the host activity whether the scroll offset has passed 375 px, e.g. y = 400 gives true
     * and y = 300 gives false; other activities are ignored.
     */
    private val listener = NestedScrollView.OnScrollChangeListener { _, x, y, oldx, oldy ->
        (activity as? GoodsItemActivity)?.onHeadTitleChanged(y > 375)
    }

    /**
     * Called once from initParam, after viewModel.data is set, so every handler below can read it.
     */
    private fun initEvent() {
        binding.scrollView.setOnScrollChangeListener(listener)
        // 加减商品
        binding.vPurchase.setOnCountChanged { view, oldValue, newValue ->
            viewModel.commodity_detail_operate(if (newValue > oldValue) "加商品" else "减商品")
            // The checks run in this order, and only the last branch applies the new count through
            // view.setValue; the earlier branches only warn or show a popup.
            if (newValue == 0) {
                ToastHelper.showMessage(StringUtils.getString(R.string.text_cannt_less))
                // 商品逻辑： sku 50 以上弹出提示
            } else if (newValue > 50) {
                // Reached for any count above 50, e.g. 51, before the add-on checks are tried.
                val msg = StringUtils.getString(R.string.text_purchase_max_limit)
                SimplePopup.Builder(requireContext())
                        .setContent(msg)
                        .setPositive(com.zalmevo.common.R.string.text_i_know) { popup ->
                            popup.dismiss()
                        }
                        .show()
                SensorRecord.onPopupShow(
                        "达到结算上限",
                        "商品详情页",
                        "知道了"
                )
                // 减少数量且小于加价购已选数量时提示
            } else if (newValue < oldValue && newValue < binding.vOneMore.getSelectNum()) {
                // Reached when the count drops below the number already picked in vOneMore, e.g.
                // going from 3 to 2 with 3 add-on items picked.
                ToastHelper.showMessage(R.string.text_reduce_apb_goods_pls)
                // 减少数量且小于收费商品已选数量时提示
            } else if (newValue < oldValue && newValue < binding.vPurchasePlus.getSelectCount()) {
                ToastHelper.showMessage(R.string.text_reduce_sub_good_pls)
            } else {
                // Once accepted, the count is passed to the activity and becomes the upper limit
                // for both add-on views, so their selections cannot exceed the main quantity.
                view.setValue(newValue)
                (activity as GoodsItemActivity).onCountAdjust(oldValue, newValue, viewModel.data)
                binding.vOneMore.updateMax(newValue)
                binding.vPurchasePlus.updateGoodsTotalLimit(newValue)
            }
        }
        // SDG 查看优惠弹窗
        binding.vPurchase.setSdgCardPop {
            // Opens the coupon detail only when the SDG object has a product number.
            viewModel.data.sdgObj?.productNo?.let {
                (activity as? GoodsItemActivity)?.getCouponWrapDetail(it)
            }
        }
        // 立即购买
        binding.vPurchase.setOnPurchase {
            // The login check and then the store-open check both return before any request is
            // built.
            if (!SpHelper.isLogin) {
                Navigation.toLoginActivity()
                return@setOnPurchase
            }
            if (LocalUtils.isStoreOffLine()) {
                ToastHelper.showMessage(getString(R.string.text_store_business_off))
                return@setOnPurchase
            }
            val params = packGoodsParams(true)
            // With vOneMore items picked, the main item is added to the cart first and the add-ons
            // are submitted in its callback; this path sends no purchaseProductMap. Otherwise the
            // charged sub-goods map is attached and a direct purchase is made.
            if (binding.vOneMore.getSelectNum() > 0) {
                // 增购
                viewModel.addToCart(params) {
                    viewModel.submitOneMore(binding.vOneMore) {
                        (activity as? GoodsItemActivity)?.onAddCartSuccess(4)
                    }
                }
            } else {
                params.purchaseProductMap = binding.vPurchasePlus.getSelectGoodsMapParams().toMutableMap()
                viewModel.onPurchase(params) {
                    (activity as? GoodsItemActivity)?.onPurchaseSuccess()
                }
            }
            // Tracking runs right after the requests start, not inside their callbacks.
            viewModel.sensorGoodsDetailClick("立即购买", params.skuInfoList, binding.vOneMore)
            viewModel.commodity_detail_operate("立即购买")
            viewModel.new_sensor_buy_now(params.qty)
        }
        // 加入购物车
        binding.vPurchase.setOnAddCart {
            if (!SpHelper.isLogin) {
                Navigation.toLoginActivity()
                return@setOnAddCart
            }
            if (LocalUtils.isStoreOffLine()) {
                ToastHelper.showMessage(getString(R.string.text_store_business_off))
                return@setOnAddCart
            }
            val params = packGoodsParams(false)
            // 如果配置了收费商品， 则弹出选择收费商品弹窗
            val data = binding.vPurchasePlus.getSelectSubGoods()
            // If charged sub-goods are selected, the popup's map becomes purchaseProductMap and
            // the popup is dismissed only in onPurchase's callback; otherwise it is a plain cart
            // add followed by the vOneMore submission.
            if (data.isNotEmpty()) {
                PurchasePlusPopup.show(context, data) { popup, map ->
                    params.purchaseProductMap = map.toMutableMap()
                    viewModel.onPurchase(params) {
                        popup.dismiss()
                        (activity as? GoodsItemActivity)?.onPurchaseSuccess()
                    }
                }
            } else {
                // 执行普通的加购
                viewModel.addToCart(params) {
                    viewModel.submitOneMore(binding.vOneMore) {
                        (activity as? GoodsItemActivity)?.onAddCartSuccess()
                    }
                }
            }
            viewModel.sensorGoodsDetailClick("加入购物车", params.skuInfoList, binding.vOneMore)
            viewModel.commodity_detail_operate("加入购物车")
        }
    }


    /*** 打包商品信息 * @param isRightNow true 为立即购买， false为加入购物车*/
    private fun packGoodsParams(isRightNow: Boolean): GoodsParams {
        // The SKU selection comes from vSku and the quantity from vPurchase; useSdg is 1 only for
        // buy-now on a product with an SDG object, and null otherwise.
        val skuInfos = binding.vSku.getSelectParam()
        // 打包商品信息
        val params = GoodsParams(
            viewModel.data.customerCode,
            viewModel.data.type,
            binding.vPurchase.getCount(), skuInfos.toMutableList(), SpHelper.myStoreId,
            useSdg = if (isRightNow && viewModel.data.sdgObj != null) 1 else null
        )
        return params
    }

    /**
     * A new adapter and layout manager are created on each call; a null or empty list hides the
     * row.
     */
    fun setProductTag(list: List<ProductTagV2>?) {
        if (list != null && list.size > 0) {
            binding.rvTag.visibility = View.VISIBLE
            val adapter = TagV2Adapter(true)
            binding.rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTag.adapter = adapter
            adapter.setList(list)
        } else {
            binding.rvTag.visibility = View.GONE
        }
    }

    /**
     * A null tag leaves whatever image was loaded before; the tag's name is used as the image
     * source.
     */
    fun setZtImgTag(ztImgTag: SdgTag?) {
        if (ztImgTag != null) {
            binding.ivZtImg.load(ztImgTag.name)
        }
    }

    /**
     * Called by the vSku listener on every SKU change. Worked example with one SKU where salePrice
     * is 1000, promotionPrice is 800 and a default property adds 200: promotionPrice = 800 + 200 =
     * 1000 and priceTotal = 1000 + 200 = 1200. A promotion exists, so showPrice(1000, 1200) is
     * called. With promotionPrice 0 instead, both sums are 1200 and showPrice(0, 1200) is called.
     */
    fun calculatorPrice(selectList: List<SkuBean>, attrValue: String) {
        viewModel.selectList = selectList
        // 计算价格
        var promotionPrice = 0
        var priceTotal = 0
        var sdgSalePrice = 0
        var hasPromotionPrice = false
        val builder = StringBuilder()
        // Only a single selected SKU triggers the wow-card fetch (type 0 only), the purchase-plus
        // fetch, tag updates and the SDG top bar.
        if (selectList.size == 1) {
            val bean = selectList[0]
            bean.skuAttrValues?.forEach {
                builder.append(it.attrValueName)
                builder.append(" ")
            }
            bean.skuFeedWayGroups?.forEach {
                val item = it.propertyList?.find { item -> item.defaultFlag == 1 }
                if (item != null) {
                    builder.append(item.propertyName)
                    builder.append(" ")
                }
            }
            //获取订阅的选择规格参数
            val select = builder.trim().toString().replace(" ", "/")
            if (viewModel.data.type == 0) {
                (activity as? GoodsItemActivity)?.viewModel?.getWowCardByProduct(bean.erpCode)
            }
            (activity as? GoodsItemActivity)?.viewModel?.getPurchasePlusList(bean.erpCode)
            // 标签展示
            setProductTag(bean.productTagListV2)
            setZtImgTag(bean.ztImgTag)
            //商品优惠标识
            binding.vPurchase.showSdgDiscount(
                bean.sdgSalePrice,
                bean.sdgDiscountPrice
            )
            if (bean.sdgSalePrice != null) {
                binding.vPurchase.binding.llSdgTop.visibility = View.VISIBLE
            } else {
                binding.vPurchase.binding.llSdgTop.visibility = View.GONE
            }
        }
        val goodsStatus = viewModel.data.status
        // selectList must be non-empty, because its first element is read here without a size
        // check.
        val showSdgDiscount = selectList[0].sdgSalePrice != null
        selectList.forEach {
            // Each SKU adds its promotion price when that is above 0, otherwise its sale price; a
            // non-numeric or null SDG sale price counts as 0.
            promotionPrice += if (it.promotionPrice > 0) {
                it.promotionPrice
            } else {
                it.salePrice
            }
            priceTotal += it.salePrice
            sdgSalePrice += it.sdgSalePrice?.toIntOrNull() ?: 0
            hasPromotionPrice = hasPromotionPrice || it.promotionPrice > 0
            // The addPrice of each group's default property (defaultFlag == 1) is added to all
            // three sums.
            it.skuFeedWayGroups?.also {
                for (group in it) {
                    val item = group.propertyList?.find { it.defaultFlag == 1 }
                    if (item != null) {
                        promotionPrice += item.addPrice
                        priceTotal += item.addPrice
                        sdgSalePrice += item.addPrice
                    }
                }
            }
        }
        // Kept on the view model so later tracking and purchase code can use the totals from the
        // latest selection.
        viewModel.price = promotionPrice
        viewModel.priceTotal = priceTotal
        viewModel.sdgSalePrice = sdgSalePrice
        viewModel.commodity_detail_operate(attrValue, priceTotal, promotionPrice)
        if (hasPromotionPrice) {
            binding.vPurchase.showPrice(promotionPrice, priceTotal)
        } else {
            binding.vPurchase.showPrice(0, promotionPrice)
        }
        //SDG 优惠信息
        if (viewModel.data.type == 0) {//多规格
            // For multi-spec products, the SDG price is the summed sdgSalePrice, and the discount
            // comes from the first selected SKU only.
            if (viewModel.selectList.size > 0) {
                binding.vPurchase.showSdgPrice(
                    promotionPrice, viewModel.sdgSalePrice,
                    viewModel.selectList[0].sdgDiscountPrice?.toIntOrNull() ?: 0
                )
                //商品优惠标识
                binding.vPurchase.showSdgDiscount(
                    viewModel.sdgSalePrice.toString(),
                    viewModel.selectList[0].sdgDiscountPrice
                )
            }
        } else {//单规格
            // For single-spec products, the product-level SDG values are used instead of the SKU
            // sums.
            binding.vPurchase.showSdgPrice(
                promotionPrice,
                viewModel.data.sdgSalePrice?.toIntOrNull() ?: 0,
                viewModel.data.sdgDiscountPrice?.toIntOrNull() ?: 0
            )
        }
        binding.vPurchase.showStatus(
            goodsStatus, viewModel.data.sdgObj,
            showSdgDiscount
        )
        // vOneMore returns the add-on label for the first SKU; an empty label hides tvOneMoreTag
        // and replaces the text the goodsData observer set.
        if (selectList.isNotEmpty()) {
            val addOn = binding.vOneMore.showDataBySku(selectList[0].skuId, viewModel.data)
            binding.tvOneMoreTag.apply {
                text = addOn
                isVisible = !TextUtils.isEmpty(addOn)
            }
        }
    }

    /**
     * If the "item" argument is missing, nothing below runs: no banner creator, no list setup and
     * no event handlers.
     */
    override fun initParam(bundle: Bundle?) {
        val item = arguments?.getSerializable("item") as? GoodsBean ?: return
        viewModel.data = item
        mHolderCreator = BannerCmsHolderCreator()
        binding.recyclerImages.let {
            //关闭滚动惯性
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = descAdapter
        }
        initEvent()
    }

    /**
     * Every observer is registered only when the host is a GoodsItemActivity; under any other host
     * the page stays unbound.
     */
    override fun initViewObservable() {
        val activityViewModel = (activity as? GoodsItemActivity)?.viewModel
        if (activityViewModel != null) {
            viewModel.firstSecName = activityViewModel.firstSecName
            viewModel.secondSecName = activityViewModel.secondSecName

            //商详页埋点
            NewSensorRecord.commodity_detail_view(
                LocalUtils.orderModeToStr(SpHelper.orderMode),
                LocalDataSource.getMyStore()?.storeId,
                LocalDataSource.getMyStore()?.storeName,
                LocalDataSource.getMyStore()?.distance
                    ?: 0f, if (viewModel.data.type == 1) viewModel.data.customerCode else "",
                if (viewModel.data.type != 1) viewModel.data.customerCode else ""
                , LocalUtils.getCommodityType(viewModel.data.type)
                , viewModel.firstSecName, viewModel.secondSecName, viewModel.data.productName,
                viewModel.data.productTag, viewModel.data.newAddPriceBuyLog, viewModel.data.finalPrice,
                if (viewModel.data.promotionPrice == 0) viewModel.data.finalPrice else viewModel.data.promotionPrice
            )

            // The first callback buys the wow card and records the click; the second opens the
            // given web link.
            activityViewModel.wowCardData.observe(this) { it ->
                binding.vWowCard.showDataInSafe(it, {
                    (activity as? GoodsItemActivity)?.onWowCardPurchase(it)
                    viewModel.sensorWowCardBannerClick()
                }, {
                    Navigation.openWeb(it)
                })
            }

            // A result whose first value is 0 reloads the wow card for the first selected SKU's
            // erpCode, or for "" if nothing is selected.
            activityViewModel.payResultData.observe(this) { result ->
                if (result.first == 0) {
                    val first = viewModel.selectList.firstOrNull()
                    val msg = first?.erpCode ?: ""
                    activityViewModel.getWowCardByProduct(msg)
                }
            }
            // The main picture comes first, then detailPicture without its first entry, e.g. a
            // main picture plus 3 detail pictures gives 3 banner images.
            activityViewModel.goodsData.observe(this) { data ->
                val images = arrayListOf<BannerBean>()
                images.add(BannerBean(data.picture.orEmpty()))//主图
                val dataList = (data.detailPicture ?: arrayListOf()).toMutableList()
                if (dataList.size > 0) {//删除首图数据
                    dataList.removeAt(0)
                    (0 until dataList.size).forEach {
                        images.add(BannerBean(dataList[it]))
                    }
                }
                mHolderCreator?.setData(images)

                // Autoplay and indicator dots are only turned on when there is more than one
                // image.
                binding.banner2.setAutoPlayAble(images.size > 1)
                binding.banner2.setPointsIsVisible(images.size > 1)
                binding.banner2.setBannerData(images, mHolderCreator)
                binding.tvGoodsName.text = data.productName
                binding.tvOneMoreTag.text = data.addPriceBuyLog
                binding.tvOneMoreTag.isVisible = data.addPriceBuyLog != null
                binding.tvGoodsDesc.apply {
                    text = data.subTitle
                    isVisible = data.subTitle != null
                }
                // The listener is attached again on each goodsData emission, so price calculation
                // always uses the latest product.
                binding.vSku.setOnSkuChangedListener { list, attrValue ->
                    calculatorPrice(list, attrValue)
                }
                //SDG 优惠信息
                binding.vPurchase.showSdg(data)
                // vAttribute hands its SKU list to vSku; with exactly one SKU, that SKU's tags and
                // SDG badge are shown at once.
                binding.vAttribute.setData(data) {
                    binding.vSku.setData(it)
                    if (it.size == 1) {
                        setProductTag(it[0].productTagListV2)
                        setZtImgTag(it[0].ztImgTag)
                        //商品优惠标识
                        binding.vPurchase.showSdgDiscount(
                                it[0].sdgSalePrice,
                                it[0].sdgDiscountPrice
                        )
                    }
                }
                // Each emission resets the quantity to 1 and caps the vOneMore selection at 1 to
                // match.
                binding.vPurchase.showCount(1)
                binding.vOneMore.updateMax(1)
                descAdapter.setList(data.detailDescPicture.orEmpty())
                //单规格处理标签数据
                if (viewModel.data.type != 0) {
                    // Single-spec products (type other than 0) take their tags from the product,
                    // since calculatorPrice only sets tags from a SKU.
                    setProductTag(data.productTagListV2)
                    setZtImgTag(data.ztImgTag)
                }
            }
            // Charged sub-goods from the activity feed vPurchasePlus, which the purchase and cart
            // handlers read from.
            activityViewModel.subGoodsData.observe(this) {
                //商品收费项
                binding.vPurchasePlus.setData(it.productRow)
            }
            // A non-null wrap result opens the save-card popup, together with whether the user
            // already holds the card.
            activityViewModel.wrapData.observe(this) {
                if (it != null) {
                    SaveCardPopup.build(requireContext(), it, activityViewModel.isHoldCard())
                }
            }
        }
    }

}
