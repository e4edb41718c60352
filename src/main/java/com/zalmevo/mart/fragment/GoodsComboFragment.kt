/*
 * Shows a combo product's detail page. It reads a GoodsBean from the arguments, then builds the
 * banner, title, description and tags, and adds one SkuSelectListView per product group when the
 * type is 3. Price and status are recomputed whenever a group's selection changes. Purchase and
 * add-to-cart collect each group's selected param into GoodsParams, pass it to the view model and
 * tie a loading popup to the returned job. Category names, wow card, pay result and wrap data come
 * from the host GoodsItemActivity's view model. Count changes and successes are reported back to
 * that activity.
 */
package com.zalmevo.mart.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.zalmevo.common.data.bean.app.SdgTag
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.SaveCardPopup
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.GoodsItemActivity
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.BannerSmallAdapter
import com.zalmevo.mart.adapter.GoodsDescAdapter
import com.zalmevo.mart.banner.BannerCmsHolderCreator
import com.zalmevo.mart.bean.BannerBean
import com.zalmevo.mart.databinding.FragmentGoodsComboBinding
import com.zalmevo.mart.viewmodel.GoodsComboViewModel
import com.zalmevo.mart.viewmodel.GoodsItemViewModel
import com.zalmevo.mart.widget.SkuSelectListView

import com.blankj.utilcode.util.StringUtils

class GoodsComboFragment: BaseFragment<FragmentGoodsComboBinding, GoodsComboViewModel>() {

