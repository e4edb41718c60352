/*
 * Holds typed references to the views of the coupon empty-state layout: a RelativeLayout with a
 * back-button text, an image and a description text. The inflate overloads build the tree from
 * R.layout.coupon_empty_layout and pass it to bind. bind looks up each child by id and calls the
 * private constructor only when all of them are found. FragmentCardBinding and
 * FragmentCouponBinding also call this bind on their included empty-state view.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class CouponEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btnBackMain;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  /**
   * The same RelativeLayout arrives as both rootView_ and rootView: getRoot returns the first, and
   * the public rootView field exposes the same object.
   */
  private CouponEmptyLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView btnBackMain, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDesc) {
    this.rootView_ = rootView_;
    this.btnBackMain = btnBackMain;
    this.ivEmpty = ivEmpty;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CouponEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, while attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the view that came
    // back null.
    missingId: {
      id = R.id.btn_back_main;
      TextView btnBackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_desc is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new CouponEmptyLayoutBinding((RelativeLayout) rootView, btnBackMain, ivEmpty,
          rootView1, tvDesc);
    }
    // getResourceName gives the package:type/entry form. For example, with iv_empty absent the
    // message ends in id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
