/*
 * Maps the views of the module_settlement_discount layout to typed, final fields so callers can
 * reach them without their own findViewById calls. Callers obtain an instance through either
 * inflate overload or through bind on an already inflated view. Both inflate overloads end in
 * bind. bind looks up each required child by ID and only then calls the private constructor. Once
 * built, the binding holds no mutable state; getRoot hands back the same root view each time.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.SwitchView;
import com.zalmevo.order.R;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was found under the same root.
 */
public final class ModuleSettlementDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddPriceBuy;

  @NonNull
  public final ConstraintLayout clReduce;

  @NonNull
  public final EditText etPointUse;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddPriceDiscount;

  @NonNull
  public final TextView tvAllUse;

  @NonNull
  public final TextView tvCoinNoDesc;

  @NonNull
  public final TextView tvDiscountPlanDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPointRest;

  @NonNull
  public final TextView tvPointUsable;

  @NonNull
  public final TextView tvPromotionDeduce;

  @NonNull
  public final TextView tvSelectCoupon;

  /**
   * bind assigns the found view to a SwitchView variable, so a v_promotion element of another
   * class fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final SwitchView vPromotion;

  @NonNull
  public final View view1;

  private ModuleSettlementDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddPriceBuy, @NonNull ConstraintLayout clReduce,
      @NonNull EditText etPointUse, @NonNull TextView tv1, @NonNull TextView tvAddPriceDiscount,
      @NonNull TextView tvAllUse, @NonNull TextView tvCoinNoDesc,
      @NonNull TextView tvDiscountPlanDesc, @NonNull TextView tvIntegral,
      @NonNull TextView tvPointRest, @NonNull TextView tvPointUsable,
      @NonNull TextView tvPromotionDeduce, @NonNull TextView tvSelectCoupon,
      @NonNull SwitchView vPromotion, @NonNull View view1) {
    this.rootView = rootView;
    this.clAddPriceBuy = clAddPriceBuy;
    this.clReduce = clReduce;
    this.etPointUse = etPointUse;
    this.tv1 = tv1;
    this.tvAddPriceDiscount = tvAddPriceDiscount;
    this.tvAllUse = tvAllUse;
    this.tvCoinNoDesc = tvCoinNoDesc;
    this.tvDiscountPlanDesc = tvDiscountPlanDesc;
    this.tvIntegral = tvIntegral;
    this.tvPointRest = tvPointRest;
    this.tvPointUsable = tvPointUsable;
    this.tvPromotionDeduce = tvPromotionDeduce;
    this.tvSelectCoupon = tvSelectCoupon;
    this.vPromotion = vPromotion;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ModuleSettlementDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the layout root itself, and attachment happens
   * through addView. The parent is still passed so that the root receives layout params built by
   * that parent. If attachToParent is true while parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ModuleSettlementDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_settlement_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, so a break leaves id naming the view that was
   * not found. Example: if cl_add_price_buy and cl_reduce are found but et_point_use is not, id
   * equals R.id.et_point_use when the block is left, and the two earlier results are dropped.
   */
  @NonNull
  public static ModuleSettlementDiscountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block with break skips the return inside it, so control reaches the
    // throw below only when some lookup came back null.
    missingId: {
      id = R.id.cl_add_price_buy;
      ConstraintLayout clAddPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (clAddPriceBuy == null) {
        break missingId;
      }

      id = R.id.cl_reduce;
      ConstraintLayout clReduce = ViewBindings.findChildViewById(rootView, id);
      if (clReduce == null) {
        break missingId;
      }

      id = R.id.et_point_use;
      EditText etPointUse = ViewBindings.findChildViewById(rootView, id);
      if (etPointUse == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_discount;
      TextView tvAddPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_all_use;
      TextView tvAllUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUse == null) {
        break missingId;
      }

      id = R.id.tv_coin_no_desc;
      TextView tvCoinNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_plan_desc;
      TextView tvDiscountPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_point_rest;
      TextView tvPointRest = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRest == null) {
        break missingId;
      }

      id = R.id.tv_point_usable;
      TextView tvPointUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUsable == null) {
        break missingId;
      }

      id = R.id.tv_promotion_deduce;
      TextView tvPromotionDeduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDeduce == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.v_promotion;
      SwitchView vPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vPromotion == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups have succeeded. A root that is not a
      // LinearLayout therefore fails here with ClassCastException instead of the missing-view
      // error.
      return new ModuleSettlementDiscountBinding((LinearLayout) rootView, clAddPriceBuy, clReduce,
          etPointUse, tv1, tvAddPriceDiscount, tvAllUse, tvCoinNoDesc, tvDiscountPlanDesc,
          tvIntegral, tvPointRest, tvPointUsable, tvPromotionDeduce, tvSelectCoupon, vPromotion,
          view1);
    }
    // getResourceName turns the ID still held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking one of these IDs is caught when the
    // binding is built rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
