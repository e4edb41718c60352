/*
 * Opens the picture selector library's gallery or camera screen from an Activity or Fragment and
 * passes the picked LocalMedia list to a caller's lambda. Each picker method builds its own
 * PictureSelector option chain, registers ImageEngineImpl for thumbnails and an animation style,
 * and starts the screen with forResult. Its listener invokes success on a result, but onCancel
 * never calls success, so a backed-out pick gives the caller no signal. clearCache works apart
 * from the pickers and empties the library's cache directories.
 */
package com.zalmevo.common.utils.picker

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.zalmevo.common.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.PictureFileUtils

/**
 * 描述：图片选择器
 */

object ImagePicker {

    /**
     * In this object, only the two selectImages overloads use this tag for their result and cancel
     * logs.
     */
    val TAG ="sam image"

    /**
     * Builds a new style on each call, with separate enter and exit animations for the picker
     * activity and for its preview screen. Both selectImages overloads use it.
     */
    private fun windowAnimation(): PictureWindowAnimationStyle{
        val animationStyle=PictureWindowAnimationStyle()
        animationStyle.activityEnterAnimation=R.anim.picture_anim_in
        animationStyle.activityExitAnimation=R.anim.picture_anim_out
        animationStyle.activityPreviewEnterAnimation=R.anim.picture_anim_enter
        animationStyle.activityPreviewExitAnimation=R.anim.picture_anim_exit
        return animationStyle
    }

    /**
     * maxSelectNum caps how many images can be checked, and isPreviewZoomEffect is passed to
     * isPreviewEggs. isCamera(false) keeps the camera entry out of the three-column grid. The
     * circle layer, 3-pixel stroke, hidden frame and grid, and 1:1 ratio configure the library's
     * crop view.
     */
    fun pickPhoto(
        context: Activity,
        maxSelectNum:Int,
        isPreviewImage: Boolean=true,
        isGif:Boolean=false,
        isPreviewZoomEffect:Boolean=false,
        success: (MutableList<LocalMedia>) -> Unit
    ){
        // This picker uses the up_in/down_out pair set through ofAllAnimation(...), not the four
        // resources from windowAnimation().
        val animationStyle=PictureWindowAnimationStyle()
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
            .isZoomAnim(true)
            .isGif(isGif)
            .imageSpanCount(3)
            .isCamera(false)
            .setPictureWindowAnimationStyle(animationStyle)
            .isPreviewImage(isPreviewImage)
            .isPreviewEggs(isPreviewZoomEffect)
            .circleDimmedLayer(true)
            .setCircleStrokeWidth(3)
            .showCropFrame(false)
            .showCropGrid(false)
            .withAspectRatio(1,1)
            .imageEngine(ImageEngineImpl)// 外部传入图片加载引擎
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                // The list is passed on unchanged, and the caller receives the same mutable
                // instance the library produced.
                override fun onResult(result: MutableList<LocalMedia>) {
                    success.invoke(result)

                }

                // Cancelling does nothing, so success simply never runs.
                override fun onCancel() {
                }
            })
    }

    /**
     * 多图选择
     */
    fun selectImages(activity: Activity, success: (MutableList<LocalMedia>) -> Unit) {
        // No max count, gif, crop or preview options are set, so the library's own defaults decide
        // these.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineImpl)
            .setPictureWindowAnimationStyle(windowAnimation())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Logs the whole list through LocalMedia's toString before handing it on.
                    Log.i(TAG, "onResult: $result")
                    success.invoke(result)
                }

                override fun onCancel() {
                    Log.i(TAG, "onCancel: ")
                }
            })
    }
    /**
     * Same option chain as pickPhoto but with no maxSelectNum or withAspectRatio(1,1),
     * isZoomAnim(false) instead of isZoomAnim(true), and openCamera(...) instead of
     * openGallery(...) first.
     */
    fun takePhoto(
        context: Activity,
        isPreviewZoomEffect:Boolean=false,
        isGif:Boolean=false,
        success: (MutableList<LocalMedia>) -> Unit
    ){
        val animationStyle=PictureWindowAnimationStyle()
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
        PictureSelector.create(context)
            .openCamera(PictureMimeType.ofImage())
            .isZoomAnim(false)
            .isGif(isGif)
            .imageSpanCount(3)
            .isCamera(false)
            .setPictureWindowAnimationStyle(animationStyle)
            .isPreviewEggs(isPreviewZoomEffect)
            .circleDimmedLayer(true)
            .setCircleStrokeWidth(3)
            .showCropFrame(false)
            .showCropGrid(false)
            .isPreviewImage(true)
            .imageEngine(ImageEngineImpl)// 外部传入图片加载引擎
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                // The captured photo arrives as a list, like the gallery result, so one handler
                // can serve both pickPhoto and takePhoto.
                override fun onResult(result: MutableList<LocalMedia>) {
                    success.invoke(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 多图选择
     */
    fun selectImages(fragment: Fragment, success: (MutableList<LocalMedia>) -> Unit) {
        // Uses options identical to the Activity overload, but the screen is started from the
        // fragment.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineImpl)
            .setPictureWindowAnimationStyle(windowAnimation())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    Log.i(TAG, "onResult: $result")
                    success.invoke(result)
                }

                override fun onCancel() {
                    Log.i(TAG, "onCancel: ")
                }
            })
    }
    //清除缓存
    fun clearCache(context: Context){
        // Deletes the files in the picture library's cache directories for the given context,
        // whether or not a picker is open.
        PictureFileUtils.deleteAllCacheDirFile(context)
    }
}
