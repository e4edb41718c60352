/*
 * Fetches one image URL into a Bitmap for display, and shares an advert's link with its icon to
 * WeChat chat or circle. Both paths run Coil requests in viewModelScope. The caller must set
 * imageUrl before loadData and advertBean before shareToWXChat. Results reach the view through
 * imageData and showState.
 */
package com.zalmevo.work.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.work.R
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import kotlinx.coroutines.launch

class ImagesViewModel(
    app: BaseApp, val model: DataRepository
) : BaseViewModel(app) {

    /**
     * Must be set before loadData; the empty default is passed to Coil unchanged.
     */
    var imageUrl: String = ""

    var imageData = MutableLiveData<Bitmap>()

    var advertBean: AdvertBean? = null

    /**
     * Sets state 0, then 1 once the bitmap is posted, or 3 when Coil yields no drawable or
     * anything throws.
     */
    fun loadData() {
        showState(0)
        viewModelScope.launch {
            try {
                val request = ImageRequest.Builder(context())
                    .data(imageUrl)
                    .crossfade(true)
                    .build()
                val drawable =
                    Coil.imageLoader(request.context).execute(request).drawable

                // Coil can return a result with no drawable when the load fails, so this case also
                // ends in state 3.
                if (drawable != null) {
                    imageData.postValue(ImageUtils.drawable2Bitmap(drawable))
                    showState(1)
                } else {
                    showState(3)
                }
            } catch (e: Exception) {
                // The error is logged only; imageData keeps any earlier bitmap.
                showState(3)
                Log.i(TAG, "loadData: error ${e.message}")
            }
        }
    }

    fun shareToWXChat(index: Int) {
        viewModelScope.launch {
            // Without an advert the call does nothing, and null text fields become empty strings.
            val bean = advertBean ?: return@launch
            val shareLink = bean.shareLink ?: ""
            val shareTitle = bean.shareTitle ?: ""
            val shareContent = bean.shareContent ?: ""
            val shareIcon = bean.shareIcon
            val request = ImageRequest.Builder(context())
                .data(shareIcon)
                .build()
            // If the icon does not load, a bundled mipmap image is used, so a thumbnail is always
            // sent.
            val drawable = Coil.imageLoader(request.context).execute(request).drawable
                ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            // Index 0 shares to chat and 1 to circle, each as JPEG at quality 80; any other index
            // loads the icon and shares nothing.
            when (index) {
                0 -> {
                    val data =
                        ImageUtils.drawable2Bytes(
                            drawable,
                            Bitmap.CompressFormat.JPEG,
                            80
                        )
                    WeiXin.shareUrlToChat(shareLink, shareTitle, shareContent, data)
                }

                1 -> {
                    val data =
                        ImageUtils.drawable2Bytes(
                            drawable,
                            Bitmap.CompressFormat.JPEG,
                            80
                        )
                    WeiXin.shareUrlToCircle(shareLink, shareTitle, shareContent, data)
                }
            }
        }
    }
}
