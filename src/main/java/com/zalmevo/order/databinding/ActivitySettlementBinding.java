/*
 * Wraps the activity_settlement layout in one object that holds typed references to its required
 * child views, including three nested module bindings. Both inflate overloads end in bind. bind
 * looks up each ID in a fixed order, stops at the first one it cannot find and throws with that
 * resource's name, and otherwise builds the instance through the private constructor. Since that
 * constructor is reached only after every lookup succeeded, each public field of a returned object
 * is non-null, and being final it is never reassigned.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.order.R;
import com.zalmevo.order.widget.SettlementAddLayout;
import com.zalmevo.order.widget.SettlementOrderLayout;

public final class ActivitySettlementBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSdgCouponImg;

  @NonNull
  public final ImageView ivSdgSelect;

  @NonNull
  public final ImageView ivTag;

  /**
   * Holds the binding that ModuleSettlementDiscountBinding.bind made from the view found at
   * mo_discount, not that view itself; moGoods and moPay are built the same way.
   */
  @NonNull
  public final ModuleSettlementDiscountBinding moDiscount;

  @NonNull
  public final ModuleSettlementGoodsBinding moGoods;

  @NonNull
  public final ModuleSettlementPayBinding moPay;

  @NonNull
  public final RelativeLayout rlSdg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSdgDiscount;

  @NonNull
  public final TextView tvSdgPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final LoadLayout vEmpty;

  @NonNull
  public final SettlementAddLayout vGoodsPlus;

  @NonNull
  public final SettlementOrderLayout vOrder;

  private ActivitySettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull Group groupMain, @NonNull ImageView ivBg,
      @NonNull ImageView ivSdgCouponImg, @NonNull ImageView ivSdgSelect, @NonNull ImageView ivTag,
      @NonNull ModuleSettlementDiscountBinding moDiscount,
      @NonNull ModuleSettlementGoodsBinding moGoods, @NonNull ModuleSettlementPayBinding moPay,
      @NonNull RelativeLayout rlSdg, @NonNull NestedScrollView scrollView, @NonNull ToolBar toolbar,
      @NonNull TextView tvDiscountDesc, @NonNull TextView tvGoPay, @NonNull TextView tvPrice,
      @NonNull TextView tvSdgDiscount, @NonNull TextView tvSdgPrice, @NonNull TextView tvTag,
      @NonNull LoadLayout vEmpty, @NonNull SettlementAddLayout vGoodsPlus,
      @NonNull SettlementOrderLayout vOrder) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.groupMain = groupMain;
    this.ivBg = ivBg;
    this.ivSdgCouponImg = ivSdgCouponImg;
    this.ivSdgSelect = ivSdgSelect;
    this.ivTag = ivTag;
    this.moDiscount = moDiscount;
    this.moGoods = moGoods;
    this.moPay = moPay;
    this.rlSdg = rlSdg;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvGoPay = tvGoPay;
    this.tvPrice = tvPrice;
    this.tvSdgDiscount = tvSdgDiscount;
    this.tvSdgPrice = tvSdgPrice;
    this.tvTag = tvTag;
    this.vEmpty = vEmpty;
    this.vGoodsPlus = vGoodsPlus;
    this.vOrder = vOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent the root's
   * layout_* attributes have nothing to produce LayoutParams from, so set them when adding the
   * view somewhere.
   */
  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams for the root during inflation unless
   * attachToParent is true, and it must be non-null in that case because it is then dereferenced.
   */
  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate would otherwise return
    // the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    // Attaching comes before binding, so the view stays in the parent even if bind then throws for
    // a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one inflated earlier, provided its subtree holds
   * every ID below and the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so at a break id names the failing view: if
    // cl_bottom and group_main are found but iv_bg is not, the third check breaks with id equal to
    // R.id.iv_bg and no later ID is searched.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.group_main;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sdg_coupon_img;
      ImageView ivSdgCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSdgCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_sdg_select;
      ImageView ivSdgSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSdgSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.mo_discount;
      // Found as a plain View because only the nested bind needs it; a null result still breaks
      // out with id at R.id.mo_discount.
      View moDiscount = ViewBindings.findChildViewById(rootView, id);
      if (moDiscount == null) {
        break missingId;
      }
      // Runs before mo_goods is looked up, so any exception from this nested bind leaves the
      // method before a later ID is checked.
      ModuleSettlementDiscountBinding binding_moDiscount = ModuleSettlementDiscountBinding.bind(moDiscount);

      id = R.id.mo_goods;
      View moGoods = ViewBindings.findChildViewById(rootView, id);
      if (moGoods == null) {
        break missingId;
      }
      ModuleSettlementGoodsBinding binding_moGoods = ModuleSettlementGoodsBinding.bind(moGoods);

      id = R.id.mo_pay;
      View moPay = ViewBindings.findChildViewById(rootView, id);
      if (moPay == null) {
        break missingId;
      }
      ModuleSettlementPayBinding binding_moPay = ModuleSettlementPayBinding.bind(moPay);

      id = R.id.rl_sdg;
      RelativeLayout rlSdg = ViewBindings.findChildViewById(rootView, id);
      if (rlSdg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sdg_discount;
      TextView tvSdgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSdgDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sdg_price;
      TextView tvSdgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSdgPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_goods_plus;
      SettlementAddLayout vGoodsPlus = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsPlus == null) {
        break missingId;
      }

      id = R.id.v_order;
      SettlementOrderLayout vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast of rootView happens
      // here and nowhere earlier.
      return new ActivitySettlementBinding((ConstraintLayout) rootView, clBottom, groupMain, ivBg,
          ivSdgCouponImg, ivSdgSelect, ivTag, binding_moDiscount, binding_moGoods, binding_moPay,
          rlSdg, scrollView, toolbar, tvDiscountDesc, tvGoPay, tvPrice, tvSdgDiscount, tvSdgPrice,
          tvTag, vEmpty, vGoodsPlus, vOrder);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_bg yields a message
    // ending in id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
