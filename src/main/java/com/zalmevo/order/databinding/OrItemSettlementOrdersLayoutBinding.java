/*
 * Holds typed references to the ten child views of the or_item_settlement_orders_layout layout and
 * to its ConstraintLayout root, so callers can fill an item of that layout without searching the
 * view tree each time. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child by id in the same order the fields are declared and hands them to the
 * private constructor. The fields are final and set once; bind returns a binding only when every
 * lookup succeeded and otherwise throws.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrItemSettlementOrdersLayoutBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot, which returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llOrderName;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCouponFlag;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSpec;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvSqjTag;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private OrItemSettlementOrdersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrder, @NonNull LinearLayout llOrderName, @NonNull RecyclerView rvTag,
      @NonNull TextView tvCouponFlag, @NonNull TextView tvOrderCount, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSpec, @NonNull TextView tvOrderTag,
      @NonNull TextView tvSqjTag) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.llOrderName = llOrderName;
    this.rvTag = rvTag;
    this.tvCouponFlag = tvCouponFlag;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSpec = tvOrderSpec;
    this.tvOrderTag = tvOrderTag;
    this.tvSqjTag = tvSqjTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root has no container layout
   * params yet.
   */
  @NonNull
  public static OrItemSettlementOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemSettlementOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the return value the layout's own
    // root; the parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.or_item_settlement_orders_layout, parent, false);
    // A true flag with a null parent makes addView fail, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrItemSettlementOrdersLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can tell which lookup broke out.
    int id;
    missingId: {
      // Ids are assigned just before each lookup. With ten lookups, a missing tv_order_price for
      // example stops the search at the seventh, leaves id at R.id.tv_order_price, and skips
      // tv_order_spec, tv_order_tag and tv_sqj_tag.
      id = R.id.iv_order;
      ImageView ivOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_name;
      LinearLayout llOrderName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderName == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_coupon_flag;
      TextView tvCouponFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFlag == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_spec;
      TextView tvOrderSpec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_sqj_tag;
      TextView tvSqjTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSqjTag == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new OrItemSettlementOrdersLayoutBinding((ConstraintLayout) rootView, ivOrder,
          llOrderName, rvTag, tvCouponFlag, tvOrderCount, tvOrderName, tvOrderPrice, tvOrderSpec,
          tvOrderTag, tvSqjTag);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
