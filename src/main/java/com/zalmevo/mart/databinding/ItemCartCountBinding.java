/*
 * Binds the five TextViews of the item_cart_count layout, rooted in a ConstraintLayout, to typed
 * final fields. inflate creates the layout and delegates to bind, which can also be called on a
 * view inflated elsewhere. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemCartCountBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and typed as ConstraintLayout, so bind requires
   * the root to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCount;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceFinal;

  @NonNull
  public final TextView tvPriceTotal;

  private ItemCartCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCount,
      @NonNull TextView tvCountText, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPriceFinal, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.bnCount = bnCount;
    this.tvCountText = tvCountText;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceFinal = tvPriceFinal;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params from it; attaching is left
    // to the attachToParent check that follows.
    View root = inflater.inflate(R.layout.item_cart_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return. If, say, tv_price_final is
    // absent, the three earlier lookups succeed and the exception names tv_price_final;
    // tv_price_total is never searched for.
    missingId: {
      id = R.id.bn_count;
      TextView bnCount = ViewBindings.findChildViewById(rootView, id);
      if (bnCount == null) {
        break missingId;
      }

      id = R.id.tv_count_text;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_final;
      TextView tvPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFinal == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child was found.
      return new ItemCartCountBinding((ConstraintLayout) rootView, bnCount, tvCountText,
          tvPriceDiscount, tvPriceFinal, tvPriceTotal);
    }
    // Only reached through a break out of the block above, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