    /**
     * Created in initParam and given the banner list in showUI; while it is null, the safe call
     * skips setData.
     */
    private var mHolderCreator: BannerCmsHolderCreator? = null
    private val bannerAdapter by lazy{
        BannerSmallAdapter()
    }
    /**
     * Lists the detail description pictures vertically in recyclerImages.
     */
    private val descAdapter by lazy {
        GoodsDescAdapter()
    }
    //标题滑动变化监听
    private val listener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        (activity as? GoodsItemActivity)?.onHeadTitleChanged(scrollY > 375)
    }

    companion object {
        /**
         * The bean is stored under "item", the same key initParam reads back, so GoodsBean has to
         * be Serializable.
         */
        fun getInstance(data: GoodsBean): GoodsComboFragment {
            return GoodsComboFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("item", data)
                }
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        // If the argument is missing or is not a GoodsBean, the method returns before any adapter,
        // event or UI is set up.
        val data = arguments?.getSerializable("item") as? GoodsBean ?: return
        viewModel.data = data
        mHolderCreator = BannerCmsHolderCreator()
        with(binding.recyclerImages) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = descAdapter
        }
        initEvent()
        showUI(viewModel.data)
    }

    override fun initViewObservable() {
        // Unless the host is a GoodsItemActivity with a GoodsItemViewModel, no tracking event is
        // sent and no observer is registered.
        val vm = (activity as? GoodsItemActivity)?.viewModel as? GoodsItemViewModel ?: return
        viewModel.firstSecName = vm.firstSecName
        viewModel.secondSecName = vm.secondSecName
        // customerCode is reported as SKU when type is 1 and as SPU otherwise. The current price
        // falls back to finalPrice when promotionPrice is 0: finalPrice 3000 with promotionPrice 0
        // reports 3000.
        NewSensorRecord.commodity_detail_view(
            dining_scene = LocalUtils.orderModeToStr(SpHelper.orderMode),
            shop_id = LocalDataSource.getMyStore()?.storeId,
            shop_name = LocalDataSource.getMyStore()?.storeName,
            distance = LocalDataSource.getMyStore()?.distance ?: 0f,
            SKU = if (viewModel.data.type == 1) viewModel.data.customerCode else "",
            SPU = if (viewModel.data.type != 1) viewModel.data.customerCode else "",
            commodity_type = LocalUtils.getCommodityType(viewModel.data.type),
            commodity_first_type = viewModel.firstSecName,
            commodity_sec_type = viewModel.secondSecName,
            commodity_name = viewModel.data.productName,
            commodity_discount_type = viewModel.data.productTag,
            vip_discount_type = viewModel.data.newAddPriceBuyLog,
            original_price = viewModel.data.finalPrice,
            current_price = if (viewModel.data.promotionPrice == 0) viewModel.data.finalPrice else viewModel.data.promotionPrice
        )
        vm.wowCardData.observe(this) {
            // The first callback passes the card to the activity and records the banner click; the
            // second opens the given url in a web page.
            binding.vWowCard.showDataInSafe(it, {
                (activity as? GoodsItemActivity)?.onWowCardPurchase(it)
                viewModel.sensorWowCardBannerClick()
            }, { url ->
                Navigation.openWeb(url)
            })
        }
        vm.payResultData.observe(this) {
            // The wow card is reloaded only when the result code is 0.
            if (it.first == 0) {
                vm.getWowCardByProduct(viewModel.data.erpCode)
            }
        }
        vm.wrapData.observe(this){
            if(it!=null){
                // A popup is built for each non-null wrap value, told whether the user already
                // holds a card.
                SaveCardPopup.build(requireContext(),it,isHoldCard = vm.isHoldCard())
            }
        }
    }

    private fun initEvent() {
        binding.scrollView.setOnScrollChangeListener(listener)
        // The direction is tracked before the checks. A count of 0, or one above 50, gets a
        // message or popup and setValue is not called. Any other count is set on the view and
        // forwarded to the activity. Example: 50 to 51 shows the limit popup and nothing is set.
        binding.vPurchase.setOnCountChanged { cv, oldCount, newCount ->
            viewModel.commodity_detail_operate(if (newCount > oldCount) "加商品" else "减商品")
            if (newCount == 0) {
                ToastHelper.showMessage(StringUtils.getString(R.string.text_cannt_less))
            } else if(newCount > 50) {
                val msg = StringUtils.getString(R.string.text_purchase_max_limit)
                SimplePopup.Builder(requireContext())
                    .setContent(msg)
                    .setPositive(com.zalmevo.common.R.string.text_i_know) {
                        it.dismiss()
                    }
                    .show()
                SensorRecord.onPopupShow(
                    "达到结算上限",
                    "商品详情页",
                    "知道了"
                )
            } else {
                cv.setValue(newCount)
                (activity as? GoodsItemActivity)?.onCountAdjust(oldCount, newCount, viewModel.data)
            }
        }
        binding.vPurchase.setSdgCardPop{
            // Nothing happens when the bean has no sdgObj or productNo.
            val productNo = viewModel.data?.sdgObj?.productNo ?:return@setSdgCardPop
            (activity as? GoodsItemActivity)?.getCouponWrapDetail(productNo)
        }
        binding.vPurchase.setOnPurchase {
            // A logged-out user is sent to login, and no params are packed.
            if (!SpHelper.isLogin) {
                Navigation.toLoginActivity()
                return@setOnPurchase
            }
            // packGoodsParams throws when the store is offline; the catch shows that message as a
            // toast. Passing true lets the purchase use sdg.
            try {
                val params = packGoodsParams(true)
                val job = viewModel.onPurchase(params) {
                    (activity as? GoodsItemActivity)?.onPurchaseSuccess()
                }
                LoadingPopup.show(requireContext(), job)
                viewModel.sensorGoodsDetailClick("立即购买", params.skuInfoList)
                viewModel.new_sensor_buy_now(params.qty)
                viewModel.commodity_detail_operate("立即购买")
            } catch (e: Exception) {
                ToastHelper.showMessage(e.message)
            }
        }
        binding.vPurchase.setOnAddCart {
            if (!SpHelper.isLogin) {
                Navigation.toLoginActivity()
                return@setOnAddCart
            }
            try {
                val params = packGoodsParams(false)
                val job = viewModel.onAddCart(params) {
                    (activity as? GoodsItemActivity)?.onAddCartSuccess()
                }
                LoadingPopup.show(requireContext(), job)
                viewModel.sensorGoodsDetailClick("加入购物车", params.skuInfoList)
                viewModel.commodity_detail_operate("加入购物车")
            } catch (e: Exception) {
                ToastHelper.showMessage(e.message)
            }
        }
    }

    private fun onSkuAndFeedChanged() {
        // price starts at promotionPrice when it is above 0, otherwise at finalPrice. It then adds
        // each selected sku's addPrice and the addPrice of each feed group's default option.
        // priceTotal sums salePrice plus those feed addPrices. Any group with no selection sets
        // status to 3. Example: finalPrice 2000, one sku with addPrice 300 and salePrice 1500,
        // default feed addPrice 100: price 2400, priceTotal 1600.
        var price = if(viewModel.data.promotionPrice > 0) viewModel.data.promotionPrice else viewModel.data.finalPrice
        var priceTotal = 0
        var status = viewModel.data.status
        val skuList = mutableListOf<SkuBean>()
        for (i in 0 until binding.llCombo.childCount) {
            // The cast relies on llCombo holding only SkuSelectListView children, which holds
            // because showUI clears it and adds only those.
            val child = binding.llCombo.getChildAt(i) as SkuSelectListView
            val select = child.getSelectSku()
            if (select != null) {
                skuList.add(select)
                select.onlineName
                price += select.addPrice
                priceTotal += select.salePrice
                val skuFeedOld = select.skuFeedWayGroups ?: mutableListOf()
                for (feedGroup in skuFeedOld) {
                    // Only the option with defaultFlag 1 counts, and feed groups without one are
                    // skipped.
                    val sku = feedGroup?.propertyList?.find { item ->
                        item.defaultFlag == 1
                    } ?: continue
                    sku.propertyName
                    price += sku.addPrice
                    priceTotal += sku.addPrice
                }
            } else {
                status = 3
            }
        }
        viewModel.price = price
        viewModel.priceTotal = priceTotal
        binding.vPurchase.showSkuList(skuList)
        binding.vPurchase.showPrice(price, priceTotal)
        // The sdg prices are strings; null or non-numeric text counts as 0.
        binding.vPurchase.showSdgPrice(price, viewModel.data.sdgSalePrice?.toIntOrNull() ?: 0, viewModel.data.sdgDiscountPrice?.toIntOrNull() ?: 0)
        binding.vPurchase.showStatus(status, viewModel.data.sdgObj)
    }

    private fun packGoodsParams(needPromotion: Boolean): GoodsParams {
        // Both click handlers catch this exception and show its message.
        if (LocalUtils.isStoreOffLine()) {
            throw Exception(getString(R.string.text_store_business_off))
        }
        //套餐子商品信息
        val skuInfoList = ArrayList<SkuParam>()
        // One SkuParam is added per group view, in the order of llCombo's children.
        for (i in 0 until binding.llCombo.childCount) {
            val child = binding.llCombo.getChildAt(i) as SkuSelectListView
            val item = child.getSelectParam()
            skuInfoList.add(item)
        }
        return GoodsParams(
            customerCode = viewModel.data.customerCode,
            type = viewModel.data.type,
            qty = binding.vPurchase.getCount(),
            skuInfoList = skuInfoList,
            storeId = SpHelper.myStoreId,
            useSdg = if (needPromotion && viewModel.data.sdgObj != null) {
                1
            } else null
        )

    }

    private fun setProductTag(list: MutableList<ProductTagV2>?) {
        val list1 = list
        // Each call creates a new adapter and a horizontal layout manager; a null or empty list
        // hides the row.
        if (list1 != null && list1.size > 0){
            binding.rvTag.visibility = View.VISIBLE
            val adapter: TagV2Adapter = TagV2Adapter(true)
            binding.rvTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvTag.adapter = adapter
            adapter.setList(list1)
        }else{
            binding.rvTag.visibility = View.GONE
        }
    }
    private fun setZtImgTag(bean: SdgTag?) {
        // The tag's name is loaded by Coil as the image url; a null tag leaves the image
        // untouched.
        bean?.run {
            with(binding.ivZtImg) {
                val url = this@run.name
                load(url)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUI(bean: GoodsBean) {
        val bannerList: MutableList<BannerBean> = mutableListOf()
        // A missing picture still adds an entry with an empty string, so the banner list is never
        // empty.
        bannerList.add(BannerBean(bean.picture ?: ""))
        val details = (bean.detailPicture ?: mutableListOf()).toMutableList()
        // The first detail picture is left out, so the banner starts with the main picture and
        // then the remaining details.
        if (details.size > 0) {
            details.removeAt(0)
            details.forEach {
                bannerList.add(BannerBean(it))
            }
        }
        mHolderCreator?.setData(bannerList)
        // Autoplay and indicator points are on only with more than one entry. Example: picture
        // with details [a, b, c] gives [picture, b, c], 3 entries, autoplay on.
        binding.banner2.setAutoPlayAble(bannerList.size > 1)
        binding.banner2.setPointsIsVisible(bannerList.size > 1)
        binding.banner2.setBannerData(bannerList, mHolderCreator)
        binding.tvComboTitle.text = bean.productName
        binding.tvComboDesc.apply {
            text = bean.subTitle
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        // Old group views are cleared first so that calling showUI again does not duplicate them.
        binding.llCombo.removeAllViews()
        // Only type 3 builds group selectors. For other types llCombo stays empty, so
        // onSkuAndFeedChanged uses the base price and status unchanged.
        if (bean.type == 3) {
            val list = bean.productGroupDTOList ?: listOf()
            list.forEach {
                SkuSelectListView(requireContext()).apply {
                    setOnSkuAndFeedChangedListener {
                        onSkuAndFeedChanged()
                    }
                    setData(it)
                    // The qualified this is needed because inside apply, this refers to the
                    // SkuSelectListView.
                    this@GoodsComboFragment.binding.llCombo.addView(this, this@GoodsComboFragment.getLayoutParams())
                }
            }
        }
        // The quantity is reset to 1 every time the page is shown.
        binding.vPurchase.showCount(1)
        binding.vPurchase.showSdg(bean)

        val descList = bean.detailDescPicture ?: emptyList()
        descAdapter.setList(descList)

        // Called after the group views are added, so the first price shown already includes their
        // selections.
        onSkuAndFeedChanged()

        setProductTag(bean.productTagListV2?.toMutableList())
        setZtImgTag(bean.ztImgTag)

    }

    /**
     * Each group row takes the full width and wraps its height.
     */
    private fun getLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
