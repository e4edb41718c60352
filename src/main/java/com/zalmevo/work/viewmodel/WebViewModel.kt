/*
 * Holds the URL, title and advert of a web screen and shares that content through WeiXin or
 * EnterpriseWX. Each share method runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. Most of them load a thumbnail with Coil and fall back to the bundled coffee_icon when
 * the load yields no drawable. They then compress the image to bytes and pass it to the share
 * call. Set url, title and advertBean before calling the checks and shares that read them.
 */
package com.zalmevo.work.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.work.ShareBean
import com.zalmevo.common.data.bean.work.ShareMiniBean
import com.zalmevo.common.utils.third.EnterpriseWX
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.R
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.launch

class WebViewModel(app:BaseApp, val model: DataRepository): BaseViewModel(app) {
    /**
     * Read by isUrlShare and shareTheUrl.
     */
    var url:String =""
    var title:String=""
    var isShowToolBar=true
    /**
     * Null means there is no advert, so isBannerShare returns false and shareFromAdvert does
     * nothing.
     */
    var advertBean: AdvertBean?=null
    /**
     * 判断应用是否安装
     */
    private fun checkInstalled(packageName: String)=
        if (StringUtils.isEmpty(packageName)){
            false
        }else{
            try {
                context().packageManager.getPackageInfo(packageName, 0)
                true
            }catch (e: Exception){
                false
            }
        }

    /**
     * 绑定的是分享连接才需要显示分享
     */
    fun isBannerShare()=!advertBean?.shareLink.isNullOrEmpty()

    /**
     * h5内链接有分享
     */
    fun isUrlShare()=url.contains("isShare=true")

    /**
     * h5内分享
     */
    fun h5Share(bean: ShareBean) {
        // The share call runs only after the suspending Coil load finishes, and a failed load
        // leaves drawable null, so the bundled icon is used instead.
        viewModelScope.launch {
            val webPage = bean.url
            val title = bean.title
            val description = bean.desc
            // size(340) asks Coil for a 340 by 340 pixel image, which is then compressed to JPEG
            // at quality 80.
            val request = ImageRequest.Builder(context())
                .data(bean.imgUrl)
                .size(340)
                .build()
            val result = (Coil.imageLoader(request.context)).execute(request)
            val drawable = result.drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            // Only these three platform strings lead to a share; any other value ends the
            // coroutine without sharing.
            when(bean.platform){
                "WXSceneTimeline"->{
                    val drawableByte = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToCircle(webPage, title, description, drawableByte)
                }
                "WXSceneSession"->{
                    val drawableByte = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToChat(webPage, title, description, drawableByte)
                }
                "WXWork"->{
                    // WXWork shares only if this package is installed; otherwise a toast is shown
                    // and nothing is shared.
                    if (checkInstalled("com.tencent.wework")){
                        EnterpriseWX.shareWeb(webPage, webPage, title, description)
                    }else{
                        ToastHelper.showMessage("尚未安装企业微信")
                    }

                }
            }

        }
    }


    /**
     * 分享小程序
     */
    fun miniShare(bean: ShareMiniBean) {
        viewModelScope.launch {
            val title = bean.miniProgramTitle
            // Unlike h5Share, no size is requested for this image.
            val request = ImageRequest.Builder(context())
                .data(bean.miniProgramHdImageData)
                .build()
            val result = (Coil.imageLoader(request.context)).execute(request)
            val drawable = result.drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            val drawableByte = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
            // The bean's miniProgramPath is passed as the last argument of shareMiniApp.
            val miniProgramId = bean.miniProgramPath
            WeiXin.shareMiniApp(
                title,
                "",
                drawableByte,
                "YOUR_MINI_PROGRAM_ID",
                miniProgramId
            )

        }
    }

    fun shareFromAdvert(index: Int) {
        viewModelScope.launch {
            // The coroutine ends when advertBean is null; null share fields below become empty
            // strings.
            val bean=advertBean?:return@launch
            val webPage = bean.shareLink ?: ""
            val title = bean.shareTitle ?: ""
            val description = bean.shareContent ?: ""
            val request = ImageRequest.Builder(context())
                .data(bean.shareIcon)
                .build()
            val result = (Coil.imageLoader(request.context)).execute(request)
            val drawable = result.drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            // Index 0 shares to chat and 1 to the circle; any other index loads the image but
            // shares nothing.
            when(index){
                0->{
                    // This uses the default format and quality of drawable2Bytes, while the other
                    // methods pass JPEG at 80.
                    val drawableByte = ImageUtils.drawable2Bytes(drawable)
                    WeiXin.shareUrlToChat(webPage, title, description, drawableByte)
                }
                1->{
                    val drawableByte = ImageUtils.drawable2Bytes(drawable)
                    WeiXin.shareUrlToCircle(webPage, title, description, drawableByte)
                }
            }
        }
    }

    fun shareTheUrl(index: Int) {
        viewModelScope.launch {
            // Shares the current url and title with an empty description, and always uses the
            // bundled icon, so no image is loaded.
            val webPage = url
            val title = title
            val description = ""
            val drawable = ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            when(index){
                0->{
                    val drawableByte = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToChat(webPage, title, description, drawableByte)
                }
                1->{
                    val drawableByte = ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.JPEG, 80)
                    WeiXin.shareUrlToCircle(webPage, title, description, drawableByte)
                }
            }
        }
    }
}
