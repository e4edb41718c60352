/*
 * Binds item_home_coupon_banner, a ConstraintLayout row with a coupon image and three text views.
 * bind exposes the root twice: once as rootView and once as clRoot. It then finds the four
 * children by ID in a fixed order. If any is absent, it throws with that view's resource name.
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
 * ItemHomeCouponBannerBinding 类用于绑定首页优惠券横幅项的布局
 */
public final class ItemHomeCouponBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    /**
     * Not a child view. bind assigns the root itself here, so clRoot and rootView refer to one
     * ConstraintLayout, and changing either changes both.
     */
    @NonNull
    public final ConstraintLayout clRoot; // 根布局

    @NonNull
    public final ImageView ivCoupon; // 优惠券图像

    @NonNull
    public final TextView tvSubTitle; // 副标题文本

    @NonNull
    public final TextView tvTitle; // 标题文本

    @NonNull
    public final TextView tvView; // 视图文本

    private ItemHomeCouponBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCoupon,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivCoupon = ivCoupon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCouponBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the row root. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_home_coupon_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCouponBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from rootView before any lookup, with no ID and no null check. A root that is
            // not a ConstraintLayout therefore fails here, before any child is searched.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The four lookups run in this order, iv_coupon first and tv_view last. id is updated
            // before each one, so the first absent view is the one named below.
            id = R.id.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            // Reached only when all four children exist. The root is passed twice, once as the
            // root and once as clRoot.
            return new ItemHomeCouponBannerBinding((ConstraintLayout) rootView, clRoot, ivCoupon,
                    tvSubTitle, tvTitle, tvView);
        }
        // Builds the message from the resource name of the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
