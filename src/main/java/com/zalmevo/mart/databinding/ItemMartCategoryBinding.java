/*
 * Binds the item_mart_category layout. inflate builds the row, and bind finds its icon, its
 * selection image, two RoundOutView pieces and two TextViews by id. The ConstraintLayout root is
 * exposed both through getRoot and as clRoot, which are the same object. Lookups follow a fixed
 * order, and the first one that returns null stops binding with a NullPointerException whose
 * message carries that view's resource name.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.RoundOutView;

public final class ItemMartCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRoot;

  public final ImageView ivMenuIcon;

  public final ImageView ivSelect;

  /**
   * Both RoundOutView fields are required, so a layout without round_bottom or round_top cannot be
   * bound.
   */
  public final RoundOutView roundBottom;

  public final RoundOutView roundTop;

  public final TextView tvFlag;

  public final TextView tvMenuTitle;

  private ItemMartCategoryBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, ImageView ivMenuIcon, ImageView ivSelect,
      RoundOutView roundBottom, RoundOutView roundTop, TextView tvFlag,
      TextView tvMenuTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivMenuIcon = ivMenuIcon;
    this.ivSelect = ivSelect;
    this.roundBottom = roundBottom;
    this.roundTop = roundTop;
    this.tvFlag = tvFlag;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is built without a container's layout params and stays
   * detached.
   */
  public static ItemMartCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMartCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMartCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.round_bottom;
      RoundOutView roundBottom = ViewBindings.findChildViewById(rootView, id);
      if (roundBottom == null) {
        break missingId;
      }

      id = R.id.round_top;
      RoundOutView roundTop = ViewBindings.findChildViewById(rootView, id);
      if (roundTop == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ItemMartCategoryBinding((ConstraintLayout) rootView, rootView2, ivMenuIcon,
          ivSelect, roundBottom, roundTop, tvFlag, tvMenuTitle);
    }
    // id is the last id tried. With round_top absent after round_bottom was found, the message
    // names round_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
