/*
 * Binds the base_toast layout, which is a single TextView. bind rejects null, then stores that
 * view twice, once as the root and once as tvTitle; no child lookup is done.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.common.R;

public final class BaseToastBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Same object as getRoot(), so setting its text changes the root view.
     */
    public final TextView tvTitle;

    private BaseToastBinding(TextView rootView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Creates an unattached view, so the caller decides where it is shown.
     */
    public static BaseToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseToastBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here, after the null check has passed.
        TextView tvTitle = (TextView) rootView;
        return new BaseToastBinding((TextView) rootView, tvTitle);
    }
}
