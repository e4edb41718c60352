/*
 * Caches the views of one item_mart_combo layout: a shaped background image, seven text views and
 * the ConstraintLayout root. inflate builds the tree and passes it to bind. bind can also be given
 * a view that is already inflated. bind resolves each required child by id and throws if any is
 * absent, so a built instance never holds a null view. The root is reachable both through getRoot
 * and through the public root field.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMartComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivComboBg;

  /**
   * This is the same object as rootView and getRoot, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsPriceMin;

  @NonNull
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSpecSelect;

  @NonNull
  public final TextView tvTag;

  private ItemMartComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivComboBg, @NonNull ConstraintLayout root,
      @NonNull TextView tvComboTitle, @NonNull TextView tvCount, @NonNull TextView tvGoodsPriceMin,
      @NonNull TextView tvPriceCount, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSpecSelect, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivComboBg = ivComboBg;
    this.root = root;
    this.tvComboTitle = tvComboTitle;
    this.tvCount = tvCount;
    this.tvGoodsPriceMin = tvGoodsPriceMin;
    this.tvPriceCount = tvPriceCount;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSpecSelect = tvSpecSelect;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching here would make inflate return the parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.item_mart_combo, parent, false);
    // A null parent combined with attachToParent true cannot be added to, so callers must pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartComboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that was missing. For example, if tv_count is absent, the lookups for tv_combo_title and
    // tv_count run, the break happens, and the message names tv_count.
    missingId: {
      id = R.id.iv_combo_bg;
      ShapeableImageView ivComboBg = ViewBindings.findChildViewById(rootView, id);
      if (ivComboBg == null) {
        break missingId;
      }

      // The root is taken from rootView itself with a cast, not searched for, so this step has no
      // null check and cannot break out. A root of another type fails here.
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

      id = R.id.tv_goods_price_min;
      TextView tvGoodsPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceMin == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      TextView tvPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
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

      // rootView is handed over twice, as the private rootView and as the public root. Both end up
      // referring to the one view.
      return new ItemMartComboBinding((ConstraintLayout) rootView, ivComboBg, root, tvComboTitle,
          tvCount, tvGoodsPriceMin, tvPriceCount, tvPriceUnit, tvSpecSelect, tvTag);
    }
    // The numeric id is converted to its full resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
