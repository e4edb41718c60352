/*
 * Wraps the view tree inflated from R.layout.mi_item_select_coupon_layout, whose root is a
 * LinearLayout, and exposes nineteen of its views as public final fields so callers skip repeated
 * findViewById lookups. Both inflate overloads create the tree and hand it to bind, which looks up
 * each required child by ID and builds the instance through the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. Once built, the instance holds fixed references
 * to the tree it was bound to. If any listed ID is absent, no instance is created and bind throws.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.RadiusCardView;
import com.zalmevo.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MiItemSelectCouponLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public root field,
   * because bind casts one rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeableImageView ivCouponImg;

  @NonNull
  public final ImageView ivIconLock;

  @NonNull
  public final ImageView ivSdgTag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed as the custom RadiusCardView from the common widget package, so the view under R.id.rcv
   * must be that class or a subclass.
   */
  @NonNull
  public final RadiusCardView rcv;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponEmpire;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpireShow;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvZhang;

  /**
   * Typed as plain View, so any view class under R.id.view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MiItemSelectCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ConstraintLayout clTop,
      @NonNull ShapeableImageView ivCouponImg, @NonNull ImageView ivIconLock,
      @NonNull ImageView ivSdgTag, @NonNull ImageView ivSelect, @NonNull LinearLayout ll1,
      @NonNull RadiusCardView rcv, @NonNull LinearLayout root, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponEmpire,
      @NonNull TextView tvCouponName, @NonNull TextView tvDesc, @NonNull TextView tvExpireShow,
      @NonNull TextView tvLockTip, @NonNull TextView tvUseRule, @NonNull TextView tvZhang,
      @NonNull View view1) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.clTop = clTop;
    this.ivCouponImg = ivCouponImg;
    this.ivIconLock = ivIconLock;
    this.ivSdgTag = ivSdgTag;
    this.ivSelect = ivSelect;
    this.ll1 = ll1;
    this.rcv = rcv;
    this.root = root;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEmpire = tvCouponEmpire;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvExpireShow = tvExpireShow;
    this.tvLockTip = tvLockTip;
    this.tvUseRule = tvUseRule;
    this.tvZhang = tvZhang;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemSelectCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemSelectCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the inflated root
    // rather than the parent. The parent is still used to build layout params, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.mi_item_select_coupon_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here: calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static MiItemSelectCouponLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID of the first view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction,
    // while success returns from inside the block.
    missingId: {
      id = R.id.arrow_img;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself never
      // matches here.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      ShapeableImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_icon_lock;
      ImageView ivIconLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLock == null) {
        break missingId;
      }

      id = R.id.iv_sdg_tag;
      ImageView ivSdgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSdgTag == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rcv;
      RadiusCardView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The root field needs no lookup. The cast throws ClassCastException if the tree's root is
      // not a LinearLayout, before the remaining IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_expire_show;
      TextView tvExpireShow = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireShow == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      TextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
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

      // Reached only when all 18 lookups succeeded.
      return new MiItemSelectCouponLayoutBinding((LinearLayout) rootView, arrowImg, clTop,
          ivCouponImg, ivIconLock, ivSdgTag, ivSelect, ll1, rcv, root, tvCouponCount, tvCouponDesc,
          tvCouponEmpire, tvCouponName, tvDesc, tvExpireShow, tvLockTip, tvUseRule, tvZhang, view1);
    }
    // getResourceName turns the int ID into its full package:id/entry name, so a missing tv_zhang
    // is reported by name rather than number. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException. With several IDs missing, only the first in lookup order
    // is named, from arrow_img first to view1 last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
