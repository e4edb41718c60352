/*
 * Binds item_comment, whose root is itself the comment TextView, so bind searches for no children
 * and stores that one view twice.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.work.R;

import java.util.Objects;

/**
 * ItemCommentBinding 类用于绑定评论项的布局
 */
public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView; // 根布局

    /**
     * This is the same object as rootView, because bind passes the root in both roles.
     */
    @NonNull
    public final TextView tvComment; // 评论文本

    private ItemCommentBinding(@NonNull TextView rootView, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching happens below, so bind gets the
        // TextView root instead of the parent.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView. A non-null root
        // that is not a TextView fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        TextView tvComment = (TextView) rootView;

        return new ItemCommentBinding((TextView) rootView, tvComment);
    }
}
