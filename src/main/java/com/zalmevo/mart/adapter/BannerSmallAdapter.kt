/*
 * Supplies the pages of an image banner, one URL string per page. onCreateHolder builds a
 * full-size ImageView for each page, and onBindView hands the page's string to MyVH.bind. bind
 * enqueues a Coil request whose target callbacks write the placeholder, error or loaded drawable
 * into that same view.
 */
package com.zalmevo.mart.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.mart.R
import com.youth.banner.adapter.BannerAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

/**
 * The adapter starts with an empty ArrayList, so the banner has no pages until data is given to
 * it.
 */
class BannerSmallAdapter() : BannerAdapter<String, BannerSmallAdapter.MyVH>(ArrayList()) {
    class MyVH(view: ImageView) : RecyclerView.ViewHolder(view) {
        var iv: ImageView? = view

        fun bind(data: String?) {
            iv?.apply {
                // FIT_XY stretches the image to fill the page in both directions and ignores its
                // aspect ratio.
                scaleType = ImageView.ScaleType.FIT_XY
            }
            // If the view or its context is null, nothing is loaded and the view keeps its current
            // image.
            iv?.context?.apply {
                val request = ImageRequest.Builder(this).data(data)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            iv?.setImageDrawable(placeholder)
                        }

                        override fun onError(error: Drawable?) {
                            iv?.setImageDrawable(error)
                        }

                        // Each callback writes its drawable to the view, so a recycled page
                        // does not keep a previous image.
                        override fun onSuccess(result: Drawable) {
                            iv?.setImageDrawable(result)
                        }
                    })
                    .placeholder(R.mipmap.ba_default_logo)
                    .error(R.mipmap.ba_error_goods)
                    .build()
                // enqueue returns at once; the drawable reaches the view later through the target
                // callbacks.
                Coil.imageLoader(this).enqueue(request)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyVH {
        return MyVH(ImageView(parent?.context).apply {
            // MATCH_PARENT on both sides makes each page's image cover the whole banner area.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
        })
    }


    override fun onBindView(holder: MyVH?, data: String?, position: Int, size: Int) {
        // A null holder is ignored; position and size play no part in binding.
        holder?.bind(data)
    }
}
