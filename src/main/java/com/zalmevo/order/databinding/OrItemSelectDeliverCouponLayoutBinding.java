/*
 * Keeps typed references to eight child views of the or_item_select_deliver_coupon_layout layout
 * and to its ConstraintLayout root, so callers can read or update them without repeated id
 * lookups. Both inflate overloads inflate the layout and then hand its root to bind. bind looks up
 * each child by id in a fixed order and passes them all to the private constructor. Every
 * reference is final and set once, and bind either returns a fully populated binding or throws,
 * never a partial one.
 */
package com.zalmevo.order.databinding;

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

import com.zalmevo.order.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class OrItemSelectDeliverCouponLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts whatever view it receives to ConstraintLayout
   * to fill this field, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCouponImg;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the same object as rootView, because bind fills both from the view it was given, so this
   * field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already rejected every null reference
   * before calling it.
   */
  private OrItemSelectDeliverCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCouponImg, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout root, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponEmpire,
      @NonNull TextView tvCouponName, @NonNull TextView tvZhang, @NonNull View view1) {
    this.rootView = rootView;
    this.ivCouponImg = ivCouponImg;
    this.ivSelect = ivSelect;
    this.root = root;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvZhang = tvZhang;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no layout params
   * from a container until someone adds it to one.
   */
  @NonNull
  public static OrItemSelectDeliverCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemSelectDeliverCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.or_item_select_deliver_coupon_layout, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrItemSelectDeliverCouponLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each id is stored before its lookup. If iv_select is absent, for example, the break leaves
      // id equal to R.id.iv_select, the six lookups after it never run, and only that first
      // missing view is named in the error.
      id = R.id.iv_coupon_img;
      ShapeableImageView ivCouponImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup for root because it is the passed view itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_empire;
      TextView tvCouponEmpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEmpire == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_zhang;
      TextView tvZhang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhang == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new OrItemSelectDeliverCouponLayoutBinding((ConstraintLayout) rootView, ivCouponImg,
          ivSelect, root, tvCouponCount, tvCouponDesc, tvCouponEmpire, tvCouponName, tvZhang,
          view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
