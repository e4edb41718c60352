/*
 * Loads the invite query for the invite screen, sets pageState from the result, and then runs
 * share and tracking actions from the stored beans. onCreate and onReLoad both call loadData,
 * which fills inviteQueryData. shareMini reads inviteQueryData, while the other share, count and
 * tracking methods read inviteData. Each share loads the cover image with Coil inside
 * viewModelScope, compresses it to JPEG bytes and passes it to WeiXin with the link text.
 */
package com.zalmevo.work.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.work.InvitationBean
import com.zalmevo.common.data.bean.work.InviteQueryBean
import com.zalmevo.common.data.bean.work.InviteResultBean
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.work.R
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InviteViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    val inviteData = MutableLiveData<InvitationBean>()
    val inviteQueryData = MutableLiveData<InviteQueryBean>()

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun onReLoad() {
        super.onReLoad()
        loadData()
    }

    /**
     * Posts 0 to pageState before the request starts. On success it posts 1 with the data, or 2
     * for a null body. Error codes map as follows: -1 gives 4; 9, 1201 and 303104 give 2; any
     * other code gives 3.
     */
    private fun loadData(): Job {
        pageState.postValue(0)
        return request({
            model.getInviteQuery()
        }, {
            if (it != null) {
                inviteQueryData.postValue(it)
                pageState.postValue(1)
            } else {
                pageState.postValue(2)
            }
        }, { code, _ ->
            when (code) {
                -1 -> {
                    pageState.postValue(4)
                }

                9, 1201 -> {
                    pageState.postValue(2)
                }

                303104 -> {
                    pageState.postValue(2)
                }

                else -> pageState.postValue(3)
            }
        })
    }

    /**
     * Sets type to 1 on each invitee bean in place, so the beans held inside inviteData's current
     * value change too. With no data it returns a new empty list.
     */
    fun getInviteSuccess():List<InviteResultBean>{
        val data = inviteData.value?.inviteeInfo ?: mutableListOf()
        data.forEach {
            it.type = 1
        }
        return data

    }

    fun sensorInviteClick(name: String) {
        // The welfare label depends only on whether circleTimes is above 0. A missing value counts
        // as 0, so the second label is sent with a size of 0.
        val size = inviteData.value?.circleTimes ?: 0
        var welfare = ""
        if (size > 0) {
            welfare = "有好友注册"
        } else {
            welfare = "无好友注册"
        }
        SensorRecord.onInviteClick(name, welfare, size)
    }

    /**
     * 参数	类型	是否必须	说明
     * ruleId	integer($int32)	是
     * 规则id
     **/
    fun shareCount() {
        // Uses rule id 0 when inviteData has no value. The request's result is ignored, and no
        // error handler is passed.
        var count = 0
        count = inviteData.value?.ruleId ?: 0
        request({
            model.inviteCount(count)
        }, {})
    }

    /**
     * The tracking event below is recorded right away, before the launched coroutine has loaded
     * the image or shared. It is recorded even when inviteData is empty and nothing is shared. An
     * index other than 0 or 1 shares nothing and records nothing.
     */
    fun shareToWXChat(index: Int) {
        viewModelScope.launch {
            val data = inviteData.value
            //请求图片，进行分享
            if (data == null)return@launch
            val shareLink = data.shareLink.orEmpty()
            val shareTitle = data.shareTitle.orEmpty()
            val shareContent = data.shareContent.orEmpty()
            val shareImage = data.shareImage
            val imgRequest = ImageRequest.Builder(context())
                .data(shareImage)
                .build()
            val loader = Coil.imageLoader(imgRequest.context)
            // execute suspends until Coil finishes. When the result has no drawable, the bundled
            // mipmap icon is used instead.
            val result = loader.execute(imgRequest)
            val drawable = result.drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            when (index) {
                // Both branches compress the same drawable to JPEG at quality 80 and differ only
                // in the WeiXin call.
                0 -> {
                    //微信好友
                    val bytes =
                        ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToChat(shareLink, shareTitle, shareContent, bytes)
                }

                1 -> {
                    //微信朋友圈
                    val bytes =
                        ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToCircle(shareLink, shareTitle, shareContent, bytes)
                }
            }
        }
        when (index) {
            0 -> {
                //微信好友
                sensorInviteShare("微信好友")
            }

            1 -> {
                //微信朋友圈
                sensorInviteShare("朋友圈")
            }
        }
    }

    private fun sensorInviteShare(method: String) {
        SensorRecord.onInviteShare(method)
    }

    fun sensorPopupShow(name: String, button: String) {
        SensorRecord.onPopupShow(name, "邀请有礼", button)

    }

    fun shareMini() {
        viewModelScope.launch {
            // Returns without sharing when the query bean or its shareInfo is missing. Unlike
            // shareToWXChat, this method records no tracking event.
            val data = inviteQueryData.value ?: return@launch
            val shareInfo = data.shareInfo ?: return@launch
            val shareImage = shareInfo.shareTitle.orEmpty()
            val shareTitle = shareInfo.shareDesc.orEmpty()
            val shareImage1 = shareInfo.shareImage
            val imgRequest = ImageRequest.Builder(context())
                .data(shareImage1)
                .build()
            val loader = Coil.imageLoader(imgRequest.context)
            val result = loader.execute(imgRequest)
            val drawable = result.drawable
            val bytes = ImageUtils.drawable2Bytes(
                drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon),
                Bitmap.CompressFormat.JPEG,
                80
            )
            val shareUrl = shareInfo.shareUrl.orEmpty()
            WeiXin.shareMiniApp(
                shareImage,
                shareTitle,
                bytes,
                "YOUR_MINI_PROGRAM_ID",
                shareUrl
            )

        }
    }
}
