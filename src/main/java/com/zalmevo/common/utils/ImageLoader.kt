/*
 * Loads images into views through Coil, or through Glide for view backgrounds, and saves bitmaps
 * to the device gallery. The view loaders share one pattern: an optional placeholder and error
 * image, optional corner rounding or grayscale, and a crossfade. GIF URLs go to a separate Coil
 * loader that has an animated decoder. Saving is split by Android version. From API 29, the bitmap
 * is written directly through MediaStore. Before that, the code asks for storage permission from
 * the top activity, writes a file under DCIM and then has the media scanner index it.
 */
package com.zalmevo.common.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.ComponentRegistry
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import coil.request.ImageRequest
import coil.transform.GrayscaleTransformation
import coil.transform.RoundedCornersTransformation
import com.zalmevo.common.R
import com.zalmevo.common.context
import com.zalmevo.common.widget.toast.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ImageLoader {


    /**
     * Used as the log tag when copying a file into MediaStore fails.
     */
    const val TAG = "x-era"

    /**
     * The getter builds a new Coil loader on every access, so each GIF load gets its own loader
     * and cache rather than Coil's singleton.
     */
    val gifLoader: coil.ImageLoader
        get() {
            val context = context()
            val builder = coil.ImageLoader.Builder(context)
            val componentsBuilder = ComponentRegistry.Builder()
            // API 28 and above decode animations with the platform ImageDecoder, and older
            // versions fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= 28) {
                componentsBuilder.add(ImageDecoderDecoder(context, false))
            } else {
                componentsBuilder.add(GifDecoder())
            }
            return builder
                .componentRegistry(componentsBuilder.build())
                .build()

        }

    /**
     * A zero placeColor or placePlaceColor means "none", and placePlaceColor is used as the error
     * drawable. The radius is given in dp and converted to pixels, so radius 8f on a density-2
     * screen rounds corners by 16 px.
     */
    fun load(iv: ImageView, url: String?, radius: Float = 0.0f, placeColor: Int = 0,
             placePlaceColor: Int = 0) {
        iv.load(url) {
            if (placeColor != 0) this.placeholder(placeColor)
            if (placePlaceColor != 0) this.error(placePlaceColor)
            if (radius > 0) {
                this.transformations(
                    RoundedCornersTransformation(SizeUtils.dp2px(radius).toFloat())
                )
            }
            crossfade(true)
        }
    }

    fun load(iv: ImageView, resId: Int, radius: Float = 0.0f) {
        iv.load(resId) {
            if (radius > 0) {
                this.transformations(
                    RoundedCornersTransformation(SizeUtils.dp2px(radius).toFloat())
                )
            }
            crossfade(true)
        }
    }

    /**
     * The load is tied to scope, so cancelling the scope cancels the request before onSuccess
     * runs.
     */
    fun load(scope: CoroutineScope, url: String, onSuccess: (bitmap: Bitmap) -> Unit) {
        scope.launch {
            load(url, onSuccess)
        }
    }

    /**
     * Runs the request on Coil's shared loader and converts the resulting drawable to a bitmap.
     * onSuccess is called only when that gives a non-null bitmap, and failures are not reported to
     * the caller.
     */
    suspend fun load(url: String, onSuccess: (bitmap: Bitmap) -> Unit) {
        val request = ImageRequest.Builder(context())
            .data(url)
            .build()

        val imageLoader = Coil.imageLoader(request.context)
        val result = imageLoader.execute(request)
        val bitmap = ConvertUtils.drawable2Bitmap(result.drawable)

        if (bitmap != null) {
            onSuccess.invoke(bitmap)
        }
    }



    /**
     * Only crossfade is configured here. A null url loads errorRes instead of requesting anything.
     */
    fun loadCircle(iv: ImageView, url: String?, errorRes: Int = 0) {
        url?.let {
            iv.load(url) {
                this.crossfade(true)
            }
        } ?: kotlin.run {
            iv.load(errorRes)
        }
    }


    /**
     * Returns without loading when context or view is null. A myPoi of -1 disables the placeholder
     * and error image, and any other value is used for both. The loaded bitmap is wrapped in a
     * BitmapDrawable and set as the view's background.
     */
    fun loadImgToBackground(context: Context?, model: Any?, view: View?, myPoi: Int) {
        if(null == context || null== view){
            return
        }
        var reqOptions: RequestOptions = RequestOptions()
        if(-1 != myPoi) {
            reqOptions= reqOptions.placeholder(myPoi).error(myPoi)
        }

        Glide.with(context).asBitmap().load(model).apply(reqOptions).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val background = BitmapDrawable(resource)
                view.background = background
            }
        })
    }


    /**
     * 加载头像
     */
    fun loadAvatar(iv: ImageView, url: String?) {
        if(null != url) {
            iv.load(url) {
                this.crossfade(300)
                this.error(R.mipmap.common_avatar)
                this.placeholder(R.mipmap.common_avatar)
                this.crossfade(true)
            }
        } else {
            iv.load(R.mipmap.common_avatar) {
                crossfade(true)
            }
        }
    }

    /**
     * 加载商品图片
     */
    fun loadGoodsPic(iv: ImageView, url: String?) {
        // A null url shows the default product image directly. A non-null url uses the same image
        // while loading and on failure.
        if(null != url) {
            iv.load(url) {
                this.error(R.mipmap.ba_pro_default)
                this.placeholder(R.mipmap.ba_pro_default)
                this.crossfade(true)
            }
        } else {
            iv.load(R.mipmap.ba_pro_default) {
                crossfade(true)
            }
        }

    }

    /**
     * 加载失效商品
     */
    fun loadInvalidGoods(iv: ImageView, url: String?) {
        // Grayscale marks the goods as unavailable, and no placeholder or error image is set.
        iv.load(url) {
            this.transformations(GrayscaleTransformation())
            this.crossfade(200)
            this.crossfade(true)
        }
    }

    fun loadGif(url: String?, iv: ImageView, pic: Int = R.mipmap.ba_pic_error) {
        // A null url returns at once, so the view keeps whatever it showed before.
        if (null == url) return
        // The check is a case-sensitive suffix match with no dot required: "a.gif" and "x/testgif"
        // match, but "a.GIF" does not.
        val isGifUrl = url.endsWith("gif")
        if (isGifUrl) {
            iv.load(url, gifLoader) {
                this.crossfade(true)
                this.error(pic)
            }
        } else {
            iv.load(url) {
                this.crossfade(true)
                this.error(pic)
            }
        }
    }

    /**
     * From API 29 no permission request is needed. On older versions the save silently does
     * nothing unless the top activity is a FragmentActivity, which PermissionX needs to ask for
     * the permission.
     */
    fun saveToDisk(context: Context, bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePictureToDisk11(context, bitmap)
        } else {
            val activity = ActivityUtils.getTopActivity()
            if(activity !is FragmentActivity) return
            savePictureToDiskOld(activity, bitmap)
        }
    }


    /**
     * The type comes from the file name's extension through the JDK's built-in name map.
     */
    private fun getMimeType(file: File): String {
        val fileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun savePictureToDisk11(
        context: Context,
        bitmap: Bitmap,
    ) {

        val contentResolver = context.contentResolver
        val values = ContentValues()
        // The name is "zalmevo_" plus epoch milliseconds, so two saves in the same millisecond
        // share a name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "zalmevo_" + Calendar.getInstance().timeInMillis)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        // The row is inserted first so that its Uri can be opened for writing. If the insert
        // returns null, nothing is saved and no message is shown.
        val insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if(null != insertedUri){
            // JPEG at quality 100, matching the image/jpeg type declared above.
            contentResolver.openOutputStream(insertedUri).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                ToastHelper.showMessage("保存成功")
            }
        }
    }

    private fun savePictureToDiskOld(
        activity: FragmentActivity,
        bitmap: Bitmap,
    ) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The write happens only inside the permission callback, so it is asynchronous and never
        // runs if the permission is denied.
        PermissionX.init(activity).permissions(permission)
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    val dateTime = Calendar.getInstance()
                    val timeAppend = dateTime.timeInMillis
                    // The name starts with a separator, e.g. "/zalmevo_<millis>.jpg", and is then
                    // joined to the parent directory.
                    val name = ("" + File.separator + "zalmevo_" + timeAppend) + ".jpg"
                    val destFile = File(PathUtils.getExternalDcimPath(), name)
                    // After a successful write, the file is handed to the media scanner so the
                    // gallery lists it. The success toast waits for the scan callback.
                    val isSave = ImageUtils.save(bitmap, destFile, Bitmap.CompressFormat.JPEG)
                    if(isSave){
                        MediaScannerConnection.scanFile(activity, arrayOf(destFile.path), arrayOf(getMimeType(destFile))) { path: String?, uri: Uri? ->
                            //保存成功
                            ToastHelper.showMessage("图片保存成功")
                        }
                    }
                } else {
                    //权限被拒绝
                    ToastHelper.showMessage("您已拒绝授权")
                }
            }
    }

    private fun scanFile(
        context: Context,
        file: File,
    ) {
        val type = getMimeType(file)
        // The condition is strictly above Q, so API 29 itself takes the media-scanner branch
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //把文件插入到系统图库
            val fileName = file.name
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, type)
            // On newer versions the file's bytes are copied into a new MediaStore entry under DCIM
            // instead of being scanned in place.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            val uri =
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                )
            if (uri == null) {
                ToastHelper.showMessage("图片保存失败")
                return
            }
            try {
                val output = context.contentResolver.openOutputStream(uri)
                val input = FileInputStream(file)
                FileUtils.copy(input, output!!)
                input.close()
                output.close()
                ToastHelper.showMessage("图片保存成功")
            } catch (e: Exception) {
                Log.i(TAG, "scanFile: $e")
            }
        } else {
            MediaScannerConnection
                .scanFile(
                    context, arrayOf(file.path), arrayOf(getMimeType(file)),
                ) { path: String?, uri: Uri? ->
                    //保存成功
                    ToastHelper.showMessage("图片保存成功")
                }
        }
    }
}
