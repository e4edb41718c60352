/*
 * Gives typed access to the views of the view_goods_purchase layout. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * tree straight to bind. bind looks up twenty-two child views by id in a fixed order and throws at
 * the first one absent, so a binding object exists only when every field holds a real view. The
 * root view itself fills one more field without any lookup. After construction the object keeps no
 * state beyond these final references.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.common.widget.PriceTextView;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SkuStackLayout;

public final class ViewGoodsPurchaseBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with its concrete RelativeLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by a child lookup, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final CountView cvCount;

  @NonNull
  public final Group groupValid;

  @NonNull
  public final Group groupValidSdg;

  @NonNull
  public final ImageView ivSdgCardImg;

  @NonNull
  public final LinearLayout llSdgTop;

  @NonNull
  public final RelativeLayout rlBuyNowSdg;

  @NonNull
  public final Button tvAddCart;

  @NonNull
  public final TextView tvAddCartSdg;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDiscountAmountSdg;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPayAmountSdg;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSdg1;

  @NonNull
  public final TextView tvSdg2;

  @NonNull
  public final TextView tvSdgCardMoney;

  @NonNull
  public final SkuStackLayout vSkuStack;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewGoodsPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RelativeLayout clRoot,
      @NonNull CountView cvCount, @NonNull Group groupValid, @NonNull Group groupValidSdg,
      @NonNull ImageView ivSdgCardImg, @NonNull LinearLayout llSdgTop,
      @NonNull RelativeLayout rlBuyNowSdg, @NonNull Button tvAddCart,
      @NonNull TextView tvAddCartSdg, @NonNull TextView tvBuyNow, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardDetail, @NonNull TextView tvCardName,
      @NonNull TextView tvDiscountAmountSdg, @NonNull TextView tvInvalid,
      @NonNull TextView tvNotice, @NonNull TextView tvPayAmountSdg, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvSdg1, @NonNull TextView tvSdg2, @NonNull TextView tvSdgCardMoney,
      @NonNull SkuStackLayout vSkuStack) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.cvCount = cvCount;
    this.groupValid = groupValid;
    this.groupValidSdg = groupValidSdg;
    this.ivSdgCardImg = ivSdgCardImg;
    this.llSdgTop = llSdgTop;
    this.rlBuyNowSdg = rlBuyNowSdg;
    this.tvAddCart = tvAddCart;
    this.tvAddCartSdg = tvAddCartSdg;
    this.tvBuyNow = tvBuyNow;
    this.tvCardDesc = tvCardDesc;
    this.tvCardDetail = tvCardDetail;
    this.tvCardName = tvCardName;
    this.tvDiscountAmountSdg = tvDiscountAmountSdg;
    this.tvInvalid = tvInvalid;
    this.tvNotice = tvNotice;
    this.tvPayAmountSdg = tvPayAmountSdg;
    this.tvPrice = tvPrice;
    this.tvSdg1 = tvSdg1;
    this.tvSdg2 = tvSdg2;
    this.tvSdgCardMoney = tvSdgCardMoney;
    this.vSkuStack = vSkuStack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.view_goods_purchase, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewGoodsPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in declaration order, so when several views are absent only the first in this
    // sequence is named; reordering the lookups changes which id a broken layout reports.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches below rootView and yields null when no view there carries this
      // id.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.cv_count;
      CountView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.group_valid;
      Group groupValid = ViewBindings.findChildViewById(rootView, id);
      if (groupValid == null) {
        break missingId;
      }

      id = R.id.group_valid_sdg;
      Group groupValidSdg = ViewBindings.findChildViewById(rootView, id);
      if (groupValidSdg == null) {
        break missingId;
      }

      id = R.id.iv_sdg_card_img;
      ImageView ivSdgCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSdgCardImg == null) {
        break missingId;
      }

      id = R.id.ll_sdg_top;
      LinearLayout llSdgTop = ViewBindings.findChildViewById(rootView, id);
      if (llSdgTop == null) {
        break missingId;
      }

      id = R.id.rl_buy_now_sdg;
      RelativeLayout rlBuyNowSdg = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyNowSdg == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      Button tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_add_cart_sdg;
      TextView tvAddCartSdg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCartSdg == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_detail;
      TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_sdg;
      TextView tvDiscountAmountSdg = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountSdg == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_sdg;
      TextView tvPayAmountSdg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountSdg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The found view is cast to the declared type on assignment, so a plain TextView under
      // tv_price throws ClassCastException rather than breaking out.
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sdg1;
      TextView tvSdg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSdg1 == null) {
        break missingId;
      }

      id = R.id.tv_sdg2;
      TextView tvSdg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSdg2 == null) {
        break missingId;
      }

      id = R.id.tv_sdg_card_money;
      TextView tvSdgCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSdgCardMoney == null) {
        break missingId;
      }

      id = R.id.v_sku_stack;
      SkuStackLayout vSkuStack = ViewBindings.findChildViewById(rootView, id);
      if (vSkuStack == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView goes in twice, once as the private root
      // and once as clRoot.
      return new ViewGoodsPurchaseBinding((RelativeLayout) rootView, clContainer, clRoot, cvCount,
          groupValid, groupValidSdg, ivSdgCardImg, llSdgTop, rlBuyNowSdg, tvAddCart, tvAddCartSdg,
          tvBuyNow, tvCardDesc, tvCardDetail, tvCardName, tvDiscountAmountSdg, tvInvalid, tvNotice,
          tvPayAmountSdg, tvPrice, tvSdg1, tvSdg2, tvSdgCardMoney, vSkuStack);
    }
    // Example: if tv_buy_now is absent, id still holds R.id.tv_buy_now, and getResourceName turns
    // it into the full package:id/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
