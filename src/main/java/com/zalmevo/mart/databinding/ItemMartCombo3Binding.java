/*
 * Binds the item_mart_combo3 layout. It finds ten views by id under a ConstraintLayout root: a
 * CountView, an SdgTag2View, a RecyclerView, a Guideline, two image views and four TextViews. The
 * root itself is also exposed as root. inflate builds the row and hands it to bind, which either
 * returns a binding with every field set or throws. Lookups run in declaration order and stop at
 * the first miss, reporting that id in a NullPointerException.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SdgTag2View;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMartCombo3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The CountView is required like every other child; a layout without cv_num cannot be bound with
   * this class.
   */
  public final CountView cvNum;

  public final Guideline end;

  public final ShapeableImageView ivComboBg;

  public final ImageView ivZtImg;

  public final SdgTag2View rlSdgTag;

  /**
   * An alias of rootView, not a separate child; either one reaches the row's ConstraintLayout.
   */
  public final ConstraintLayout root;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvTag;

  public final TextView tvComboTitle;

  public final TextView tvGoodsPrice;

  public final TextView tvNum;

  public final TextView tvSpecSelect;

  private ItemMartCombo3Binding(ConstraintLayout rootView, CountView cvNum,
      Guideline end, ShapeableImageView ivComboBg, ImageView ivZtImg,
      SdgTag2View rlSdgTag, ConstraintLayout root, RecyclerView rvTag,
      TextView tvComboTitle, TextView tvGoodsPrice, TextView tvNum,
      TextView tvSpecSelect) {
    this.rootView = rootView;
    this.cvNum = cvNum;
    this.end = end;
    this.ivComboBg = ivComboBg;
    this.ivZtImg = ivZtImg;
    this.rlSdgTag = rlSdgTag;
    this.root = root;
    this.rvTag = rvTag;
    this.tvComboTitle = tvComboTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvSpecSelect = tvSpecSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMartCombo3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMartCombo3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Telling inflate not to attach keeps the row as its return value. Attaching, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mart_combo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMartCombo3Binding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the absent view. If rv_tag
    // is missing, the five lookups from cv_num through rl_sdg_tag succeeded, the root cast already
    // ran, and the throw names rv_tag.
    missingId: {
      id = R.id.cv_num;
      CountView cvNum = ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.iv_combo_bg;
      ShapeableImageView ivComboBg = ViewBindings.findChildViewById(rootView, id);
      if (ivComboBg == null) {
        break missingId;
      }

      id = R.id.iv_zt_img;
      ImageView ivZtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZtImg == null) {
        break missingId;
      }

      id = R.id.rl_sdg_tag;
      SdgTag2View rlSdgTag = ViewBindings.findChildViewById(rootView, id);
      if (rlSdgTag == null) {
        break missingId;
      }

      // This cast sits between the rl_sdg_tag and rv_tag lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here once the first five children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_spec_select;
      TextView tvSpecSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecSelect == null) {
        break missingId;
      }

      return new ItemMartCombo3Binding((ConstraintLayout) rootView, cvNum, end, ivComboBg, ivZtImg,
          rlSdgTag, root, rvTag, tvComboTitle, tvGoodsPrice, tvNum, tvSpecSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
