/*
 * Wraps a coupon item layout rooted at a LinearLayout, exposing fourteen child views: three
 * ImageViews, a Guideline, two nested LinearLayouts, seven TextViews and a plain View. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind checks each child id
 * in turn, stopping at the first one not found and throwing with its resource name. Only when all
 * fourteen are present does bind call the private constructor, so the public fields are non-null
 * after construction.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemCouponLayoutBinding implements ViewBinding {
  /**
   * Held apart from the children and returned by getRoot; it is the exact view that was passed to
   * bind.
   */
  private final LinearLayout rootView;

  public final ImageView arrowImg;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still required here, so its
   * absence fails bind like any other child.
   */
  public final Guideline guideline1;

  public final ImageView ivCouponEmpire;

  public final ImageView ivCouponImg;

  public final LinearLayout llBottom;

  public final LinearLayout llTop;

  public final TextView tvCouponCount;

  public final TextView tvCouponEmpire;

  public final TextView tvCouponName;

  public final TextView tvDesc;

  public final TextView tvGoUse;

  public final TextView tvUseRule;

  public final TextView tvUsedCount;

  public final View view1;

  /**
   * Private so that bind is the only way to get an instance, which keeps every field checked as
   * present.
   */
  private MiItemCouponLayoutBinding(LinearLayout rootView, ImageView arrowImg,
      Guideline guideline1, ImageView ivCouponEmpire,
      ImageView ivCouponImg, LinearLayout llBottom, LinearLayout llTop,
      TextView tvCouponCount, TextView tvCouponEmpire,
      TextView tvCouponName, TextView tvDesc, TextView tvGoUse,
      TextView tvUseRule, TextView tvUsedCount, View view1) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.guideline1 = guideline1;
    this.ivCouponEmpire = ivCouponEmpire;
    this.ivCouponImg = ivCouponImg;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvGoUse = tvGoUse;
    this.tvUseRule = tvUseRule;
    this.tvUsedCount = tvUsedCount;
    this.view1 = view1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MiItemCouponLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  public static MiItemCouponLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.mi_item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiItemCouponLayoutBinding bind(View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null one breaks out with id
    // still set to that view's resource id.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_empire;
      ImageView ivCouponEmpire = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponEmpire == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_used_count;
      TextView tvUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; a different root type
      // throws ClassCastException after all lookups have passed.
      return new MiItemCouponLayoutBinding((LinearLayout) rootView, arrowImg, guideline1,
          ivCouponEmpire, ivCouponImg, llBottom, llTop, tvCouponCount, tvCouponEmpire, tvCouponName,
          tvDesc, tvGoUse, tvUseRule, tvUsedCount, view1);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message. The
    // exception is a NullPointerException carrying that text, not a real null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
