/*
 * Binds the view_coupon_wrap layout to typed fields: a root ConstraintLayout, a ConstraintLayout
 * Group, a ShapeableImageView, three TextViews and a NumberTextView. The inflate overloads build
 * the tree and pass it to bind, which looks up the six children in a fixed order. Either all six
 * are found and a binding is built, or bind throws a NullPointerException naming the first missing
 * id. Its fields, types and lookup order match ViewNkbCouponWrapBinding, and the two differ only
 * in the layout they inflate.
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

public final class ViewCouponWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View with an id, which is why it is looked up like the
   * other children.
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

  private ViewCouponWrapBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAmount,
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
  public static ViewCouponWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; adding it to the parent
    // is a separate step.
    View root = inflater.inflate(R.layout.view_coupon_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponWrapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go group_amount, iv_coupon_cover, tv_coupon_desc, tv_coupon_expire, tv_unit,
    // v_number; a view with a matching id but a different type fails with ClassCastException at
    // its assignment rather than breaking out.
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
      // The NumberTextView type is enforced by this assignment, since findChildViewById returns
      // whatever view carries the id.
      NumberTextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a child means adding a lookup,
      // a field and a parameter at matching positions.
      return new ViewCouponWrapBinding((ConstraintLayout) rootView, groupAmount, ivCouponCover,
          tvCouponDesc, tvCouponExpire, tvUnit, vNumber);
    }
    // If, for example, both tv_unit and v_number are absent, only tv_unit is named, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
