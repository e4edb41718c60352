/*
 * Holds an inflated notice page and adds nothing to RecyclerView.ViewHolder.
 */
package com.zalmevo.mart.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StoreBannerVH(view: View): RecyclerView.ViewHolder(view) {
}
