/*
 * Wraps the item_mart_goods_footer layout and exposes only its ConstraintLayout root. No child
 * lookups are made, so bind just checks for null and casts.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ItemMartGoodsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMartGoodsFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartGoodsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_goods_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartGoodsFooterBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named rootView for null input; after that, the cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMartGoodsFooterBinding((ConstraintLayout) rootView);
  }
}
