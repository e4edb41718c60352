/*
 * Shows a banner of membership cards in a ViewPager2, with the coupon lists for the selected card
 * below it. Setup requests the card list; when the cards arrive, coupons for the first card are
 * requested, and each page change either reposts a cached result from cardCoupons or queries
 * again. The coupon observer splits a result into usable coupons (unused, then inactive) and dead
 * ones (used, then expired), and the dead list collapses to its first entry under isOpen. Tapping
 * a usable coupon gets the location and loads stores, saves the first store returned, then queries
 * the coupon code for mBonus at that store.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.DefaultStore
import com.zalmevo.common.data.bean.mine.Item
import com.zalmevo.common.data.bean.mine.QueryCardListBean
import com.zalmevo.common.data.bean.mine.WrapCoupon
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.recyclerviewanim.ExpandableViewHoldersUtil
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.adapter.CouponAnimNotAdapter
import com.zalmevo.mine.adapter.CouponWowAnimAdapter
import com.zalmevo.mine.adapter.WelfareBannerAdapter
import com.zalmevo.mine.databinding.FragmentWelfareBinding
import com.zalmevo.mine.viewmodel.CouponViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils

@Route(path = "/mine/welfare_fragment")
class WelfareFragment : BaseFragment<FragmentWelfareBinding, CouponViewModel>() {

    private val bannerAdapter by lazy {
        WelfareBannerAdapter()
    }

    private var mAdapter: CouponWowAnimAdapter? = null
    private val mNotAdapter: CouponAnimNotAdapter by lazy {
        CouponAnimNotAdapter(requireActivity())
    }

    /**
     * Passed unchanged to queryCouponCode, fromCoupon and toMenuTab; nothing in this class
     * reassigns it.
     */
    private var model = "1"
    /**
     * Coupon results keyed by card number, filled by the queryCardListData observer and read in
     * onPageSelected, so going back to a page does not query again.
     */
    private val cardCoupons = HashMap<String, QueryCardListBean>()
    override fun initParam(bundle: Bundle?) {
        // Bad-network retry calls onReLoad; the scroll view is shown on success, and the pageState
        // observer drives these states.
        binding.vEmpty.preSetEmpty(R.mipmap.ba_coupon_empty, "暂无可用优惠券")
            .preSetBadNet {
                viewModel.onReLoad()
            }
            .preSetFail()
            .registerSuccess(binding.scrollView)

        // Its result reaches the queryCardListCardData observer, which then starts the first
        // card's coupon query.
        viewModel.queryCardListCard(SpHelper.login?.specialCode, null,null)
        mAdapter = CouponWowAnimAdapter(requireActivity(), object : CouponWowAnimAdapter.OnCouponClickListener {
            override fun onGoUse(bonus: WrapCoupon) {
                // Both checks return before mBonus is set, so a rejected tap keeps the previous
                // coupon for queryCouponCode.
                if (ClickFilter.isDoubleClick()) return
                if (!NetworkUtils.isNetworkAvailable(activity)){
                    ToastHelper.showMessage("网络不可用，请检查下您的网络")
                    return
                }
                // Must be set before findNearStore, because queryCouponCode reads it once stores
                // arrive.
                mBonus = bonus
                SensorRecord.onClickCoupon(
                    "立即使用",
                    listOf(bonus.coupon.ticketId),
                    false,
                    listOf(bonus.coupon.ticketName),
                    bonus.coupon.couponType
                )
                // Posted sticky, so a subscriber that registers later still receives it.
                LiveBus.with(MenuModeEvent::class.java).postValueSticky(MenuModeEvent(1))
                findNearStore()
            }
        })
        binding.rvCan.layoutManager = LinearLayoutManager(activity)
        binding.rvCan.adapter = mAdapter
        binding.rvUncan.layoutManager = LinearLayoutManager(activity)
        binding.rvUncan.adapter = mNotAdapter

        //设置vp样式
        setViewPagerEffect(20f, 20f, 10f)
        // Without this registration the child click listener below is not called for that view.
        bannerAdapter.addChildClickViewIds(R.id.iv_renew_now)
        bannerAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_renew_now) {
                val item = adapter.data[i] as Item?
                val myStore = LocalDataSource.getMyStore()
                // The saved store, copied into a DefaultStore, takes priority over the card's own
                // defaultStore; a null item passes null goods.
                viewModel.previewCardPurchase(
                    if (myStore == null) item?.defaultStore else DefaultStore(
                        myStore.address,
                        myStore.latitude,
                        myStore.longitude,
                        myStore.storeId,
                        myStore.storeName
                    ), item?.goods
                )
                //神策埋点
                SensorRecord.card_list_operate("续卡", item?.goods?.productName ?: "")
            }
        }
        binding.vp.adapter = bannerAdapter
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages can be selected before any cards arrive, so nothing runs until cardItems
                // has entries; positions match because the banner and cardItems come from the same
                // items list.
                if (cardItems != null && (cardItems?.size ?: 0) > 0) {
                    val item: Item? = cardItems?.get(position)
                    setWowCardDiscount(item)
                    val data = cardCoupons.get(cardItems?.get(position)?.cardNo)
                    if (data != null) {
                        // Reposting reruns the observer below, which puts the same entry back in
                        // the cache and rebuilds both lists.
                        viewModel!!.queryCardListData.postValue(data)
                    } else {
                        viewModel!!.queryCardList(
                            SpHelper.login?.specialCode,
                            cardItems?.get(position)?.cardNo,
                            "Y"
                        )
                    }
                }
            }
        })
    }

    override fun initViewObservable() {
        // OrderCreatedEvent is posted for every result, failed ones too; a non-zero first value
        // shows the second as a message.
        viewModel.payResultData.observe(this) {
            LiveBus.with(OrderCreatedEvent::class.java).postValue(OrderCreatedEvent())
            if (it.first != 0) {
                ToastHelper.showMessage(it.second)
            }
        }


        viewModel.couponCodeData.observe(this) {
            viewModel.fromCoupon(it, model)
        }

        // A non-empty store list saves its first entry as the user's store before querying the
        // coupon code; null or empty goes to the menu tab instead.
        viewModel.storeData.observe(this) {
            if (it != null && it.size > 0) {
                val bean = it[0]
                LocalDataSource.updateMyStore(bean)
                queryCouponCode(bean)
            } else {
                viewModel.toMenuTab(model)
            }
        }
        viewModel.queryCardListData.observe(this) { data ->
            if (data != null) {
                // Cached even when every list is empty, so an empty card is not queried again.
                cardCoupons.put(data.cardNo ?: "", data)
                var totalData = data.expiredCoupon
                // The empty layout is shown only when all four lists are null; lists that are
                // present but empty still take this branch.
                if (data.inactiveCoupon != null || data.unUsedCoupon != null || data.usedCoupon != null || totalData != null) {
                    binding.couponEmptyLayout.rootView.visibility = View.GONE
                    binding.llCoupon.visibility = View.VISIBLE
                    val allDataList = ArrayList<WrapCoupon>()
                    var realUseList = data.unUsedCoupon
                    if (realUseList != null && realUseList.isNotEmpty()) {
                        allDataList.addAll(realUseList)
                    }
                    var inactiveList = data.inactiveCoupon
                    if (inactiveList != null && inactiveList.isNotEmpty()) {
                        allDataList.addAll(inactiveList)
                    }
                    binding.tvLiveDesc.visibility =
                        if (allDataList.size > 0) View.VISIBLE else View.GONE
                    mAdapter?.setData(allDataList)
                    // Sums couponNum over usable coupons, e.g. counts 2 and 3 give 5, published to
                    // the host's view model; the host must be a CouponActivity or the cast throws.
                    var totalNum = 0
                    for (data in allDataList) {
                        totalNum += data.couponNum
                    }
                    (activity as CouponActivity).viewModel.liveTotalNumData.value =
                        totalNum
                    // Cleared first so results from another card do not pile up; used coupons come
                    // before expired ones.
                    mergeDeadList.clear()
                    var usedList = data.usedCoupon
                    if (usedList != null && usedList.isNotEmpty()) mergeDeadList.addAll(usedList)
                    if (totalData != null && totalData.isNotEmpty()) mergeDeadList.addAll(totalData)
                    binding.llDeadDesc.visibility =
                        if (mergeDeadList.size > 0) View.VISIBLE else View.GONE
                    // New data always starts collapsed, turning the arrow back if it was open.
                    if (isOpen) {
                        ExpandableViewHoldersUtil.getInstance()
                            .rotateExpandIcon(binding.arrowImg, 180f, 0f)
                        isOpen = false
                    }
                    // Collapsed view shows one entry, e.g. four dead coupons give the adapter only
                    // the first.
                    if (mergeDeadList.size > 0) {
                        val data1 = mergeDeadList.subList(0, 1)
                        mNotAdapter.setData(data1)
                    } else {
                        mNotAdapter.setData(mergeDeadList)
                    }

                } else {
                    binding.llCoupon.visibility = View.GONE
                    binding.couponEmptyLayout.rootView.visibility = View.VISIBLE
                    binding.couponEmptyLayout.btnBackMain.visibility = View.GONE
                }
            }
        }

        /**
         * 福利中心数据
         */
        viewModel.queryCardListCardData.observe(this){ data ->
            var item = data?.queryCardListRes?.items
            if (item!= null) {
                var size = data?.queryCardListRes?.items?.size
                if (size != null && size > 0) {
                    // cardItems and the banner data are built from the same items list, so a page
                    // index works for both.
                    cardItems = data?.queryCardListRes?.items?.toMutableList()
                    binding.indicator.addPagerData(size, binding.vp)
                    // The indicator is hidden when there is only one card.
                    binding.indicator.visibility = if (size == 1) View.GONE else View.VISIBLE
                    bannerAdapter.setNewInstance(data?.queryCardListRes?.items?.toMutableList())
                    setWowCardDiscount(cardItems?.get(0))
                    // Coupons for card 0 are queried here directly rather than through
                    // onPageSelected.
                    viewModel!!.queryCardList(
                        SpHelper.login?.specialCode,
                        data?.queryCardListRes?.items?.get(0)?.cardNo,
                        "Y"
                    )
                }
            }
        }

        // Toggles between the first dead coupon and the full dead list, turning the arrow to match
        // the new state.
        binding.llOpenClose.setOnClickListener {
            if (isOpen) {
                ExpandableViewHoldersUtil.getInstance()
                    .rotateExpandIcon(binding.arrowImg, 180f, 0f)
            } else {
                ExpandableViewHoldersUtil.getInstance()
                    .rotateExpandIcon(binding.arrowImg, 0f, 180f)
            }
            val data = if (isOpen) mergeDeadList.subList(0, 1) else mergeDeadList
            mNotAdapter.setData(data)
            isOpen = !isOpen
        }

        viewModel.pageState.observe(this){
            binding.vEmpty.update(it)
        }
    }

    /**
     * True while the full dead list is shown; reset to false whenever new coupon data arrives.
     */
    private var isOpen: Boolean = false
    /**
     * Coupon from the latest accepted tap, read later by queryCouponCode.
     */
    private var mBonus: WrapCoupon? = null
    /**
     * Cards behind the banner pages, indexed by page position.
     */
    private var cardItems: MutableList<Item?>? = null

    private val mergeDeadList = ArrayList<WrapCoupon>()

    private fun queryCouponCode(bean: StoreBean) {
        // A missing mBonus sends empty code and id strings.
        val bonusCode = mBonus?.coupon?.ticketCode ?: ""
        val bonusId = mBonus?.coupon?.ticketId ?: ""
        viewModel.queryCouponCode(model, bonusCode, bonusId, bean.storeId, "2")
    }

    /**
     * 设置RecyclerView的内边距
     */
    private fun setRecyclerViewPadding(startPadding: Int, endPadding: Int) {
        // ViewPager2's only child is its internal RecyclerView; padding it with clipToPadding off
        // lets neighbouring pages show at the edges.
        val recyclerView: RecyclerView = binding.vp.getChildAt(0) as RecyclerView
        if (binding.vp.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            //设置vp为垂直方向，显示上下内边距
            recyclerView.setPadding(0, startPadding, 0, endPadding)
        } else {
            //否则，显示左右内边距
            recyclerView.setPadding(startPadding, 0, endPadding, 0)
        }
        recyclerView.clipToPadding = false
    }


    /**
     * 设置ViewPager的内边距和每个页面的边距
     *
     * @param paddingStart 第一页左（上）内边距值
     * @param paddingEnd   右（下）内边距值
     * @param pageMargin   每个页面之间的距离
     */
    private fun setViewPagerEffect(paddingStart: Float, paddingEnd: Float, pageMargin: Float) {
        val transformer = CompositePageTransformer()
        // The margin is converted from dp, 10 dp as called from initParam.
        val pageMarginTransformer = MarginPageTransformer(SizeUtils.dp2px(pageMargin))
        transformer.addTransformer(pageMarginTransformer)
        binding.vp.setPageTransformer(transformer)
        setRecyclerViewPadding(
            SizeUtils.dp2px(paddingStart),
            SizeUtils.dp2px(paddingEnd)
        )
    }

    private fun setWowCardDiscount(item: Item?) {
        binding.wowCardDiscount.tvDesc!!.text = item?.subTitle
        binding.wowCardDiscount.tvTitle!!.text = item?.mainTitle
        // Builds the text saved label, then the amount (0 when missing), then the unit; each
        // colour and size call styles only the segment just appended, so the amount is 26 dp and
        // the unit 12 dp, both in the main colour.
        SpanUtils.with(binding.wowCardDiscount.tvSaveAndSale)
            .append("已节省")
            .append(LocalUtils.price2StrNoUnit(item?.amount ?: 0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_main)).setFontSize(26, true)
            .append("元")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main)).setFontSize(12, true).create()

    }

    /**
     * 查找附近门店
     */
    private fun findNearStore() {
        // The store load starts only after a location comes back; the loading popup follows its
        // job, and the stores arrive in the storeData observer.
        AMapHelper.queryLocation(this, { location ->
            val job = viewModel.loadStore(
                location.latitude.toString(),
                location.longitude.toString()
            )
            LoadingPopup.show(
                requireContext(),
                job
            )
        })
    }
}
