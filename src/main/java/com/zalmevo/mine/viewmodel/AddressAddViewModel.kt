/*
 * Backs an address add or edit screen: it keeps the fields the screen fills in and sends add,
 * update and delete requests to the DataRepository through BaseViewModel's request helper. Callers
 * set receiveId, account, longitude, latitude and zipCode before calling an operation. Each
 * success posts a short text to resultData, and each failure shows a toast. Only the add path
 * reports its outcome to SensorRecord, through sensorAddressAdd.
 */
package com.zalmevo.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.req.AddressAddReq
import com.zalmevo.common.data.bean.req.AddressDel
import com.zalmevo.common.data.bean.req.AddressUpdateReq
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job

class AddressAddViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    /**
     * Each operation posts its own success text, so observers can tell add, update and delete
     * apart. postValue allows posting from a background thread.
     */
    val resultData = MutableLiveData<String>()
    /**
     * Identifies the existing address. Update sends it as it stands, and delete rejects it when it
     * is null or empty.
     */
    var receiveId: String? = null
    /**
     * Only the update request sends this.
     */
    var account: String? = null
    /**
     * Add and update send longitude, latitude and zipCode as they stand, including null.
     */
    var longitude: String? = null
    var latitude: String? = null
    var zipCode: String? = null
    override fun onCreate() {
        super.onCreate()
        // Logs that the add-address view was shown; this runs after the base onCreate.
        SensorRecord.onAddAddressView()
    }

    /**
     * address and detail travel in one field, joined by "|": "A" and "B" become "A|B". latitude,
     * longitude and zipCode are read from the properties when the request runs, so set them first.
     * Success and failure are both reported to SensorRecord.
     */
    fun addressAdd(
        address: String?, detail: String,
        contract: String, gender: Int,
        phone: String, label: Int, isDefault: Int,
    ): Job = request(
        block = {
            val addressReq = address + "|" + detail
            val addressAddReq = AddressAddReq(
                isDefault,
                label,
                latitude,
                longitude,
                addressReq,
                phone,
                contract,
                gender,
                zipCode
            )
            model.addressAdd(addressAddReq)
        },
        success = {
            resultData.postValue("添加成功")
            sensorAddressAdd(true, "", address, phone, gender, isDefault, label)
        },
        fail = { _, msg ->
            ToastHelper.showFail(msg)
            sensorAddressAdd(false, msg, address, phone, gender, isDefault, label)
        }
    )

    /**
     * Sends the same joined "A|B" address as addressAdd. Unlike add, its outcome is not reported
     * to SensorRecord.
     */
    fun addressUpdate(
        address: String?, detail: String,
        contract: String, gender: Int,
        phone: String, label: Int, isDefault: Int,
    ): Job = request(
        block = {
            val addressReq = address + "|" + detail
            val addressUpdateReq = AddressUpdateReq(
                receiveId,
                account,
                isDefault,
                label,
                latitude,
                longitude,
                addressReq,
                phone,
                contract,
                gender,
                zipCode
            )
            model.addressUpdate(addressUpdateReq)
        },
        success = {
            resultData.postValue("修改成功")
        },
        fail = { _, msg ->
            ToastHelper.showFail(msg)
        }
    )

    /**
     * Unlike add and update, this discards the Job that request returns.
     */
    fun addressDelete() {
        // The Elvis operator turns a null id into "", so null and empty fail the same require
        // check. That check throws IllegalArgumentException before the repository is called.
        // Failures use showMessage here rather than showFail.
        request(block = {
            val id = receiveId ?: ""
            require(!TextUtils.isEmpty(id)) { "删除地址id为空" }
            val addressDel = AddressDel(id)
            model.addressDel(addressDel)
        },
            success = {
                resultData.postValue("删除成功")
            },
            fail = { _, msg ->
                ToastHelper.showMessage(msg)
            }
        )
    }

    //新建地址
    fun sensorAddressAdd(
        result: Boolean,
        fail_reason: String = "",
        address: String?,
        phone: String,
        receiveSex: Int,
        defaultTag: Int,
        tag: Int
    ) {
        // isDefaultAddress is true only when defaultTag is 1. completeAddress gets the address
        // alone, without the detail part joined for the request.
        SensorRecord.onAddResult(
            result, fail_reason,
            isDefaultAddress = if (defaultTag == 1) true else false,
            lableName = when (tag) {
                // Label codes map to names: 1 company, 2 home, 3 school, and any other value "其他".
                // For example, tag 2 gives "家".
                1 -> {
                    "公司"
                }

                2 -> {
                    "家"
                }

                3 -> {
                    "学校"
                }

                else -> {
                    "其他"
                }
            },
            mobile = phone,
            sex = when (receiveSex) {
                // 1 maps to male and 2 to female; any other value gives an empty string.
                1 -> {
                    "男"
                }

                2 -> {
                    "女"
                }

                else -> ""
            },
            completeAddress = address
        )
    }
}
