/*
 * Wraps a coupon item layout rooted at a ConstraintLayout, exposing fourteen children plus the
 * root itself as a public field. Either inflate overload parses the layout and calls bind. bind
 * resolves the children by id in a fixed order, takes the root by casting the view it was given,
 * and constructs the binding once every lookup has succeeded. The first absent id ends bind with
 * an exception naming it.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MiItemDisSelectCouponLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowImg;

  /**
   * Declared as a ShapeableImageView from the Material library, so the view with this id must be
   * that class or a subclass for bind to succeed.
   */
  public final ShapeableImageView ivCouponImg;

  public final LinearLayout ll1;

  /**
   * The same object as rootView, exposed publicly; getRoot returns it too.
   */
  public final ConstraintLayout root;

  /**
   * A Guideline, required like the other children even though it draws nothing.
   */
  public final Guideline start;

  public final TextView tvCouponCount;

  public final TextView tvCouponDesc;

  public final TextView tvCouponEmpire;

  public final TextView tvCouponName;

  public final TextView tvDesc;

  public final TextView tvGoUse;

  public final TextView tvTip;

  public final TextView tvUseRule;

  public final TextView tvZhang;

  public final View view1;

  private MiItemDisSelectCouponLayoutBinding(ConstraintLayout rootView,
      ImageView arrowImg, ShapeableImageView ivCouponImg,
      LinearLayout ll1, ConstraintLayout root, Guideline start,
      TextView tvCouponCount, TextView tvCouponDesc,
      TextView tvCouponEmpire, TextView tvCouponName, TextView tvDesc,
      TextView tvGoUse, TextView tvTip, TextView tvUseRule,
      TextView tvZhang, View view1) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivCouponImg = ivCouponImg;
    this.ll1 = ll1;
    this.root = root;
    this.start = start;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvGoUse = tvGoUse;
    this.tvTip = tvTip;
    this.tvUseRule = tvUseRule;
    this.tvZhang = tvZhang;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MiItemDisSelectCouponLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  public static MiItemDisSelectCouponLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind needs; passing the
    // parent still lets it set the root's layout params.
    View root = inflater.inflate(R.layout.mi_item_dis_select_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiItemDisSelectCouponLayoutBinding bind(View rootView) {
    int id;
    // Each step records its id first, so when a lookup yields null the break leaves id naming that
    // exact view.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      ShapeableImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, after arrow_img, iv_coupon_img and ll1
      // are confirmed. If the root is not a ConstraintLayout, this throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // root fills both the rootView and root parameters, so the two fields share one object.
      return new MiItemDisSelectCouponLayoutBinding(root, arrowImg,
          ivCouponImg, ll1, root, start, tvCouponCount, tvCouponDesc, tvCouponEmpire, tvCouponName,
          tvDesc, tvGoUse, tvTip, tvUseRule, tvZhang, view1);
    }
    // For example, if all views up to tv_go_use resolve and tv_tip does not, id is R.id.tv_tip and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
