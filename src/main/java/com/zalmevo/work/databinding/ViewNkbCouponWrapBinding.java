/*
 * Binds the view_nkb_coupon_wrap layout to a root ConstraintLayout plus six typed children: a
 * Group, a ShapeableImageView, three TextViews and a NumberTextView. Fields, lookup order and
 * failure handling match ViewCouponWrapBinding; only the inflated layout differs. inflate hands
 * the tree to bind, which either finds every child and constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The private constructor means
 * instances come only from bind.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;
import com.zalmevo.work.widget.NumberTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewNkbCouponWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like an ordinary view, since a ConstraintLayout Group is a View subclass.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final ShapeableImageView ivCouponCover;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponExpire;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final NumberTextView vNumber;

  private ViewNkbCouponWrapBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAmount,
      @NonNull ShapeableImageView ivCouponCover, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponExpire, @NonNull TextView tvUnit, @NonNull NumberTextView vNumber) {
    this.rootView = rootView;
    this.groupAmount = groupAmount;
    this.ivCouponCover = ivCouponCover;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponExpire = tvCouponExpire;
    this.tvUnit = tvUnit;
    this.vNumber = vNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNkbCouponWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNkbCouponWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; the view joins it later, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_nkb_coupon_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNkbCouponWrapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run group_amount, iv_coupon_cover, tv_coupon_desc, tv_coupon_expire, tv_unit,
    // v_number; a miss on iv_coupon_cover, say, skips the last four searches and reports
    // iv_coupon_cover.
    missingId: {
      id = R.id.group_amount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.iv_coupon_cover;
      ShapeableImageView ivCouponCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCover == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expire;
      TextView tvCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpire == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_number;
      // The assignment enforces NumberTextView, so a view with id v_number of another type gives
      // ClassCastException instead of the missing-view message.
      NumberTextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is another
      // type, even with all children found.
      return new ViewNkbCouponWrapBinding((ConstraintLayout) rootView, groupAmount, ivCouponCover,
          tvCouponDesc, tvCouponExpire, tvUnit, vNumber);
    }
    // The name comes from the id last assigned, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
