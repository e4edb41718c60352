/*
 * Lists stores for the user to pick, split into two tabs: stores near the current or chosen
 * location, and previously used stores. initParam reads the "from" and "card" extras into the view
 * model, wires the shared adapter, the empty-state view and the tabs, then asks for the location.
 * That location, or an address returned from the map screen, feeds viewModel.loadData, and the
 * storeData and usedStoreData LiveData then drive the list and the tabs. Tapping a store saves it
 * through LocalDataSource, posts a StoreSelectEvent carrying the "from" value and an
 * AddressBeanEvent with no address, and finishes the activity.
 */
package com.zalmevo.mart

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.bus.AddressBeanEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.simple.SimpleTabSelectListener
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.databinding.ActivityStoreSelectBinding
import com.zalmevo.mart.viewmodel.StoreSelectViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/mart/store_select")
class StoreSelectActivity : BaseActivity<ActivityStoreSelectBinding, StoreSelectViewModel>() {

    /**
     * Binds one store row, with its status label and action button styled by whether the store is
     * open.
     */
    class StoreAdapter : BaseAdapter<StoreBean>(R.layout.item_store_select) {
        override fun convert(holder: BaseViewHolder, item: StoreBean) {
            val start = item.pickUpBusinessStartHours
            val end = item.pickUpBusinessEndHours
            val distance = LocalUtils.distanceFormat(item.distance)
            holder.setText(R.id.tv_store_name, item.storeName)
                .setText(R.id.tv_store_address, item.address)
                .setText(R.id.tv_store_time, LocalUtils.businessTime(start, end))
                .setText(R.id.tv_store_distance, distance)

            // Only exactly 1 counts as open; any other value gets the rest styling and the "go to
            // see" button.
            if (item.isBusinessTime == 1) {
                holder.setText(
                    R.id.tv_store_state,
                    StringUtils.getString(R.string.text_in_business)
                ).setTextColor(R.id.tv_store_state, ColorUtils.getColor(R.color.color_main))
                    .setBackgroundResource(
                        R.id.tv_store_state,
                        R.drawable.shape_solid_main_alpha20_16
                    )
                    .setText(
                        R.id.tv_to_buy,
                        StringUtils.getString(R.string.text_go_to_order)
                    )
                    .setTextColor(R.id.tv_to_buy, ColorUtils.getColor(R.color.color_white))
                    .setBackgroundResource(R.id.tv_to_buy, R.drawable.shape_solid_orange_13)
            } else {
                holder.setText(
                    R.id.tv_store_state,
                    StringUtils.getString(R.string.text_in_rest)
                ).setTextColor(R.id.tv_store_state, ColorUtils.getColor(R.color.black))
                    .setBackgroundResource(
                        R.id.tv_store_state,
                        R.drawable.shape_stroke_dedede_18
                    )
                    .setText(
                        R.id.tv_to_buy,
                        StringUtils.getString(R.string.text_go_to_see)
                    )
                    .setTextColor(R.id.tv_to_buy, ColorUtils.getColor(R.color.color_main))
                    .setBackgroundResource(R.id.tv_to_buy, R.drawable.shape_stroke_d0a060_18)
            }
            val root = holder.getView<ConstraintLayout>(R.id.root)
            val layoutParams =
                root.layoutParams as RecyclerView.LayoutParams
            // Only the first row gets the d10 top margin, and other rows reset it to 0 because
            // views are recycled. indexOf compares by equality, so an item equal to the first one
            // would also get the margin.
            layoutParams.topMargin = if (data.indexOf(item) == 0) {
                context.resources.getDimension(R.dimen.d10).toInt()
            } else 0
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // Defaults to 2 when the caller passes no "from" extra; the value is sent back unchanged
        // in StoreSelectEvent.
        viewModel.form = intent.getIntExtra("from", 2)
        // When true, used stores are never loaded (see queryLocation).
        viewModel.card = intent.getBooleanExtra("card", false)
        //初始化列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        //初始化状态布局
        binding.vEmpty.preSetEmpty(
            R.mipmap.ma_no_store, getString(R.string.ma_text_no_store), "选择地址"
        ) {
            queryAddress()
        }.preSetBadNet {
            viewModel.onReLoad()
        }.preSetFail().registerSuccess(binding.refreshLayout)
        //初始化Tab
        binding.tabLayout.apply {
            addTab(newTab().setText(R.string.text_store_around))
            // The label starts with a count of 0 until usedStoreData arrives and rewrites it with
            // the real size.
            addTab(newTab().setText(StringUtils.getString(R.string.text_store_used, 0)))
            addOnTabSelectedListener(selectListener)
        }
        initEvent()
        // Without location permission this loads nothing, so the list stays empty until an address
        // is picked.
        queryLocation()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.storeData.observe(this) {
            // While the used tab is showing, nearby results do not replace the list; the tab
            // listener reads storeData.value when the user switches back.
            if (binding.tabLayout.selectedTabPosition == 1) return@observe
            mAdapter.setNewInstance(it.toMutableList())
            if (it.size == 0) {
                binding.llFilter.visibility = View.GONE
            } else {
                binding.llFilter.visibility = View.VISIBLE
            }
        }
        viewModel.usedStoreData.observe(this) {
            // With no used stores the whole tab bar is hidden, so only the nearby list can be
            // shown.
            if (it.isNotEmpty()) {
                binding.tabLayout.getTabAt(1)
                    ?.setText(StringUtils.getString(R.string.text_store_used, it.size))
                binding.tabLayout.visibility = View.VISIBLE
            } else {
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    private fun initEvent() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        binding.tvAddressSelect.setOnClickListener {
            queryAddress()
        }
    }


    private fun queryAddress() {
        val router = ARouter.getInstance().build("/mart/map_locate")
        router.navigation(this, REQ_ADDRESS)
    }


    private fun queryLocation() {
        // Returns silently when permission is missing; no failure toast is shown in that case.
        if (!AMapHelper.hasPermission(this)) return

        AMapHelper.queryLocation(
            this, {
                val latitude = it.latitude.toString()
                val longitude = it.longitude.toString()
                binding.tvCity.text = it.city
                viewModel.loadData(latitude, longitude, viewModel.card)

                // In card mode only nearby stores load, so the used tab keeps its initial label.
                if (!viewModel.card) {
                    viewModel.loadUsedStore(latitude, longitude)
                }
            }, {
                ToastHelper.showMessage(R.string.text_no_locate_permission)
            }
        )
    }

    /**
     * Request code used both when opening the map picker and when matching its result.
     */
    private val REQ_ADDRESS = 100

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A picked address reloads only nearby stores and does not
        // change tvCity or the used stores.
        if (RESULT_OK != resultCode) return
        // Any error while reading the result is logged and swallowed.
        try {
            if (REQ_ADDRESS == requestCode) { // 地址页
                // A result without an "item" extra does nothing.
                data?.getParcelableExtra<PoiItem>("item")?.let { item ->
                    val latitude = item.latLonPoint.latitude.toString()
                    val longitude = item.latLonPoint.longitude.toString()
                    Log.i(TAG, "onActivityResult: $latitude   $longitude")
                    viewModel.loadData(latitude, longitude, viewModel.card)
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "onActivityResult: ${e.message}")
        }
    }


    /**
     * Built lazily on first access, which is its assignment to the RecyclerView in initParam.
     */
    private val mAdapter by lazy {
        StoreAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)
                LocalDataSource.updateMyStore(item)
                LiveBus.with<StoreSelectEvent>().postValue(
                    StoreSelectEvent(
                        viewModel.form,
                        item
                    )
                )
                // The store event is posted together with an address event that has no address and
                // isDeal false.
                LiveBus.with<AddressBeanEvent>().postValue(
                    AddressBeanEvent(
                        addressBean = null,
                        isDeal = false
                    )
                )
                finish()
            }
        }
    }

    private val selectListener = object : SimpleTabSelectListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or any position other than 0 or 1 is ignored.
            when (tab?.position) {
                0 -> {
                    val storeData = viewModel.storeData.value
                    // storeData may still be null before the first load; the filter bar is then
                    // hidden.
                    mAdapter.setNewInstance(storeData?.toMutableList())
                    binding.llFilter.visibility =
                        if (storeData.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                1 -> {
                    val usedStoreData = viewModel.usedStoreData.value
                    mAdapter.setNewInstance(usedStoreData?.toMutableList())
                    // The filter bar is always hidden on the used tab.
                    binding.llFilter.visibility = View.GONE
                }
            }
        }
    }


    /**
     * After the started activity returns, whatever its result, permission is recorded as granted
     * and the location is queried again, and queryLocation still checks the real permission first.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LocalDataSource.updateLocatePermission(true)
            queryLocation()
        }
}
