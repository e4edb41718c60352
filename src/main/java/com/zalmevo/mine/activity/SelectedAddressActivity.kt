/*
 * Shows the user's saved delivery addresses and lets them add, edit or delete one; in the two
 * select modes, tapping an address also picks a store near it. queryData asks the view model for
 * the list, sending the current coordinates when location permission and a fix are available, and
 * "0", "0" otherwise. The view model's pageState drives the empty view and the add button, and
 * addressListData fills the adapter. Tapping a row fetches stores near that address: a non-empty
 * result goes to redirectAddress, and an empty one shows a popup. An AddressEditEvent on the bus
 * reloads the list.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.AddressBeanEvent
import com.zalmevo.common.utils.bus.AddressEditEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.DragDeleteLayout
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivitySelectedAddressBinding
import com.zalmevo.mine.viewmodel.SelectedAddressViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils

@Route(path = "/mine/selected_address_activity_need_login")
class SelectedAddressActivity:BaseActivity<ActivitySelectedAddressBinding,SelectedAddressViewModel>() {

    companion object {

        /**
         * In MODE_LOOK a row tap only records the click, because the v_drag branch acts just for
         * the other two modes.
         */
        const val MODE_LOOK = 0
        const val MODE_SELECT = 1
        const val MODE_SELECT_GO = 2

        const val addAddressRequestCode = 1002

        /**
         * The extra keys must match those read in initParam, where "param" is read back with
         * getSerializableExtra and a cast.
         */
        fun getIntent(context: Context, mode: Int, from: Int, params: CartParams? = null) = Intent(context,
            SelectedAddressActivity::class.java)
            .putExtra("mode", mode)
            .putExtra("from", from)
            .putExtra("param", params)
    }

    override fun initParam(bundle: Bundle?) {
        // If the mode extra is missing, it is 0, which is MODE_LOOK.
        viewModel.mode = intent.getIntExtra("mode",0)
        // getIntent never puts "model", so intents built there always fall back to
        // SpHelper.menuModel.
        viewModel.model = intent.getIntExtra("model", SpHelper.menuModel)
        viewModel.from = intent.getIntExtra("from",0)
        viewModel.param = intent.getSerializableExtra("param") as? CartParams

        binding.toolbar.title = getString(R.string.text_address_title_0)

     binding.vEmpty.preSetEmpty(
            R.mipmap.mi_address_empty,
            getString(R.string.mi_hint_address)
        ).preSetBadNet {
            // The bad-network retry runs the same location-aware query as the first load.
            queryData()
        }.preSetFail().registerSuccess(binding.refreshLayout)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
     // Pull-to-refresh only ends the spinner and does not reload. The list is fetched again only
     // on the first load, on a retry, or on an AddressEditEvent.
     binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh()
        }

        initEvent()
        queryData()
    }

    private fun initEvent(){

        binding.toolbar.navigateBack {
            onBackPressed()
        }

     binding.bnAddAddress.setOnClickListener {
            toAddAddress()
            SensorRecord.onDeliveryAddressOperate("添加收货地址")
        }
    }

    override fun initViewObservable() {

     viewModel.pageState.observe(this){
            binding.vEmpty.update(it)
            // The add button shows only when pageState is 1 or 2, and every other state hides it.
            val isShow = it == 1 || it == 2
            binding.bnAddAddress.visibility = if (isShow) View.VISIBLE else View.GONE
        }

     viewModel.addressListData.observe(this){
            mAdapter.setList(it)
        }

        // Editing opens with a plain startActivity and not for a result, so this bus event is how
        // the list learns it must reload.
        LiveBus.with(AddressEditEvent::class.java).observe(this,{
            queryData()
        },false)
    }

    private val mAdapter: SelectAddressAdapter by lazy {
        SelectAddressAdapter().apply {
            // Only these three child views reach the listener below.
            addChildClickViewIds(R.id.iv_edit, R.id.v_drag, R.id.tv_delete)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.iv_edit -> {
                        viewModel.sensorAddressClick("修改收货地址")
                        toAddAddress(item)
                    }

                    R.id.v_drag -> {
                        viewModel.sensorAddressClick("地址栏")
                        if (viewModel.mode == MODE_SELECT || viewModel.mode == MODE_SELECT_GO) {
                     // The callback receives the stores found for the tapped address, and its size
                     // decides between redirecting and showing the popup.
                     viewModel.getStoreList(item, viewModel.model) {
                                if (it.isNotEmpty()) {
                                    redirectAddress(item, it)
                                } else {
                                    popupNoStoreAround()
                                }
                            }
                        }
                    }

                    R.id.tv_delete -> {
                        SimplePopup.Builder(this@SelectedAddressActivity)
                            .setContent(R.string.mi_query_delete_address)
                            .setNegative(R.string.text_cancel) {
                                it.dismiss()
                                viewModel.sensorDeleteCancel()
                            }
                            .setPositive(R.string.text_ensure) {
                                it.dismiss()
                                // The loading popup is handed whatever deleteAddress returns, and
                                // the tracking event is sent after it.
                                LoadingPopup.show(this@SelectedAddressActivity, viewModel.deleteAddress(item))
                                viewModel.sensorDeleteEnsure()
                            }
                            .show()
                    }
                }
            }
        }
    }

    class SelectAddressAdapter :
        BaseAdapter<AddressBean>(R.layout.mi_item_select_address_layout) {
        // Collapses the row whose position arrives as the message's what
        private val handle = Handler(Looper.getMainLooper()) {
            // The message's what is a row index sent 5 s earlier, so it is checked against the
            // current item count. For example, if row 3 was opened and the list now has 3 items,
            // the check fails and nothing is collapsed.
            if (it.what < itemCount) {
                (getViewByPosition(it.what, R.id.root) as? DragDeleteLayout)?.closeExpand()
            }
            true
        }

        /**
         * Rows with no bound view give null from getViewByPosition, and the cast then skips them.
         */
        private fun closeOther(index: Int) {
            for (i in 0 until itemCount) {
                if (i != index) {
                    (getViewByPosition(i, R.id.root) as? DragDeleteLayout)?.closeExpand()
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(
                R.id.tv_address,
                item.receiveAddress?.replace("|", " ")
            )
            holder.setText(
                R.id.tv_address_type, when (item.label) {
                    1 -> "公司"
                    2 -> "家"
                    3 -> "学校"
                    else -> "其他"
                }
            )
            holder.setText(
                R.id.tv_name_phone,
                "${item.receiveName}   ${item.receiveMobile}"
            )
            holder.setVisible(R.id.tv_default, item.isDefault == 1)

            val draggable = holder.getView<DragDeleteLayout>(R.id.root)
            draggable.resetWidth(R.id.v_drag, 33f)
            // A listener is set on every bind and replaces the one on the recycled view. A
            // positive value closes every other open row and schedules this row to collapse after
            // 5000 ms. The index comes from data.indexOf, which gives the first equal item.
            draggable.setOnCartChangedListener {
                if (it > 0) {
                    val index = data.indexOf(item)
                    closeOther(index)
                    handle.sendEmptyMessageDelayed(index, 5000)
                }
            }

            (draggable.layoutParams as RecyclerView.LayoutParams).topMargin =
                if (getItemPosition(item) == 0) SizeUtils.dp2px(10f) else 0
        }
    }

    internal fun redirectAddress(item: AddressBean, list:List<StoreBean>){
        // The caller only gets here with a non-empty list, so list[0] exists. MODE_SELECT hands
        // the address (tagged with from) and the first store back through the bus, while
        // MODE_SELECT_GO saves both locally and goes on to settlement with the cart params.
        if (MODE_SELECT == viewModel.mode ){
            LocalDataSource.updateMyAddress(item)

            LiveBus.with(AddressBeanEvent::class.java).postValue(AddressBeanEvent(viewModel.from, item))
            LiveBus.with(StoreSelectEvent::class.java).postValue(StoreSelectEvent(-1, list[0], false))
        }
        if (MODE_SELECT_GO == viewModel.mode) {
            LocalDataSource.updateMyAddress(item)
            LocalDataSource.updateMyStore(list[0])
            Navigation.openSettlement(this, viewModel.param)
        }
        // Both select modes close this screen once they have handed off the choice.
        finish()
    }

    private fun popupNoStoreAround() {
        viewModel.sensorToastNoStore()
        SimplePopup.Builder(this).setContent(R.string.mi_no_store_around)
            .setPositive(R.string.text_i_know) {
                it.dismiss()
            }.show()
    }

    private fun queryData() {
        // Without location permission, no location query is made, and the list is requested with
        // "0", "0" as coordinates.
        if (!AMapHelper.hasPermission(this)) {
            viewModel.addressList("0", "0")
            return
        }
        AMapHelper.queryLocation(this, {
            viewModel.addressList(it.latitude.toString(), it.longitude.toString())
        }, {
            viewModel.addressList("0", "0")
        })
    }

    /**
     * A null item opens the editor to add a new address, and a given item opens it to edit that
     * address.
     */
    private fun toAddAddress(item: AddressBean? = null) {
        startActivity(AddressAddActivity.getIntent(this, item))
    }
}
