/*
 * Wraps a usage-record item layout rooted at a ConstraintLayout with an image and four TextViews.
 * inflate parses the layout and passes its root to bind, which checks each child id in order and
 * throws on the first one missing. The root is exposed twice, through getRoot and through the
 * public root field, and both are set to the same object.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemCouponUsageRecordLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCouponImg;

  /**
   * Holds the very object held by rootView; it is not looked up as a child.
   */
  public final ConstraintLayout root;

  public final TextView tvCouponName;

  public final TextView tvCouponStore;

  public final TextView tvCouponUsageCount;

  public final TextView tvCouponUsageTime;

  private MiItemCouponUsageRecordLayoutBinding(ConstraintLayout rootView,
      ImageView ivCouponImg, ConstraintLayout root,
      TextView tvCouponName, TextView tvCouponStore,
      TextView tvCouponUsageCount, TextView tvCouponUsageTime) {
    this.rootView = rootView;
    this.ivCouponImg = ivCouponImg;
    this.root = root;
    this.tvCouponName = tvCouponName;
    this.tvCouponStore = tvCouponStore;
    this.tvCouponUsageCount = tvCouponUsageCount;
    this.tvCouponUsageTime = tvCouponUsageTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MiItemCouponUsageRecordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MiItemCouponUsageRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_item_coupon_usage_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiItemCouponUsageRecordLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      // The root field is filled by casting the view bind received, not by a child search, so it
      // has no missing-id check. A root that is not a ConstraintLayout throws ClassCastException
      // here, after iv_coupon_img was already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_store;
      TextView tvCouponStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usage_count;
      TextView tvCouponUsageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsageCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usage_time;
      TextView tvCouponUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsageTime == null) {
        break missingId;
      }

      // root is passed both as the binding's rootView and as its root field, so getRoot() and root
      // refer to one view.
      return new MiItemCouponUsageRecordLayoutBinding(root, ivCouponImg,
          root, tvCouponName, tvCouponStore, tvCouponUsageCount, tvCouponUsageTime);
    }
    // id still holds the last id tried, for example R.id.tv_coupon_store if the name view was
    // found but the store view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
