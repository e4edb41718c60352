/*
 * Binds the base_layout_float_advert layout, whose root is a FrameLayout holding an ImageView.
 * inflate builds the tree, and bind exposes the root both through getRoot and as clFloatAdvert. It
 * then resolves the image by id, or throws with the missing id's name.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class BaseLayoutFloatAdvertBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as the root; bind assigns it directly and does not search for it.
     */
    public final FrameLayout clFloatAdvert;

    public final ImageView ivSusAdv;

    private BaseLayoutFloatAdvertBinding(FrameLayout rootView,
            FrameLayout clFloatAdvert,
            ImageView ivSusAdv) {
        this.rootView = rootView;
        this.clFloatAdvert = clFloatAdvert;
        this.ivSusAdv = ivSusAdv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BaseLayoutFloatAdvertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutFloatAdvertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_float_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutFloatAdvertBinding bind(View rootView) {
        // The cast runs first, so a root of another type throws ClassCastException before the
        // image lookup happens.
        FrameLayout clFloatAdvert = (FrameLayout) rootView;

        int id = R.id.iv_sus_adv;
        ImageView ivSusAdv = ViewBindings.findChildViewById(rootView, id);
        if (ivSusAdv == null) {
            // iv_sus_adv is the only required child, so this message names iv_sus_adv whenever it
            // is thrown.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new BaseLayoutFloatAdvertBinding((FrameLayout) rootView, clFloatAdvert, ivSusAdv);
    }
}
