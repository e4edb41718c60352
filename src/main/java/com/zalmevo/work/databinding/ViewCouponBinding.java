/*
 * Binds the view_coupon layout, whose root ConstraintLayout is exposed twice, as the private root
 * and as the public clRoot, alongside one ImageView and three TextViews. inflate creates the tree
 * and calls bind; bind casts the root first, then resolves ivBg, tvCount, tvMore and tvUnit in
 * that order. If any of them is absent, bind throws a NullPointerException carrying that view's
 * resource name instead of returning a partly filled binding.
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

public final class ViewCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, as bind passes the one root view into both slots.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUnit;

  private ViewCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg, @NonNull TextView tvCount,
      @NonNull TextView tvMore, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true it is added explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponBinding bind(@NonNull View rootView) {
    // The root layout itself is the clRoot view.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any child id is checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot, so changing one reference
      // through this binding means changing both.
      return new ViewCouponBinding((ConstraintLayout) rootView, clRoot, ivBg, tvCount, tvMore,
          tvUnit);
    }
    // For example, with tv_more absent, id was last set to R.id.tv_more, and the message ends with
    // a name of the form package:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
