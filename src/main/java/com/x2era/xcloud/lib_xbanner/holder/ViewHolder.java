package com.x2era.xcloud.lib_xbanner.holder;

import android.view.View;

/**
 * Binds one banner item into the page view inflated from getLayoutId().
 */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position);
}
