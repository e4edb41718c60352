/*
 * Binds the three TextViews of the item_cart_goods_head layout, rooted in a ConstraintLayout, to
 * typed final fields. inflate creates the layout and delegates to bind, which also accepts a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is either complete or not
 * created.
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

public final class ItemCartGoodsHeadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearCart;

  @NonNull
  public final TextView tvMenuMode;

  @NonNull
  public final TextView tvPackageFee;

  private ItemCartGoodsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearCart, @NonNull TextView tvMenuMode,
      @NonNull TextView tvPackageFee) {
    this.rootView = rootView;
    this.tvClearCart = tvClearCart;
    this.tvMenuMode = tvMenuMode;
    this.tvPackageFee = tvPackageFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; the view is added
    // to the parent below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_goods_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id still set to the id that failed. If tv_menu_mode is absent,
    // tv_clear_cart is found first and the message names tv_menu_mode; tv_package_fee is never
    // searched.
    missingId: {
      id = R.id.tv_clear_cart;
      TextView tvClearCart = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCart == null) {
        break missingId;
      }

      id = R.id.tv_menu_mode;
      TextView tvMenuMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMode == null) {
        break missingId;
      }

      id = R.id.tv_package_fee;
      TextView tvPackageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemCartGoodsHeadBinding((ConstraintLayout) rootView, tvClearCart, tvMenuMode,
          tvPackageFee);
    }
    // Reached only through a break; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
