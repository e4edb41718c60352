/*
 * Binds item_comment_reward, a ConstraintLayout row with one image and four text views. inflate
 * builds the tree without letting the inflater attach it. bind then finds each child by ID in the
 * order iv_reward, tv_expire, tv_get_reward, tv_reward_name, tv_value. It stops at the first
 * absent view and throws, so an object is created only when all five exist.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ItemCommentRewardBinding 类用于绑定评论奖励项的布局
 */
public final class ItemCommentRewardBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is cast from the view given to bind only after all five children
     * have been found.
     */
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    @NonNull
    public final ShapeableImageView ivReward; // 奖励图标

    @NonNull
    public final TextView tvExpire; // 过期时间文本

    @NonNull
    public final TextView tvGetReward; // 获取奖励文本

    @NonNull
    public final TextView tvRewardName; // 奖励名称文本

    @NonNull
    public final TextView tvValue; // 奖励值文本

    private ItemCommentRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivReward, @NonNull TextView tvExpire,
            @NonNull TextView tvGetReward, @NonNull TextView tvRewardName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.tvExpire = tvExpire;
        this.tvGetReward = tvGetReward;
        this.tvRewardName = tvRewardName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the row root itself; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it holds the missing view's ID. If
        // tv_expire and tv_value are both absent, only tv_expire is reported, because it is
        // searched first.
        missingId: {
            id = R.id.iv_reward;
            ShapeableImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_get_reward;
            TextView tvGetReward = ViewBindings.findChildViewById(rootView, id);
            if (tvGetReward == null) {
                break missingId;
            }

            id = R.id.tv_reward_name;
            TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Only this return leaves the block normally. A root of another type throws
            // ClassCastException here.
            return new ItemCommentRewardBinding((ConstraintLayout) rootView, ivReward, tvExpire,
                    tvGetReward, tvRewardName, tvValue);
        }
        // Turns the numeric ID into its resource name for the message, so the error names the view
        // instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
