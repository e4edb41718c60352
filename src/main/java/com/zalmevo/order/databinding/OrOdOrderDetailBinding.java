/*
 * Binds the or_od_order_detail layout, whose root is a LinearLayout, to fourteen typed child
 * references: four LinearLayout groups, one RecyclerView and nine TextViews. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing view to bind; the
 * inflate path always finishes in bind. bind resolves the children one by one in a fixed order and
 * constructs the binding only after all fourteen are found, so a caller never sees a binding with
 * a missing reference. The fields are final, so a binding refers to the same views for its whole
 * life.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrOdOrderDetailBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, also the return value of getRoot. It is the view
   * handed to bind, not one of the children bind looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActualPay;

  @NonNull
  public final LinearLayout llDeliverFee;

  @NonNull
  public final LinearLayout llDeliverWrap;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * Only the RecyclerView is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvContactStore;

  @NonNull
  public final TextView tvDeliverFee;

  @NonNull
  public final TextView tvDeliverWrap;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPointDiscount;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private and only called from bind, after every argument has been checked for null.
   */
  private OrOdOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActualPay, @NonNull LinearLayout llDeliverFee,
      @NonNull LinearLayout llDeliverWrap, @NonNull LinearLayout llPoint,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvActualPrice,
      @NonNull TextView tvContactStore, @NonNull TextView tvDeliverFee,
      @NonNull TextView tvDeliverWrap, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOrderType, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPointDiscount, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llActualPay = llActualPay;
    this.llDeliverFee = llDeliverFee;
    this.llDeliverWrap = llDeliverWrap;
    this.llPoint = llPoint;
    this.rvOrder = rvOrder;
    this.tvActualPrice = tvActualPrice;
    this.tvContactStore = tvContactStore;
    this.tvDeliverFee = tvDeliverFee;
    this.tvDeliverWrap = tvDeliverWrap;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOrderType = tvOrderType;
    this.tvPayAccount = tvPayAccount;
    this.tvPointDiscount = tvPointDiscount;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static OrOdOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOdOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself;
    // a given parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.or_od_order_detail, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOdOrderDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block because the code after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      // Every step first records the id, then looks it up, then breaks on null. With fourteen
      // steps, a missing tv_deliver_fee (the eighth) leaves id at R.id.tv_deliver_fee and the last
      // six lookups are skipped.
      id = R.id.ll_actual_pay;
      LinearLayout llActualPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActualPay == null) {
        break missingId;
      }

      id = R.id.ll_deliver_fee;
      LinearLayout llDeliverFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFee == null) {
        break missingId;
      }

      id = R.id.ll_deliver_wrap;
      LinearLayout llDeliverWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeliverWrap == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_contact_store;
      TextView tvContactStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactStore == null) {
        break missingId;
      }

      id = R.id.tv_deliver_fee;
      TextView tvDeliverFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFee == null) {
        break missingId;
      }

      id = R.id.tv_deliver_wrap;
      TextView tvDeliverWrap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverWrap == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_point_discount;
      TextView tvPointDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointDiscount == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all lookups have passed; a root of another type
      // throws ClassCastException here, not the missing-view error.
      return new OrOdOrderDetailBinding((LinearLayout) rootView, llActualPay, llDeliverFee,
          llDeliverWrap, llPoint, rvOrder, tvActualPrice, tvContactStore, tvDeliverFee,
          tvDeliverWrap, tvDiscountPrice, tvOrderType, tvPayAccount, tvPointDiscount, tvStoreName);
    }
    // Only reachable through a break, so id is always the first id whose lookup returned null;
    // getResourceName converts it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
