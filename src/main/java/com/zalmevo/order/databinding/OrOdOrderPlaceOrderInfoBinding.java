/*
 * Binds the or_od_order_place_order_info layout: two LinearLayout containers and seven TextViews
 * under a LinearLayout root are looked up once and exposed as public final fields. Callers either
 * use the inflate overloads, which inflate the layout and then delegate to bind, or call bind on a
 * view they already hold. bind checks the nine ids one after another and stops at the first
 * missing one, throwing a NullPointerException whose message carries that id's resource name.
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

public final class OrOdOrderPlaceOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView orderPlaceOrderInfoTitle;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemarks;

  private OrOdOrderPlaceOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llRemark,
      @NonNull TextView orderPlaceOrderInfoTitle, @NonNull TextView tvActualPrice,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPayType, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.llPayType = llPayType;
    this.llRemark = llRemark;
    this.orderPlaceOrderInfoTitle = orderPlaceOrderInfoTitle;
    this.tvActualPrice = tvActualPrice;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static OrOdOrderPlaceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOdOrderPlaceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.or_od_order_place_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOdOrderPlaceOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several ids are missing only the first is reported; with
    // both ll_remark and tv_remarks absent, the error names ll_remark.
    missingId: {
      id = R.id.ll_pay_type;
      // findChildViewById returns the type of the receiving variable, so a view under ll_pay_type
      // that is not a LinearLayout fails with ClassCastException at this assignment rather than
      // returning null.
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.order_place_order_info_title;
      TextView orderPlaceOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new OrOdOrderPlaceOrderInfoBinding((LinearLayout) rootView, llPayType, llRemark,
          orderPlaceOrderInfoTitle, tvActualPrice, tvOrderCode, tvOrderTime, tvOrderType,
          tvPayType, tvRemarks);
    }
    // getResourceName gives the full package:type/entry form of the id, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
