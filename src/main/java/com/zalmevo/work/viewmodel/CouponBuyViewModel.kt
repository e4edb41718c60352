/*
 * Backs a coupon-purchase screen. It fetches either an activity bean or a goods landing bean
 * through the repository, decodes that bean's main image with Coil on the IO dispatcher, stores
 * the bitmap and its height-to-width ratio on the bean, and posts the bean to LiveData. Page state
 * moves through showState codes as each request starts, succeeds, comes back empty or fails. Two
 * share methods build WeChat payloads: one from advertBean as a mini-program card, and one from a
 * goods bean as a moments link. activityId must be set before loadActive runs, and advertBean must
 * be set before sharing the activity.
 */
package com.zalmevo.work.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.mine.GoodsLandBean
import com.zalmevo.common.data.bean.work.CouponBuyBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.work.R
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponBuyViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    /**
     * Posted only after the activity image has been decoded, so observers receive a bean whose
     * bitmap and HWRate are already filled.
     */
    val activityData = MutableLiveData<CouponBuyBean>()

    val goodsLandData = MutableLiveData<GoodsLandBean>()


    /**
     * Passed to getCouponBuy exactly as it stands by loadActive, including on reload, and it stays
     * empty until a caller sets it.
     */
    var activityId: String = ""

    /**
     * Supplies every share field in shareActiveByMiniApp, and while it is null that method returns
     * without sharing.
     */
    var advertBean: AdvertBean? = null


    /**
     * 加载商品落地页内容，并在后台解码热图
     */
    fun goodsLandContent(link: String) {
        // State 0 is shown before the request. Success with data moves to 1, a null body to 2,
        // error code -1 to 4 and any other code to 3.
        showState(0)
        request(
            { model.goodsLandContent(link) },
            {
                if (it != null) {
                    // State 1 is set before the image finishes loading, so goodsLandData is posted
                    // later from the IO coroutine.
                    showState(1)
                    viewModelScope.launch(Dispatchers.IO) {
                        val request = ImageRequest.Builder(context()).data(it.hotImg).build()
                        // A failed or empty load yields a null drawable, so the bundled coffee
                        // icon is used instead and the bitmap is always assigned.
                        val drawable = request.context.imageLoader.execute(request).drawable
                        it.bitmap = ImageUtils.drawable2Bitmap(
                            drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
                        )
                        // Height over width as a float, so a 750×1500 image gives 2.0 and the view
                        // can size the image from its width.
                        it.HWRate = 1f * it.bitmap.height / it.bitmap.width
                        // Uses postValue rather than setValue because this runs on the IO
                        // dispatcher, off the main thread.
                        goodsLandData.postValue(it)
                    }
                } else {
                    showState(2)
                }
            },
            { code, _ ->
                if (-1 == code) {
                    showState(4)
                } else {
                    showState(3)
                }
            }
        )
    }


    fun loadActive() {
        // Records the view event with the preview flag before any network work, so each load and
        // each reload is counted.
        SensorRecord.onCouponBuyView(SpHelper.preview)
        showState(0)
        request(
            { model.getCouponBuy(activityId) },
            {
                if (it != null) {
                    showState(1)
                    viewModelScope.launch(Dispatchers.IO) {
                        val request = ImageRequest.Builder(context()).data(it.activityPics).build()
                        val drawable = request.context.imageLoader.execute(request).drawable
                        it.bitmap = ImageUtils.drawable2Bitmap(
                            drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
                        )
                        it.HWRate = 1f * it.bitmap.height / it.bitmap.width
                        activityData.postValue(it)
                    }

                } else {
                    showState(2)
                }
            },
            { code, msg ->
                if (-1 == code) {
                    showState(4)
                } else {
                    showState(3)
                }
                // Only the failure message is logged, since the error code has already chosen the
                // state.
                Log.i(TAG, "loadActive: $msg")
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onReLoad() {
        super.onReLoad()
        // A reload repeats only the activity request, and goods landing content is not fetched
        // again here.
        loadActive()
    }

    fun shareActiveByMiniApp() {
        viewModelScope.launch {
            val bean = advertBean ?: return@launch
            val title = bean.shareTitle ?: ""
            val content = bean.shareContent ?: ""
            val icon = bean.shareIcon ?: ""
            // The icon is fetched at size 400 in RGB_565 and compressed to JPEG at quality 80,
            // which keeps the thumbnail bytes small.
            val request = ImageRequest.Builder(context())
                .data(icon)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .size(400)
                .build()
            val drawable = request.context.imageLoader.execute(request).drawable
            val iconByte = ImageUtils.drawable2Bytes(
                drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon),
                Bitmap.CompressFormat.JPEG,
                80
            )
            // The mini-program path carries the linked activity id, a fixed id of 1 and the raw
            // share fields as query parameters.
            val sb = StringBuilder()
            sb.append("/pages/activity/configVersionBuyCoupons/index?")
                .append("shareSource=").append("app")
                .append("&activityId=").append(bean.relevanceActivityId)
                .append("&id=").append("1")
                .append("&shareTitle=").append(bean.shareTitle)
                .append("&shareContent=").append(bean.shareContent)
                .append("&shareIcon=").append(bean.shareIcon)
            WeiXin.shareMiniApp(
                title,
                content,
                iconByte,
                "YOUR_MINI_PROGRAM_ID",
                sb.toString()
            )
            Log.i(TAG, "shareAsMiniApp: ${iconByte.size}")
        }
    }

    fun shareGoods(bean: GoodsLandBean) {
        viewModelScope.launch {
            val request = ImageRequest.Builder(context()).data(bean.shareImg).build()
            val drawable = request.context.imageLoader.execute(request).drawable
                ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon)
            // The share image falls back to the coffee icon, so the share call always receives
            // image bytes.
            WeiXin.shareUrlToCircle(
                bean.shareLink,
                bean.shareTitle,
                bean.shareCopy,
                ImageUtils.drawable2Bytes(drawable)
            )
        }
    }
}
