/*
 * Binds item_home_king2, a ConstraintLayout row with an icon ImageView and a title TextView.
 * inflate creates the tree, and bind finds the two children by ID. If either is absent, bind
 * throws with its resource name.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

/**
 * ItemHomeKing2Binding 类用于绑定首页国王项2的布局
 */
public final class ItemHomeKing2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    @NonNull
    public final ImageView ivIcon; // 图标图像

    @NonNull
    public final TextView tvTitle; // 标题文本

    private ItemHomeKing2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeKing2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeKing2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done below, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_king2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeKing2Binding bind(@NonNull View rootView) {
        int id;
        // iv_icon is searched before tv_title, so if both are absent the exception names iv_icon.
        // id is updated before each search so that it holds the missing one.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after both lookups. A root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new ItemHomeKing2Binding((ConstraintLayout) rootView, ivIcon, tvTitle);
        }
        // Looks up the resource name of the missing ID so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
