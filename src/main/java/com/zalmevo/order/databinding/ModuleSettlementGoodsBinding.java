/*
 * Maps the views of the module_settlement_goods layout to typed, final fields. Callers use either
 * inflate overload, which both end in bind, or call bind on a view inflated elsewhere. bind checks
 * each required child in a fixed order and builds the binding only if all of them exist. Otherwise
 * it throws, naming the first ID it could not find.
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

/**
 * The private constructor limits creation to bind, so every field points at a view found under the
 * same root.
 */
public final class ModuleSettlementGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Both this and llWrapFee are ConstraintLayout instances regardless of their prefix. bind
   * assigns them to ConstraintLayout variables, so another element class under those IDs raises
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llDeliverFee;

  @NonNull
  public final ConstraintLayout llWrapFee;

  /**
   * bind assigns the view found under recycler_goods to a RecyclerView variable, so the layout
   * must declare that class or a subclass there.
   */
  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvDeliverFee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvWrapFee;

  @NonNull
  public final TextView tvWrapFeeAmount;

  private ModuleSettlementGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout llDeliverFee, @NonNull ConstraintLayout llWrapFee,
      @NonNull RecyclerView recyclerGoods, @NonNull TextView tvDeliverFee,
      @NonNull TextView tvDesc, @NonNull TextView tvPackingFee, @NonNull TextView tvWrapFee,
      @NonNull TextView tvWrapFeeAmount) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llDeliverFee = llDeliverFee;
    this.llWrapFee = llWrapFee;
    this.recyclerGoods = recyclerGoods;
    this.tvDeliverFee = tvDeliverFee;
    this.tvDesc = tvDesc;
    this.tvPackingFee = tvPackingFee;
    this.tvWrapFee = tvWrapFee;
    this.tvWrapFeeAmount = tvWrapFeeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettlementGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettlementGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout root itself. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_settlement_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each search, so after a break it names the missing view. Example: if
   * iv_right, ll_deliver_fee and ll_wrap_fee are found but recycler_goods is not, the exception
   * reports recycler_goods and the three found views are discarded.
   */
  @NonNull
  public static ModuleSettlementGoodsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_deliver_fee;
      ConstraintLayout llDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverFee == null) {
        break missingId;
      }

      id = R.id.ll_wrap_fee;
      ConstraintLayout llWrapFee = ViewBindings.findChildViewById(rootView, id);
      if (llWrapFee == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.tv_deliver_fee;
      TextView tvDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFee == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_wrap_fee;
      TextView tvWrapFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWrapFee == null) {
        break missingId;
      }

      id = R.id.tv_wrap_fee_amount;
      TextView tvWrapFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrapFeeAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ModuleSettlementGoodsBinding((LinearLayout) rootView, ivRight, llDeliverFee,
          llWrapFee, recyclerGoods, tvDeliverFee, tvDesc, tvPackingFee, tvWrapFee, tvWrapFeeAmount);
    }
    // Converts the ID left in id by the failed step into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
