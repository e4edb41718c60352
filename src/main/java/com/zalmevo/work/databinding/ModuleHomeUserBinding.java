/*
 * Binds the seven required child views of the module_home_user layout, including the app's
 * CouponView, to final fields on one object. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by ID, stops at the first one that is missing and
 * reports it by resource name in a NullPointerException. Only a complete set of found views
 * reaches the private constructor, together with the root cast to ConstraintLayout.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;
import com.zalmevo.work.widget.CouponView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleHomeUserBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivWow;

  @NonNull
  public final LinearLayout llZalmevoScore;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final CouponView vCoupon;

  /**
   * Called only from bind, after every view has been found, so none of these fields can be null.
   */
  private ModuleHomeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivWow,
      @NonNull LinearLayout llZalmevoScore, @NonNull TextView tvIdentify,
      @NonNull TextView tvNickname, @NonNull TextView tvScore, @NonNull CouponView vCoupon) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivWow = ivWow;
    this.llZalmevoScore = llZalmevoScore;
    this.tvIdentify = tvIdentify;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the returned view as the
    // inflated root; attaching happens separately.
    View root = inflater.inflate(R.layout.module_home_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and the first null breaks out with id still set to that view's ID;
    // if tv_identify is missing, the three views before it are found and tv_identify is reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wow;
      ImageView ivWow = ViewBindings.findChildViewById(rootView, id);
      if (ivWow == null) {
        break missingId;
      }

      id = R.id.ll_zalmevo_score;
      LinearLayout llZalmevoScore = ViewBindings.findChildViewById(rootView, id);
      if (llZalmevoScore == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      // The generic lookup casts to CouponView on assignment, so a different view class under
      // v_coupon throws ClassCastException here.
      CouponView vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleHomeUserBinding((ConstraintLayout) rootView, ivAvatar, ivWow,
          llZalmevoScore, tvIdentify, tvNickname, tvScore, vCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
