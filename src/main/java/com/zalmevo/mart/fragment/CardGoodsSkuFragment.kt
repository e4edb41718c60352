/*
 * Shows a card product's detail page and lets a logged-in user pay for it. getInstance packs a
 * GoodsBean into the arguments, and initParam unpacks it into viewModel.data and wires the banner,
 * description list, scroll listener and click handlers. initViewObservable reads viewModel.data,
 * so it relies on initParam having set it first. initViewObservable then takes section names and
 * goods data from the host activity's view model, records a view event, and fills the page. The
 * pay flow runs from the payment dialog to payTypeData, then to submitOrder, then to
 * payResultData, which opens the order detail page.
 */
package com.zalmevo.mart.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.zalmevo.common.data.bean.app.SdgTag
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.PaymentDialog
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.GoodsItemActivity
import com.zalmevo.mart.R
import com.zalmevo.mart.adapter.BannerSmallAdapter
import com.zalmevo.mart.adapter.GoodsDescAdapter
import com.zalmevo.mart.databinding.FragmentCardGoodsItemBinding
import com.zalmevo.mart.viewmodel.GoodsItemViewModel
import com.zalmevo.mart.viewmodel.GoodsSkuViewModel
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.youth.banner.indicator.RectangleIndicator

class CardGoodsSkuFragment :
    BaseFragment<FragmentCardGoodsItemBinding, GoodsSkuViewModel>() {

    /**
     * Both adapters are created once per fragment and shared between the view setup in initParam
     * and the goods observer that later fills them.
     */
    private val bannerAdapter: BannerSmallAdapter by lazy { BannerSmallAdapter() }
    private val descAdapter: GoodsDescAdapter by lazy { GoodsDescAdapter() }

    companion object {
        /**
         * The "item" key must match the one initParam reads back.
         */
        fun getInstance(data: GoodsBean): CardGoodsSkuFragment {
            val fragment = CardGoodsSkuFragment()
            val bundle = Bundle()
            bundle.putSerializable("item", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // If the argument is missing or of another type, the fragment returns here, so no views
        // are wired and viewModel.data is never set.
        val item = arguments?.getSerializable("item") as? GoodsBean
        item?: return

        viewModel.data = item

        binding.let {
            // The banner starts empty; its pictures arrive later from the goodsData observer.
            it.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .indicator = RectangleIndicator(requireContext())
            it.banner.start()

            it.recyclerImages.run {
                // With nested scrolling off, the description list scrolls together with the outer
                // scroll view instead of on its own.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                adapter = descAdapter
            }

            // listener is a property declared further down, but property initializers run at
            // construction, so it already exists here.
            it.scrollView.setOnScrollChangeListener(listener)

            // Each click handler ignores rapid repeated clicks
            it.tvService.setOnClickListener {
                if (ClickFilter.isDoubleClick()) return@setOnClickListener
                Navigation.openWeb(
                    "${ApiConstant.vipCardHost}/pages/my/memberPrivacy/index",
                    b = false
                )
            }

            it.llActivityRule.setOnClickListener {
                if (ClickFilter.isDoubleClick()) return@setOnClickListener
                val dialog = CenterCommonDialog(requireContext())
                dialog.setTitle("活动规则")
                dialog.isTitleBold(true)
                dialog.setContent(viewModel.data.cardDescription ?: "")
                dialog.setCancelVisible(false)
                dialog.setConfirmText("知道了")
                dialog.setContentSize(R.dimen.s14)
                dialog.setConfirmListener {
                    dialog.dismiss()
                }
                CenterCommonDialog.show(requireContext(), dialog)
            }

            it.tvPay.setOnClickListener {
                if (ClickFilter.isDoubleClick()) return@setOnClickListener
                if (SpHelper.isLogin) {
                    // The protocol box is ticked as a side effect of paying, and the chosen pay
                    // type is posted to payTypeData for the observer in initViewObservable.
                    binding.cbProtocol.isChecked = true
                    PaymentDialog.show(requireContext(), 0) { payType ->
                        viewModel.payTypeData.postValue(payType)
                    }
                } else {
                    Navigation.toLoginActivity("菜单页")
                }
            }
        }

    }

    /**
     * Example: scrollY 376 passes true to the host and 375 passes false; nothing happens unless
     * the host is GoodsItemActivity.
     */
    private val listener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        (activity as? GoodsItemActivity)?.onHeadTitleChanged(scrollY > 375)
    }

    /**
     * All observers are registered only when the host is GoodsItemActivity and its view model is a
     * GoodsItemViewModel; otherwise the page is never filled.
     */
    override fun initViewObservable() {

        (activity as? GoodsItemActivity)?.let { iactivity ->
            (iactivity.viewModel as? GoodsItemViewModel)?.let { parentModel ->
                viewModel.firstSecName = parentModel.firstSecName
                // The section names are copied once, so later changes in the parent model are not
                // seen by the view event or this view model.
                viewModel.secondSecName = parentModel.secondSecName

                // customerCode fills exactly one of two slots depending on whether type is 1, and
                // the last argument falls back to finalPrice when promotionPrice is 0.
                NewSensorRecord.commodity_detail_view(
                    LocalUtils.orderModeToStr(SpHelper.orderMode),
                    LocalDataSource.getMyStore()?.storeId,
                    LocalDataSource.getMyStore()?.storeName,
                    LocalDataSource.getMyStore()?.distance ?: 0.0f,
                    if (viewModel.data.type == 1) viewModel.data.customerCode else "",
                    if (viewModel.data.type != 1) viewModel.data.customerCode else "",
                    LocalUtils.getCommodityType(viewModel.data.type),
                    viewModel.firstSecName,
                    viewModel.secondSecName,
                    viewModel.data.productName,
                    viewModel.data.productTag,
                    viewModel.data.newAddPriceBuyLog,
                    viewModel.data.finalPrice,
                    if(viewModel.data.promotionPrice == 0) viewModel.data.finalPrice else viewModel.data.promotionPrice
                )

                parentModel.goodsData.observe(this) {
                    val images = arrayListOf<String>()
                    // The main picture always comes first, as an empty string when it is null.
                    images.add(it.picture ?: "")

                    // The first detail picture is dropped from the banner
                    val descImages = (it.detailPicture ?: arrayListOf()).toMutableList()
                    if (descImages.isNotEmpty()) {
                        // Example: picture "a" with detail pictures [b, c, d] gives the banner [a,
                        // c, d].
                        descImages.removeAt(0)
                    }
                    images.addAll(descImages)

                    binding.banner.setDatas(images)
                    binding.banner.indicator = RectangleIndicator(requireContext())

                    binding.tvGoodsName.text = it.productName
                    binding.tvGoodsDesc.text = it.subTitle
                    // Only a null subtitle hides the view; an empty one stays visible.
                    binding.tvGoodsDesc.visibility = if (it.subTitle == null) View.GONE else View.VISIBLE
                    descAdapter.setList(it.detailDescPicture ?: emptyList())

                    // Tags and the image tag are applied only for products whose type is not 0.
                    if (viewModel.data.type != 0) {
                        setProductTag(it.productTagListV2?.toMutableList())
                        setZtImgTag(it.ztImgTag)
                    }

                    // The price comes from the argument bean, not the observed goods data, and the
                    // font size applies to the last appended span, the number.
                    SpanUtils.with(binding.tvPrice).append("¥").append(
                        LocalUtils.price2StrNoUnit(
                            viewModel.data.finalPrice
                        )
                    ).setFontSize(30, true).create()
                }

                viewModel.payTypeData.observe(this) {
                    // Types 4 and 2 submit the order, -1 shows a toast, and any other value is
                    // ignored.
                    when (it) {
                        4, 2 -> {
                            viewModel.submitOrder(
                                viewModel.data.activityId.toString(),
                                viewModel.data.cardName,
                                viewModel.data.cardImage,
                                viewModel.data.cardType ?: 0,
                                SpHelper.login?.specialCode
                            )
                        }

                        -1 -> {
                            ToastUtils.showShort(StringUtils.getString(R.string.text_payment_no_pay))
                        }

                    }
                }

                // Results are ignored until a payment response with an order id exists; a negative
                // first value shows the second value as a message.
                viewModel.payResultData.observe(this) { paid ->
                    if (viewModel.paymentResp == null) return@observe
                    if (viewModel.paymentResp?.orderId == null) return@observe
                    if (paid.first < 0) {
                        ToastHelper.showMessage(paid.second)
                    } else {
                        Navigation.openOrderDetail(
                            viewModel.paymentResp!!.orderId!!,
                            1,
                            1
                        ) {
                            // The host activity closes from the detail-page callback; it is
                            // skipped if the fragment is already detached.
                            this.activity?.finish()
                        }
                    }
                }

            }
        }
    }

    private fun setProductTag(productTag: MutableList<ProductTagV2>?) {
        // A null or empty list hides the tag row; otherwise each call builds a new adapter and
        // horizontal layout manager.
        if (productTag != null && productTag.size > 0) {
            binding.rvTag.visibility = View.VISIBLE
            val tagAdapter = TagV2Adapter(true)
            binding.rvTag.run {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = tagAdapter
            }
            tagAdapter.setList(productTag)
        } else {
            binding.rvTag.visibility = View.GONE
        }

    }

    private fun setZtImgTag(ztImgTag: SdgTag?) {
        // A null tag leaves the image view as it was, and the tag's name is used as the image
        // source.
        ztImgTag?.let {
            binding.ivZtImg.load(it.name)
        }
    }

}
