/*
 * Binds the item_mart_combo_invalid layout to typed fields. Both inflate methods end in bind, and
 * a caller can also pass an already inflated view straight to bind. bind looks up eleven child
 * views by id in a fixed order. It builds the holder only when all of them are found; otherwise it
 * throws with the resource name of the first id that was absent.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMartComboInvalidBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it differs in type from the public root field, so the
   * two are separate views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ShapeableImageView ivComboBg;

  @NonNull
  public final LinearLayout llBusinessTime;

  /**
   * A ConstraintLayout found inside the outer LinearLayout by the id root, not the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBusinessRange;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvSpecSelect;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null once
   * the holder exists.
   */
  private ItemMartComboInvalidBinding(@NonNull LinearLayout rootView, @NonNull Guideline end,
      @NonNull ShapeableImageView ivComboBg, @NonNull LinearLayout llBusinessTime,
      @NonNull ConstraintLayout root, @NonNull TextView tvBusinessRange,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvComboTitle,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOneMore, @NonNull TextView tvSpecSelect,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.end = end;
    this.ivComboBg = ivComboBg;
    this.llBusinessTime = llBusinessTime;
    this.root = root;
    this.tvBusinessRange = tvBusinessRange;
    this.tvBusinessTime = tvBusinessTime;
    this.tvComboTitle = tvComboTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOneMore = tvOneMore;
    this.tvSpecSelect = tvSpecSelect;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartComboInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when attachToParent is true, and the view is added
   * afterwards with addView, while parent still lets the inflater build layout params suited to
   * it. With attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMartComboInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_combo_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartComboInvalidBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the id that was not found.
    int id;
    // Every failed lookup leaves this labeled block for the error path below. For example, if end
    // is present but iv_combo_bg is absent, the second check breaks out and the message names
    // iv_combo_bg.
    missingId: {
      id = R.id.end;
      Guideline end = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.iv_combo_bg;
      ShapeableImageView ivComboBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComboBg == null) {
        break missingId;
      }

      id = R.id.ll_business_time;
      LinearLayout llBusinessTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusinessTime == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_business_range;
      TextView tvBusinessRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessRange == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_spec_select;
      TextView tvSpecSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even when every
      // lookup succeeded.
      return new ItemMartComboInvalidBinding((LinearLayout) rootView, end, ivComboBg,
          llBusinessTime, root, tvBusinessRange, tvBusinessTime, tvComboTitle, tvGoodsPrice,
          tvOneMore, tvSpecSelect, tvTag);
    }
    // Converts the numeric id into its resource name, so the message shows the layout's id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
