/*
 * Binds the item_mart_category_footer layout, which exposes no child views; the binding keeps only
 * its ConstraintLayout root for getRoot. inflate creates that root, and bind checks it for null
 * and casts it.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ItemMartCategoryFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemMartCategoryFooterBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMartCategoryFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMartCategoryFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_category_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMartCategoryFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen here, so the only failures are the null check above and a
    // ClassCastException if the root is not a ConstraintLayout.
    return new ItemMartCategoryFooterBinding((ConstraintLayout) rootView);
  }
}
