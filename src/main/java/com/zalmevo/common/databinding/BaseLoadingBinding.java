/*
 * Binds the base_loading layout, a LinearLayout root holding a tv_title TextView. inflate builds
 * the tree, and bind resolves that one child, throwing a NullPointerException with its resource
 * name when it is absent.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class BaseLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The only child view this binding resolves; the rest of the layout is reached through
     * getRoot.
     */
    public final TextView tvTitle;

    private BaseLoadingBinding(LinearLayout rootView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params and is not attached.
     */
    public static BaseLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLoadingBinding bind(View rootView) {
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the lookup, so a missing title is reported before a wrong
        // root type would be.
        return new BaseLoadingBinding((LinearLayout) rootView, tvTitle);
    }
}
