/*
 * Wraps Glide loads into an ImageView for three shapes: a bordered circle, a plain center crop,
 * and rounded corners with selectable corners. Each method builds RequestOptions with the caller's
 * placeholder and error drawables and starts the request with Glide.with(context). Only the circle
 * and center-crop loads set a disk cache strategy (ALL) and disable animation.
 */
package com.zalmevo.common.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalmevo.common.R
import com.zalmevo.common.widget.GlideCircleTransform
import com.zalmevo.common.widget.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ColorUtils

object GlideImageUtils {


    /**
     * 圆形带边框
     */
    fun loadCircleBorder(
        context: Context,
        imageView: ImageView,
        url: Any,
        strokeWidth: Float = 5f,
        @ColorRes colorRes: Int = R.color.color_red,
        @DrawableRes error: Int = R.mipmap.ba_pic_error,
        @DrawableRes placeholder: Int = -1
    ) {
        // Center crop runs before the circle transform, which draws a border whose color comes
        // from the resource id via ColorUtils. The error drawable is set on a cloned copy of the
        // options.
        val options =
            RequestOptions.centerCropTransform()
                .dontAnimate()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(GlideCircleTransform(strokeWidth, ColorUtils.getColor(colorRes)))
                .clone()
                .error(error)


        Glide.with(context).load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 居中裁剪加载
     */
    fun loadNoDefault(
        context: Context,
        imageView: ImageView,
        url: Any,
        @DrawableRes error: Int = R.mipmap.ba_pic_error,
        @DrawableRes placeholder: Int = -1
    ) {
        // Same chain as the circle load without the circle transform.
        val options =
            RequestOptions.centerCropTransform()
                .dontAnimate()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .clone()
                .error(error)
        Glide.with(context).load(url)
            .apply(options)
            .into(imageView)
    }



    /**
     * 设置圆角
     */
    @JvmStatic
    @JvmOverloads
    fun loadCorner(
        context: Context,
        imageView: ImageView,
        url: Any,
        radius: Float,
        topLeft: Boolean = true,
        topRight: Boolean = true,
        bottomLeft: Boolean = true,
        bottomRight: Boolean = true,
        @DrawableRes error: Int = R.mipmap.ba_pic_error,
        @DrawableRes placeholder: Int = -1
    ) {
        // bitmapTransform applies only the corner transform, with no center crop and no explicit
        // cache strategy or dontAnimate. Each Boolean picks which corners get the radius.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransform(
                        radius,
                        topLeft,
                        topRight,
                        bottomLeft,
                        bottomRight
                    )
                )
                    .placeholder(placeholder)
                    .error(error)
            )
            .into(imageView)
    }
}
