/*
 * Wraps a second coupon item layout, rooted at a LinearLayoutCompat, that exposes thirteen
 * required children: three ImageViews, a Guideline, a nested LinearLayout, seven TextViews and a
 * plain View. The inflate overloads produce the view tree and route it through bind. bind confirms
 * each child by id in declaration order and builds the binding only if none is missing; otherwise
 * it throws with the name of the first absent id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemCouponNotLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and call sites need no cast.
   */
  private final LinearLayoutCompat rootView;

  public final ImageView arrowImg;

  public final Guideline guideline1;

  public final ImageView ivCouponImg;

  public final ImageView ivTag;

  /**
   * Typed as a plain LinearLayout, so the view with this id must be a LinearLayout or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  public final LinearLayout ll1;

  public final TextView tvCouponCount;

  public final TextView tvCouponDesc;

  public final TextView tvCouponEmpire;

  public final TextView tvCouponName;

  public final TextView tvDesc;

  public final TextView tvUseRule;

  public final TextView tvZhang;

  public final View view1;

  private MiItemCouponNotLayoutBinding(LinearLayoutCompat rootView,
      ImageView arrowImg, Guideline guideline1, ImageView ivCouponImg,
      ImageView ivTag, LinearLayout ll1, TextView tvCouponCount,
      TextView tvCouponDesc, TextView tvCouponEmpire,
      TextView tvCouponName, TextView tvDesc, TextView tvUseRule,
      TextView tvZhang, View view1) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.guideline1 = guideline1;
    this.ivCouponImg = ivCouponImg;
    this.ivTag = ivTag;
    this.ll1 = ll1;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvUseRule = tvUseRule;
    this.tvZhang = tvZhang;
    this.view1 = view1;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MiItemCouponNotLayoutBinding inflate(LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static MiItemCouponNotLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout root itself; the add below
    // is what honours attachToParent.
    View root = inflater.inflate(R.layout.mi_item_coupon_not_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but it must be the root of this layout, because children are searched
   * beneath it and it is cast to the root type.
   */
  public static MiItemCouponNotLayoutBinding bind(View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor, and id then identifies which
    // child was missing.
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

      id = R.id.iv_coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_zhang;
      TextView tvZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhang == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of rootView assumes the
      // layout's top element is a LinearLayoutCompat.
      return new MiItemCouponNotLayoutBinding((LinearLayoutCompat) rootView, arrowImg, guideline1,
          ivCouponImg, ivTag, ll1, tvCouponCount, tvCouponDesc, tvCouponEmpire, tvCouponName,
          tvDesc, tvUseRule, tvZhang, view1);
    }
    // Example: with every view present except tv_zhang, id equals R.id.tv_zhang and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
