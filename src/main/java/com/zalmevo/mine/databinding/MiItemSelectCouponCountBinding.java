/*
 * Binds the coupon-count item layout: a ConstraintLayout root with one image and five text views.
 * inflate builds the tree and optionally adds it to a parent, then bind resolves every child by id
 * in a fixed order. A binding is returned only when all six are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.zalmevo.mine.databinding;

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

import com.zalmevo.mine.R;

public final class MiItemSelectCouponCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponImg;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponEmpire;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvZhang;

  private MiItemSelectCouponCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponImg, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponEmpire,
      @NonNull TextView tvCouponName, @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.ivCouponImg = ivCouponImg;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvZhang = tvZhang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemSelectCouponCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemSelectCouponCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.mi_item_select_coupon_count, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemSelectCouponCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first: if iv_coupon_img and tv_zhang are both missing, the break leaves id at
      // iv_coupon_img, and that name appears in the message.
      id = R.id.iv_coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_empire;
      TextView tvCouponEmpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEmpire == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_zhang;
      TextView tvZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhang == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new MiItemSelectCouponCountBinding((ConstraintLayout) rootView, ivCouponImg,
          tvCouponCount, tvCouponDesc, tvCouponEmpire, tvCouponName, tvZhang);
    }
    // Converts id to its full resource name, in the form package:id/entry, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
