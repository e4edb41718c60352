/*
 * Binds item_home_news, whose root is the news image itself. bind does no search and stores the
 * same ShapeableImageView as both root and ivNews.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.work.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemHomeNewsBinding 类用于绑定首页新闻项的布局
 */
public final class ItemHomeNewsBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView; // 根布局

    @NonNull
    public final ShapeableImageView ivNews; // 新闻图像

    private ItemHomeNewsBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView ivNews) {
        this.rootView = rootView;
        this.ivNews = ivNews;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the image root. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_home_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewsBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView, before the cast
        // is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID is checked, so any ShapeableImageView root is accepted; any other type fails with
        // ClassCastException.
        ShapeableImageView ivNews = (ShapeableImageView) rootView;

        return new ItemHomeNewsBinding((ShapeableImageView) rootView, ivNews);
    }
}
