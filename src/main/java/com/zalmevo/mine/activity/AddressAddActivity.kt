/*
 * Lets the user create a new delivery address or edit an existing one; which mode applies depends
 * only on whether an AddressBean arrives in the launching intent. The form is prefilled from that
 * bean, a map picker fills the address text and coordinates through an activity result, and the
 * save, create and delete buttons hand the form values to the view model. When the view model
 * publishes resultData, the screen shows it as a message, posts an AddressEditEvent on LiveBus and
 * finishes.
 */
package com.zalmevo.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.AddressEditEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.boolean2Int
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.databinding.ActivityAddressAddBinding
import com.zalmevo.mine.viewmodel.AddressAddViewModel
import com.blankj.utilcode.util.ToastUtils

@Route(path = "/mine/address_add_activity_need_login")
class AddressAddActivity :BaseActivity<ActivityAddressAddBinding,AddressAddViewModel>(){
    companion object{
        /**
         * Stores the bean under the same "address" key that initParam reads, so passing null opens
         * the screen in create mode.
         */
        fun getIntent(context: Context,bean: AddressBean?) =  Intent(context,AddressAddActivity::class.java).putExtra("address",bean)
        /**
         * Matched in onActivityResult to recognise the reply from the map picker.
         */
        const val locRequestCode = 1001
    }

    private fun presetData(bean: AddressBean?){
        bean?.let {
            // receiveAddress holds the picked location and the typed detail joined by '|', so
            // "Plaza|Room 3" fills the address with "Plaza" and the detail with "Room 3", while a
            // value with no '|' leaves the detail field empty.
            val list = bean.receiveAddress?.split("|")
            binding.tvAddress.setText(list?.get(0))
            if((list?.size ?: 0)>1)
                binding.etAddressDetail.setText(list?.get(1))
            binding.etContract.setText(bean.receiveName)
            binding.etPhone.setText(bean.receiveMobile)
            binding.tbDefault.setOn(bean.isDefault == 1)
            // Only 1 and 2 check a button; any other sex value leaves both unchecked.
            when(bean.sex){
                1 ->{
                    binding.rbMale.isChecked = true
                }
                2 ->{
                    binding.rbFemale.isChecked = true
                }
            }
            when (bean.label){
                1 ->{ binding.rb1.isChecked = true }
                2 ->{ binding.rb2.isChecked = true }
                3 ->{ binding.rb3.isChecked = true }
                4 ->{ binding.rb4.isChecked = true }
            }

            // Copies the identifiers and location into the view model so that update and delete
            // act on this record and keep its coordinates unless a new place is picked.
            viewModel.receiveId = bean.id
            viewModel.account = bean.account
            viewModel.zipCode = bean.zipCode
            viewModel.latitude = bean.latitude
            viewModel.longitude = bean.longitude

            binding.groupModify.visibility = View.VISIBLE
            binding.bnCreate.visibility = View.GONE
        }?: kotlin.run {
            // In create mode the phone field is prefilled from the logged-in user's specialCode,
            // and only the create button is shown.
            binding.etPhone.setText(SpHelper.login?.specialCode)
            binding.groupModify.visibility = View.GONE
            binding.bnCreate.visibility = View.VISIBLE
        }
    }
    fun initEvent(){
        binding.toolbar.navigateBack { onBackPressed() }
        binding.llAddress.setOnClickListener{
            ARouter.getInstance().build("/mart/map_locate")
                .navigation(this, locRequestCode)
        }
        binding.bnDelete.setOnClickListener{
            viewModel.addressDelete()
        }
        // Checks run in order, address with detail, then contact, then phone, and only the first
        // missing field is reported.
        binding.bnSave.setOnClickListener {
            val address = binding.tvAddress.text.toString()
            val detail = binding.etAddressDetail.text.toString()
            val contract = binding.etContract.text.toString()
            var sex = 0
            when(true){
                binding.rbMale.isChecked-> sex = 1
                binding.rbFemale.isChecked -> sex = 2
                else -> {}
            }
            val phone = binding.etPhone.text.toString()
            // Unlike creation, an edit with no label checked sends 0.
            var tag = 0
            when(true){
                binding.rb1.isChecked -> tag=1
                binding.rb2.isChecked -> tag=2
                binding.rb3.isChecked -> tag=3
                binding.rb4.isChecked -> tag=4
                else -> {}
            }
            val isDefault = binding.tbDefault.isOn.boolean2Int()
            if(!address.isEmpty() && !detail.isEmpty()){
                if(!contract.isEmpty()){
                    if(!phone.isEmpty()){
                        // The loading popup is given whatever addressUpdate returns.
                        LoadingPopup.show(this@AddressAddActivity,viewModel.addressUpdate(address, detail, contract, sex, phone, tag, isDefault))
                    }else{
                        ToastUtils.showShort("手机号未填写")
                    }
                }else{
                    ToastUtils.showShort("联系人未填写")
                }
            }else
                ToastUtils.showShort("收货地址未填写")
        }
        // Same validation as saving, but it calls addressAdd instead.
        binding.bnCreate.setOnClickListener {
            val address = binding.tvAddress.text.toString()
            val detail = binding.etAddressDetail.text.toString()
            val contract = binding.etContract.text.toString()
            var sex = 0
            when(true){
                binding.rbMale.isChecked -> sex = 1
                binding.rbFemale.isChecked -> sex = 2
                else -> {}
            }
            val phone = binding.etPhone.text.toString()
            // a new address defaults to label 4 when no label is chosen
            val tag =  when(true){
                binding.rb1.isChecked -> 1
                binding.rb2.isChecked -> 2
                binding.rb3.isChecked -> 3
                binding.rb4.isChecked -> 4
                else -> 4
            }
            val isDefault = binding.tbDefault.isOn.boolean2Int()
            if(!address.isEmpty() && !detail.isEmpty()){
                if(!contract.isEmpty()) {
                    if (!phone.isEmpty()) {
                        LoadingPopup.show(this@AddressAddActivity,viewModel.addressAdd(address, detail, contract, sex, phone, tag, isDefault))
                    } else {
                        ToastUtils.showShort("手机号未填写")
                    }
                } else{
                    ToastUtils.showShort("联系人未填写")
                }
            }else
                ToastUtils.showShort("收货地址未填写")
        }
    }

