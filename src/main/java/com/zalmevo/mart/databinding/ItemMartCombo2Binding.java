/*
 * Binds the item_mart_combo2 layout, finding a Guideline, a ShapeableImageView and six TextViews
 * by id under a ConstraintLayout root. inflate creates the row and always goes through bind, so
 * either entry point yields a fully populated binding or throws. The root appears twice, as the
 * private rootView behind getRoot and as the public root field. The first lookup that returns null
 * ends binding with a NullPointerException naming that id.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMartCombo2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, yet it is bound like any other child, so the layout
   * must still give it the id end.
   */
  public final Guideline end;

  public final ShapeableImageView ivComboBg;

  /**
   * Same object as rootView; it comes from a cast, not a lookup, so it can never trigger the
   * missing-id path.
   */
  public final ConstraintLayout root;

  public final TextView tvComboTitle;

  public final TextView tvCount;

  public final TextView tvGoodsPrice;

  public final TextView tvOneMore;

  public final TextView tvSpecSelect;

  public final TextView tvTag;

  private ItemMartCombo2Binding(ConstraintLayout rootView, Guideline end,
      ShapeableImageView ivComboBg, ConstraintLayout root,
      TextView tvComboTitle, TextView tvCount, TextView tvGoodsPrice,
      TextView tvOneMore, TextView tvSpecSelect, TextView tvTag) {
    this.rootView = rootView;
    this.end = end;
    this.ivComboBg = ivComboBg;
    this.root = root;
    this.tvComboTitle = tvComboTitle;
    this.tvCount = tvCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOneMore = tvOneMore;
    this.tvSpecSelect = tvSpecSelect;
    this.tvTag = tvTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMartCombo2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMartCombo2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached by addView afterwards, so the returned binding
    // wraps the row, not parent. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_mart_combo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMartCombo2Binding bind(View rootView) {
    int id;
    missingId: {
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

      // This cast follows the end and iv_combo_bg lookups, so a wrong root type surfaces as
      // ClassCastException only when those two are found; a missing one of them is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_spec_select;
      TextView tvSpecSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemMartCombo2Binding((ConstraintLayout) rootView, end, ivComboBg, root,
          tvComboTitle, tvCount, tvGoodsPrice, tvOneMore, tvSpecSelect, tvTag);
    }
    // id holds the failed id. If tv_one_more is missing, the five earlier lookups have passed and
    // the message ends with a name of the form package:id/tv_one_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
