/*
 * Binds the activity_settlement_three layout, whose root is a RelativeLayout, to one object with a
 * final, non-null field for each of its 28 required child views. inflate creates the view tree and
 * passes its root to bind. bind searches the subtree for each ID in turn, and at the first ID it
 * cannot find it throws a NullPointerException that names that resource, so the private
 * constructor runs only once every view was found. The class only hands out view references; it
 * sets no listeners, text or adapters.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.order.R;

public final class ActivitySettlementThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete RelativeLayout; it is the same object bind received, after
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl1;

  @NonNull
  public final ConstraintLayout clSelectStore;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final DefaultTopTitleBar dttb;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llSelectPayment;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Only this view's presence is checked; no adapter or layout manager is set on it here, so that
   * is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllActualPrice;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLocDetail;

  @NonNull
  public final TextView tvLocDistance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvShoppingBagCount;

  /**
   * Typed as plain View, so bind accepts a view of any kind at the view1 ID.
   */
  @NonNull
  public final View view1;

  /**
   * The arguments are positional and twelve of them are TextViews, so swapping two in bind's call
   * would still compile but wire fields to the wrong views; keep the order here, in the field list
   * and in bind in step.
   */
  private ActivitySettlementThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cl1, @NonNull ConstraintLayout clSelectStore, @NonNull CardView cv1,
      @NonNull CardView cv3, @NonNull CardView cv4, @NonNull DefaultTopTitleBar dttb,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv6,
      @NonNull ImageView ivPay, @NonNull LinearLayout llSelectPayment, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RecyclerView rvOrders, @NonNull NestedScrollView sv,
      @NonNull TextView tv1, @NonNull TextView tvAllActualPrice, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDiscountDesc, @NonNull TextView tvGoPay, @NonNull TextView tvInvoice,
      @NonNull TextView tvLoc, @NonNull TextView tvLocDetail, @NonNull TextView tvLocDistance,
      @NonNull TextView tvPay, @NonNull TextView tvReducePrice, @NonNull TextView tvShoppingBagCount,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clSelectStore = clSelectStore;
    this.cv1 = cv1;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.dttb = dttb;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv6 = iv6;
    this.ivPay = ivPay;
    this.llSelectPayment = llSelectPayment;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvOrders = rvOrders;
    this.sv = sv;
    this.tv1 = tv1;
    this.tvAllActualPrice = tvAllActualPrice;
    this.tvAllPrice = tvAllPrice;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvGoPay = tvGoPay;
    this.tvInvoice = tvInvoice;
    this.tvLoc = tvLoc;
    this.tvLocDetail = tvLocDetail;
    this.tvLocDistance = tvLocDistance;
    this.tvPay = tvPay;
    this.tvReducePrice = tvReducePrice;
    this.tvShoppingBagCount = tvShoppingBagCount;
    this.view1 = view1;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and its
   * layout_* attributes produce no LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivitySettlementThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root itself; attaching, when asked for,
    // is done just below instead.
    View root = inflater.inflate(R.layout.activity_settlement_three, parent, false);
    // parent must be non-null when attachToParent is true, as it is dereferenced here; the view is
    // added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 28 IDs below, with a RelativeLayout as the root
   * itself.
   */
  @NonNull
  public static ActivitySettlementThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The IDs are searched in this fixed order, which also decides which one is reported: if
    // everything up to iv6 is found but iv_pay is not, the break leaves id at R.id.iv_pay and the
    // later IDs such as ll_select_payment are never searched.
    missingId: {
      id = R.id.cl1;
      RelativeLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_select_store;
      ConstraintLayout clSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (clSelectStore == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.dttb;
      DefaultTopTitleBar dttb = ViewBindings.findChildViewById(rootView, id);
      if (dttb == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_select_payment;
      LinearLayout llSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayment == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      // An empty RecyclerView passes; only its existence in the tree matters.
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_all_actual_price;
      TextView tvAllActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_loc_detail;
      TextView tvLocDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDetail == null) {
        break missingId;
      }

      id = R.id.tv_loc_distance;
      TextView tvLocDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDistance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_bag_count;
      TextView tvShoppingBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingBagCount == null) {
        break missingId;
      }

      // The last check, so a failure with id at R.id.view1 means all twenty-seven earlier lookups
      // succeeded.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed, so a root of another
      // type fails with a ClassCastException here, not with the missing-view NullPointerException.
      return new ActivitySettlementThreeBinding((RelativeLayout) rootView, cl1, clSelectStore, cv1,
          cv3, cv4, dttb, iv1, iv2, iv6, ivPay, llSelectPayment, rl1, rl2, rvOrders, sv, tv1,
          tvAllActualPrice, tvAllPrice, tvDiscountDesc, tvGoPay, tvInvoice, tvLoc, tvLocDetail,
          tvLocDistance, tvPay, tvReducePrice, tvShoppingBagCount, view1);
    }
    // The resource name, in package:type/entry form, comes from the ID left in id by the check
    // that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
