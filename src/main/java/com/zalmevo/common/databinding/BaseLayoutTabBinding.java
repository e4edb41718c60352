/*
 * Binds the base_layout_tab layout, which is a single TextView with no children to resolve. bind
 * checks the view for null, then exposes it both through getRoot and as tabItemTextview.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.common.R;

public final class BaseLayoutTabBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Refers to the root TextView itself, so changes made through either reference affect the same
     * view.
     */
    public final TextView tabItemTextview;

    private BaseLayoutTabBinding(TextView rootView,
            TextView tabItemTextview) {
        this.rootView = rootView;
        this.tabItemTextview = tabItemTextview;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static BaseLayoutTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutTabBinding bind(View rootView) {
        // Without this check a null would pass the cast and be stored, leaving a binding whose
        // views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tabItemTextview = (TextView) rootView;
        return new BaseLayoutTabBinding((TextView) rootView, tabItemTextview);
    }
}
