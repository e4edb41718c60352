/*
 * Supplies the picture selector library with an image loader that hands every request to Coil.
 * Each method builds an ImageRequest from the target view's own context, points it at the given
 * url and that view, and enqueues it on the app's shared Coil ImageLoader. As a single object, one
 * instance serves both ImagePicker and PictureSelectorEngineImpl.
 */
package com.zalmevo.common.utils.picker

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 描述：图片处理引擎
 */
object ImageEngineImpl : ImageEngine {
    /**
     * No GIF-specific option is set; this request differs from the three-argument loadImage only
     * by crossfade(true), so the format handling is left to Coil's decoders.
     */
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .crossfade(true)
            .build())
    }

    /**
     * size(180) asks Coil for a 180 by 180 pixel result instead of the view's measured size,
     * keeping folder covers small. enqueue returns at once, and the image reaches imageView later.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .crossfade(true)
            .size(180)
            .build())
    }

    /**
     * Same as the folder loader except size(200) instead of size(180); both also set
     * crossfade(true), as the GIF loader does.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .crossfade(true)
            .size(200)
            .build())
    }

    /**
     * No size is set, so Coil takes the size from imageView. No crossfade is requested either, so
     * fading follows whatever the shared ImageLoader is configured with.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build())
    }

    /**
     * This preview overload sends the same plain request as the three-argument loadImage, so the
     * picture is drawn into imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build())
    }

    /**
     * This overload repeats the same request, so every loadImage overload ends up rendering into
     * imageView through Coil.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build())
    }
}
