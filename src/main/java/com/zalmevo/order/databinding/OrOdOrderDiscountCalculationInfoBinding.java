/*
 * Gives typed access to the or_od_order_discount_calculation_info layout: its LinearLayout root,
 * one nested LinearLayout and four TextViews. Inflating through either inflate overload ends in
 * bind. bind looks up the five children by id in order and only then builds the binding, throwing
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrOdOrderDiscountCalculationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like every other child even though it is a container; none of its own children are
   * fields of this binding.
   */
  @NonNull
  public final LinearLayout llNoCoupon;

  @NonNull
  public final TextView orderDiscountCalculationInfoTitle;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvReducedPrice;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private OrOdOrderDiscountCalculationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoCoupon, @NonNull TextView orderDiscountCalculationInfoTitle,
      @NonNull TextView tvAddPrice, @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvReducedPrice) {
    this.rootView = rootView;
    this.llNoCoupon = llNoCoupon;
    this.orderDiscountCalculationInfoTitle = orderDiscountCalculationInfoTitle;
    this.tvAddPrice = tvAddPrice;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvReducedPrice = tvReducedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root is left detached without container layout params.
   */
  @NonNull
  public static OrOdOrderDiscountCalculationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOdOrderDiscountCalculationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, and bind
    // needs that root as its argument; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.or_od_order_discount_calculation_info, parent, false);
    // A true flag with a null parent fails in addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOdOrderDiscountCalculationInfoBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of a failed lookup survives the break.
    int id;
    missingId: {
      // If tv_coupon_discount is missing, for example, the fourth lookup breaks with id set to it
      // and tv_reduced_price is never searched for.
      id = R.id.ll_no_coupon;
      LinearLayout llNoCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoCoupon == null) {
        break missingId;
      }

      id = R.id.order_discount_calculation_info_title;
      TextView orderDiscountCalculationInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountCalculationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reduced_price;
      TextView tvReducedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReducedPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new OrOdOrderDiscountCalculationInfoBinding((LinearLayout) rootView, llNoCoupon,
          orderDiscountCalculationInfoTitle, tvAddPrice, tvCouponDiscount, tvReducedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