    override fun initParam(intent: Bundle?) {
        // Reads from getIntent() rather than the intent parameter, using the key set by the
        // companion getIntent.
        val addressBean = getIntent().getSerializableExtra("address") as? AddressBean
        if(addressBean == null){//新增地址
            binding.toolbar.title = "添加收货地址"
        }else{//修改地址
            binding.toolbar.title = "编辑收货地址"
        }
        // The form is filled before the click listeners are attached.
        presetData(addressBean)
        initEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results leave the form unchanged.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode){
            locRequestCode ->{
                val poiItem = data?.getParcelableExtra<PoiItem>("item")
                if(poiItem!=null){
                    binding.tvAddress.setText(poiItem.title)
                    // A POI without coordinates falls back to 0.0 for each value.
                    val lat = poiItem.latLonPoint?.latitude ?: 0.0
                    val lng = poiItem.latLonPoint?.longitude ?: 0.0
                    // Latitude, longitude and zipCode reach the view model only when the city-code
                    // lookup calls back, so a save made before then still sends the earlier
                    // values.
                    AMapHelper.getCityCodeByLocate(lat,lng){code ->
                        viewModel.latitude = lat.toString()
                        viewModel.longitude = lng.toString()
                        viewModel.zipCode = code
                    }
                }
            }
        }
    }
    override fun initViewObservable() {
        viewModel.apply {
            // Any result, from add, update or delete, closes the screen after notifying LiveBus
            // subscribers.
            resultData.observe(this@AddressAddActivity){
                ToastHelper.showMessage(it)
                LiveBus.with(AddressEditEvent::class.java).postValue(AddressEditEvent())
                finish()
            }
        }
    }
}
