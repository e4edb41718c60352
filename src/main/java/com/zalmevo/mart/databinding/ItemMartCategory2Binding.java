/*
 * Binds the item_mart_category2 layout by casting its root to ConstraintLayout and finding three
 * children by id. The root is stored twice, as the private rootView and as the public clRoot, so
 * both name the same object. Any child that cannot be found stops bind with a NullPointerException
 * that names that id.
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

public final class ItemMartCategory2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRoot;

  public final ImageView ivSelect;

  public final TextView tvFlag;

  public final TextView tvMenuTitle;

  private ItemMartCategory2Binding(ConstraintLayout rootView,
      ConstraintLayout clRoot, ImageView ivSelect, TextView tvFlag,
      TextView tvMenuTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSelect = ivSelect;
    this.tvFlag = tvFlag;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMartCategory2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMartCategory2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, not to inflate, so the method returns the row and not
    // the parent.
    View root = inflater.inflate(R.layout.item_mart_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMartCategory2Binding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child exists; the same object becomes clRoot.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      return new ItemMartCategory2Binding((ConstraintLayout) rootView, rootView2, ivSelect, tvFlag,
          tvMenuTitle);
    }
    // Reached only by a break, with id holding the failed lookup's id. With tv_flag missing, the
    // message names tv_flag, not tv_menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
