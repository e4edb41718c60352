/*
 * Loads one banner image into the item's shaped image view, with crossfade and the home banner
 * placeholder.
 */
package com.zalmevo.work.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.work.R
import com.google.android.material.imageview.ShapeableImageView

class BannerVH(view: View) : RecyclerView.ViewHolder(view) {

    fun showImage(url: String?) {
        val imageView = itemView.findViewById<ShapeableImageView>(R.id.iv_banner)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // This is a plain substring test: "a/gift.png" also matches and goes to the shared gif
        // loader, while a null URL gives false and is handed to Coil's default loader.
        if (url?.contains("gif") == true) {
            ImageLoader.gifLoader.enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).apply {
                crossfade(true)
                placeholder(R.mipmap.def_banner_home)
            }.build())
        } else {
            Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).apply {
                crossfade(true)
                placeholder(R.mipmap.def_banner_home)
            }.build())
        }
    }
}
