/*
 * Binds item_home_footer, whose ConstraintLayout root exposes no child views, so bind only checks
 * the root for null and casts it.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.work.R;

/**
 * ItemHomeFooterBinding 类用于绑定首页底部项的布局
 */
public final class ItemHomeFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    /**
     * Stores only the root; there are no other fields to fill.
     */
    private ItemHomeFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand, so bind receives the footer root and
        // not the parent.
        View root = inflater.inflate(R.layout.item_home_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFooterBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message rootView. A non-null
        // root of another type fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHomeFooterBinding((ConstraintLayout) rootView);
    }
}
