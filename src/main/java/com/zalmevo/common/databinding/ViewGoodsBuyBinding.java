/*
 * Binds the view_goods_buy layout, exposing a CountView and four TextViews under a
 * ConstraintLayout root. Callers either inflate the layout or pass an existing root to bind. bind
 * resolves cv_count, tv_add_cart, tv_buy_now, tv_price and tv_price_promote in that order. It
 * builds the instance only after all five are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;
import com.zalmevo.common.widget.CountView;

public final class ViewGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CountView is the project's own widget, so the view with the cv_count id in the layout must be
   * of that type for the assignment to succeed.
   */
  @NonNull
  public final CountView cvCount;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePromote;

  private ViewGoodsBuyBinding(@NonNull ConstraintLayout rootView, @NonNull CountView cvCount,
      @NonNull TextView tvAddCart, @NonNull TextView tvBuyNow, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePromote) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
    this.tvPricePromote = tvPricePromote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, which returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params that fit parent
    // without attaching it. The addView branch then does the attach and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_goods_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If only tv_buy_now is absent, cv_count and tv_add_cart are
      // found, the message names tv_buy_now, and tv_price and tv_price_promote are never searched.
      id = R.id.cv_count;
      CountView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_promote;
      TextView tvPricePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePromote == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ViewGoodsBuyBinding((ConstraintLayout) rootView, cvCount, tvAddCart, tvBuyNow,
          tvPrice, tvPricePromote);
    }
    // Only a break reaches this point. getResourceName turns the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
