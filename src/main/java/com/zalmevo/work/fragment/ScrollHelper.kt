/*
 * Ties a toolbar's white background and a second view's visibility to how far a NestedScrollView
 * has scrolled.
 */
package com.zalmevo.work.fragment

import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

object ScrollHelper {
    const val TAG = "taylor"
    fun bind(sv: NestedScrollView, target: Toolbar, top: View) {
        sv.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY < 255) {
                target.setBackgroundColor(Color.argb(scrollY, 255, 255, 255))
            } else {
                target.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
            Log.i(TAG, "onScrollChange: $scrollY")
            // The view is hidden below 280 and shown above it; at exactly 280 its visibility is
            // left unchanged.
            if (scrollY < 280) {
                if (top.isVisible){
                    top.visibility = View.GONE
                }
            }
            if (scrollY > 280){
                if (top.isGone){
                    top.visibility = View.VISIBLE
                }
            }
        }
    }
}
