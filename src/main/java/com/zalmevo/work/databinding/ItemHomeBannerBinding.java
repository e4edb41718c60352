/*
 * Binds item_home_banner, a ConstraintLayout holding one ShapeableImageView with ID iv_banner.
 * inflate builds the tree, and bind finds that image and pairs it with the root.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemHomeBannerBinding 类用于绑定首页横幅项的布局
 */
public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    /**
     * ShapeableImageView, from the Material Components library, draws its content clipped to its
     * shape appearance.
     */
    @NonNull
    public final ShapeableImageView ivBanner; // 横幅图像

    private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is attached below, if requested, so bind
        // gets the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so every failure reports iv_banner.
        missingId: {
            id = R.id.iv_banner;
            ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a root that is not a ConstraintLayout raises
            // ClassCastException here.
            return new ItemHomeBannerBinding((ConstraintLayout) rootView, ivBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
