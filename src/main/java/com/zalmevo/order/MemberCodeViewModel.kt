/*
 * Loads the user's member cards, keeps one card selected and turns its dynamic code into a QR or
 * barcode bitmap for the screen to observe. onCreate fetches the list and the first card becomes
 * cardData, which reChooseCard can later swap. getDynamicCode reads the selected card's number, so
 * it needs cardData set first. It posts the bitmap to codeData and the chosen format to isQrData.
 */
package com.zalmevo.order

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.MemberCardBean
import com.zalmevo.common.data.bean.order.MemberPayBean
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.ZXingUtil
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.SizeUtils

class MemberCodeViewModel(
    app:BaseApp,
    val model: DataRepository
):BaseViewModel(app){

    //会员卡信息
    var memberData: MemberPayBean? = null
    //当前选中卡
    var cardData = MutableLiveData<MemberCardBean>()

    ///当前选中码
    var codeData = MutableLiveData<Bitmap>()

    /**
     * Starts true, so QR is the format until a barcode is asked for.
     */
    var isQrData = MutableLiveData<Boolean>(true)

    /**
     * 切换
     */

    fun changedCodeType() {
        // A null value counts as QR, so the toggle then asks for a barcode. Each switch fetches a
        // fresh code rather than redrawing the old one.
        getDynamicCode(!(isQrData.value ?: true))
    }

    ///获取动态码
    fun getDynamicCode(boolean: Boolean): Job {
        val cardNo = cardData.value?.cardNo ?: ""
        return request({ model.getDynamicCode(cardNo) }, {
            //创建二维码或条形码

            viewModelScope.launch(Dispatchers.Default) {
                val barCode = it?.barCode ?:""
                // The bitmap is drawn on Dispatchers.Default, so postValue hands it to the main
                // thread. QR is 160x160 dp and the barcode 300x110 dp, converted to pixels.
                codeData.postValue(
                    if (boolean)
                        ZXingUtil.createQRCode(
                            barCode,
                            SizeUtils.dp2px(160f),
                            SizeUtils.dp2px(160f)
                        ) else ZXingUtil.createLinearCode(
                        barCode,
                        SizeUtils.dp2px(300f),
                        SizeUtils.dp2px(110f)
                    )
                )
            }
            isQrData.postValue(boolean)

        }, { code, msg ->
            ToastHelper.showFail(code, msg)
            Log.i(TAG, "getDynamicCode: $msg")
        })
    }

    /**
     * 获取会员卡列表
     */
    fun getMemberCards() {
        showLoad(true)
        request({model.getMemberCards()},{
            if(it!=null){
                memberData = it;
                // Only the first card is selected automatically. An empty list leaves cardData
                // unset, though memberData is still stored.
                if(it.cardList.isNotEmpty()){
                    cardData.postValue(it.cardList[0])
                }
            }
            showLoad(false)
        },{code,msg->
            showLoad(false)
            ToastHelper.showFail(code, msg)
            Log.i(TAG, "getMemberCards: " + msg)
        })
    }

    override fun onCreate() {
        super.onCreate()
        getMemberCards()
    }

    /**
     * 切换卡
     */
    fun reChooseCard(card: String) {
        // Matches on cardProduct, not cardNo. The first match wins, and no match keeps the current
        // selection.
        memberData?.cardList?.firstOrNull{
            item ->
            item.cardProduct == card
        }?.let {
            cardData.postValue(it)
        }
    }

    //神策
    fun sensorALiClick(){
        SensorRecord.onAliPayClick()
    }
    fun sensorWXClick(){
        SensorRecord.onWeiXinClick()
    }
}
