/*
 * Wraps the or_od_order_distribution_info layout, whose root is a CardView, with final references
 * to one LinearLayout and five TextViews found by id beneath it. Both inflate overloads inflate
 * the layout and pass its root to bind. bind checks the six children in a fixed order and either
 * builds the binding from all of them or throws NullPointerException naming the first missing id.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrOdOrderDistributionInfoBinding implements ViewBinding {
  /**
   * Typed as CardView: the view bind receives is cast to that type, and getRoot returns it with
   * the narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCourierPhone;

  @NonNull
  public final TextView orderDistributionInfoTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that only bind, having checked each view, can create a binding.
   */
  private OrOdOrderDistributionInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCourierPhone, @NonNull TextView orderDistributionInfoTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvCourier, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCourierPhone = llCourierPhone;
    this.orderDistributionInfoTitle = orderDistributionInfoTitle;
    this.tvAddress = tvAddress;
    this.tvCourier = tvCourier;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent and no addView, so the caller decides where the root goes.
   */
  @NonNull
  public static OrOdOrderDistributionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOdOrderDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which makes it return the CardView root itself; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.or_od_order_distribution_info, parent, false);
    // Attaching is done by hand and assumes a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOdOrderDistributionInfoBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the error path after it can read the failed id.
    int id;
    missingId: {
      // On a layout lacking tv_name, for example, the fifth lookup breaks with id equal to
      // R.id.tv_name and tv_phone is never checked.
      id = R.id.ll_courier_phone;
      LinearLayout llCourierPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCourierPhone == null) {
        break missingId;
      }

      id = R.id.order_distribution_info_title;
      TextView orderDistributionInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups; a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new OrOdOrderDistributionInfoBinding((CardView) rootView, llCourierPhone,
          orderDistributionInfoTitle, tvAddress, tvCourier, tvName, tvPhone);
    }
    // getResourceName turns the id left by the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
