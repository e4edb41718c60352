/*
 * Uploads picked images one at a time. uploadImage hands the list to check, which builds a flow on
 * the IO dispatcher that turns each path into a File, resolving content paths when
 * PathUtil.checkedAndroid_Q() is true. The collector calls upload for each File. upload sends a
 * multipart form and posts each success to objectUploadData.
 */
package com.zalmevo.common.upload

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.ObjectUploadBean
import com.zalmevo.common.utils.PathUtil
import com.zalmevo.common.widget.toast.ToastHelper
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPictureModel(app: BaseApp, var data: DataRepository) : BaseViewModel(app) {

    var objectUploadData = MutableLiveData<ObjectUploadBean>()
    private var size = 0
    private var i = 0

    /**
     * 将图片逐个转为文件后上传
     */
    private fun <T> check(context: Context, imageList: List<LocalMedia>, isPicture: Boolean) {
        size = imageList.size
        viewModelScope.launch {
            flow {
                // Uploads happen in list order, because the collector finishes one upload before
                // it takes the next File.
                for (it in imageList) {
                    var file = File(it.path)
                    // Otherwise the string from path is used directly as the file path.
                    if (PathUtil.checkedAndroid_Q()) {
                        // content:// 路径需转换为真实文件路径
                        if (it.path.startsWith("content")) {
                            file = File(PathUtil.getFilePathForN(context, Uri.parse(it.path)))
                        }
                    }
                    emit(file)
                }
            }.flowOn(Dispatchers.IO).collect {
                if (it is File) {
                    upload(it)
                }
            }
        }
    }


    suspend fun upload(file: File) {
        // The part uses a generic binary media type, the field name "file", and the file's own
        // name as its filename.
        val images = "application/octet-stream".toMediaType()
        val body = file.asRequestBody(images)
        val multipartBody = MultipartBody.Builder()
        multipartBody.setType(MultipartBody.FORM)
        multipartBody.addFormDataPart("file", file.name, body)
        // request runs the suspend call. The second lambda gets the result, and the third shows
        // only the error message.
        request({ data.objectUpload(multipartBody.build()) },{
            // Each result is set on the main thread, so observers get every upload.
            viewModelScope.launch(Dispatchers.Main) { objectUploadData.value = it }
        }, { _, msg ->
            ToastHelper.showFail(msg)
        })
    }


    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    private fun <R> mapLocalMedia(context: Context, file: File, isPicture: Boolean): R {
        // Compresses the file with Luban using the ignoreBy threshold of 200. It returns the first
        // result, cast unchecked to R, so a wrong R fails at the caller.
        return Luban.with(context).ignoreBy(200).load(file).get()[0] as R
    }

    /**
     * Returns at once. The conversion and uploads run in viewModelScope, and results arrive later
     * through objectUploadData.
     */
    fun uploadImage(context: Context, images: List<LocalMedia>) {
        check<LocalMedia>(context, images, false)
    }
}
