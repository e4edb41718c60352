/*
 * Holds typed references to the views of the item_sku_select layout: a main ConstraintLayout, an
 * expand Group, a fold container, a sell-out container, two images and four text views. Inflation
 * passes the root to bind. bind resolves ten children by id in a fixed order and wraps them only
 * if every one exists. The first child that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemSkuSelectBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout returned by getRoot. It is distinct from clMain, which is a child found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout helper rather than a drawn view. Changing its visibility affects the views
   * it references, so callers toggle those through it.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final ImageView ivSelectTag;

  /**
   * LinearLayout with id ll_fold. Its role is set by the layout, not by anything in this class.
   */
  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final RelativeLayout rlSellOut;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvGoodsRest;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSkuPrice;

  private ItemSkuSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group groupExpand, @NonNull ImageView ivCombo,
      @NonNull ImageView ivSelectTag, @NonNull LinearLayout llFold,
      @NonNull RelativeLayout rlSellOut, @NonNull TextView tvComboTitle,
      @NonNull TextView tvGoodsRest, @NonNull TextView tvSelect, @NonNull TextView tvSkuPrice) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.groupExpand = groupExpand;
    this.ivCombo = ivCombo;
    this.ivSelectTag = ivSelectTag;
    this.llFold = llFold;
    this.rlSellOut = rlSellOut;
    this.tvComboTitle = tvComboTitle;
    this.tvGoodsRest = tvGoodsRest;
    this.tvSelect = tvSelect;
    this.tvSkuPrice = tvSkuPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added in the next
    // step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ten lookups run in this order: cl_main, group_expand, iv_combo, iv_select_tag, ll_fold,
      // rl_sell_out, tv_combo_title, tv_goods_rest, tv_select, tv_sku_price. Only the first absent
      // id is reported.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.group_expand;
      // The Group is found by id like an ordinary child, so it must sit inside the root for the
      // lookup to succeed.
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.ll_fold;
      LinearLayout llFold = ViewBindings.findChildViewById(rootView, id);
      if (llFold == null) {
        break missingId;
      }

      id = R.id.rl_sell_out;
      RelativeLayout rlSellOut = ViewBindings.findChildViewById(rootView, id);
      if (rlSellOut == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_rest;
      TextView tvGoodsRest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRest == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      TextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      // The outer root is cast only after all ten lookups pass. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException here, not as a missing-id error.
      return new ItemSkuSelectBinding((ConstraintLayout) rootView, clMain, groupExpand, ivCombo,
          ivSelectTag, llFold, rlSellOut, tvComboTitle, tvGoodsRest, tvSelect, tvSkuPrice);
    }
    // For example, if rl_sell_out is absent, the five views before it were found and the message
    // names rl_sell_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
