/*
 * Gives typed access to the popup_coupon_product_detail layout: a RelativeLayout root and fourteen
 * required children, including two count widgets, a PriceTextView and a SkuStackLayout. inflate
 * builds the tree and hands it to bind, which looks up every child by id in a fixed order and
 * calls the private constructor only when all fourteen are present. If any is absent, bind throws
 * NullPointerException with the resource name of the first missing id, so an instance never holds
 * a null field. The fields are final and set once from bind's results.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.common.widget.CountViewDis;
import com.zalmevo.common.widget.PriceTextView;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SkuStackLayout;

public final class PopupCouponProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed and cast as RelativeLayout, not ConstraintLayout, so the view with id cl_bottom in the
   * layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clBottom;

  @NonNull
  public final CountView cvNum;

  /**
   * Both cvNum and cvNumDis are required, so the layout must contain a CountView and a
   * CountViewDis with their own ids.
   */
  @NonNull
  public final CountViewDis cvNumDis;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCvNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddShopcart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvEnableCount;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectChildGoodsDesc;

  @NonNull
  public final SkuStackLayout vSkuStack;

  /**
   * Arguments follow the same order as the lookups in bind; since several share the type TextView
   * or RelativeLayout, swapping two positions would still compile but tie each field to the wrong
   * view.
   */
  private PopupCouponProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clBottom, @NonNull CountView cvNum, @NonNull CountViewDis cvNumDis,
      @NonNull LinearLayout llCombo, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCvNum, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAddShopcart, @NonNull TextView tvBuyNow, @NonNull TextView tvEnableCount,
      @NonNull PriceTextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSelectChildGoodsDesc, @NonNull SkuStackLayout vSkuStack) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cvNum = cvNum;
    this.cvNumDis = cvNumDis;
    this.llCombo = llCombo;
    this.rlContent = rlContent;
    this.rlCvNum = rlCvNum;
    this.rlTop = rlTop;
    this.tvAddShopcart = tvAddShopcart;
    this.tvBuyNow = tvBuyNow;
    this.tvEnableCount = tvEnableCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSelectChildGoodsDesc = tvSelectChildGoodsDesc;
    this.vSkuStack = vSkuStack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise the root stays detached but keeps layout params derived from parent when one is
    // given.
    View root = inflater.inflate(R.layout.popup_coupon_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponProductDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the descendants of rootView; if the view with this id has a
      // different type, the cast throws ClassCastException instead of taking the missing-id path.
      RelativeLayout clBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv_num;
      CountView cvNum = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.cv_num_dis;
      CountViewDis cvNumDis = (CountViewDis) ViewBindings.findChildViewById(rootView, id);
      if (cvNumDis == null) {
        break missingId;
      }

      id = R.id.ll_combo;
      LinearLayout llCombo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCombo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cv_num;
      RelativeLayout rlCvNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCvNum == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_shopcart;
      TextView tvAddShopcart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopcart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_enable_count;
      TextView tvEnableCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTextView tvPrice = (PriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_select_child_goods_desc;
      TextView tvSelectChildGoodsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChildGoodsDesc == null) {
        break missingId;
      }

      id = R.id.v_sku_stack;
      SkuStackLayout vSkuStack = (SkuStackLayout) ViewBindings.findChildViewById(rootView, id);
      if (vSkuStack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new PopupCouponProductDetailBinding((RelativeLayout) rootView, clBottom, cvNum,
          cvNumDis, llCombo, rlContent, rlCvNum, rlTop, tvAddShopcart, tvBuyNow, tvEnableCount,
          tvPrice, tvProductName, tvSelectChildGoodsDesc, vSkuStack);
    }
    // With fourteen lookups in order, a layout lacking only v_sku_stack runs the first thirteen
    // lookups and then reports v_sku_stack; if rl_top were missing too, rl_top would be reported
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
