/*
 * Gives the picture selector library an engine: createEngine returns the shared ImageEngineImpl
 * object.
 */
package com.zalmevo.common.utils.picker

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureSelectorEngineImpl : PictureSelectorEngine {
    /**
     * 创建图片加载引擎
     */
    override fun createEngine(): ImageEngine = ImageEngineImpl

    /**
     * 返回 OnResultCallbackListener 监听
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {

            // The result is nullable here, unlike in ImagePicker's listeners, and both it and
            // onCancel are ignored.
            override fun onResult(result: MutableList<LocalMedia>?) {

            }

            override fun onCancel() {

            }

        }
}
