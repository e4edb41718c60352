/*
 * Binds the view_coupon_rest layout: a root ConstraintLayout holding the ImageView ivArrow and the
 * TextViews tvCouponExpire and tvDetail. Both inflate overloads funnel into bind, which resolves
 * the three children in order and returns a binding only when all are present. A missing child
 * stops bind with a NullPointerException that names its resource, and each field of a returned
 * binding refers to a found view.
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

public final class ViewCouponRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCouponExpire;

  @NonNull
  public final TextView tvDetail;

  private ViewCouponRestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCouponExpire, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCouponExpire = tvCouponExpire;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponRestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_coupon_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponRestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run as iv_arrow, tv_coupon_expire, tv_detail; the first absent one breaks out with id
    // still pointing at it.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expire;
      TextView tvCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpire == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new ViewCouponRestBinding((ConstraintLayout) rootView, ivArrow, tvCouponExpire,
          tvDetail);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_detail for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
