/*
 * Wraps the popup_coupon_buy layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by id and stops at the first one that is absent; when all are
 * found, it passes them with the root to the private constructor. Every field is final and set in
 * that one constructor call, so an instance never changes once built. A layout missing any listed
 * id fails during bind with a NullPointerException naming that id, not later when a field is read.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.work.R;

public final class PopupCouponBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout; bind casts the
   * incoming view to that type, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * bind assigns the tv_num lookup to a CountView local, so the element with that id must be a
   * CountView or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final CountView tvNum;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayOrigin;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePromote;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final View vDivide;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private PopupCouponBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvGoodsName, @NonNull CountView tvNum,
      @NonNull TextView tvPayCount, @NonNull TextView tvPayOrigin, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePromote, @NonNull TextView tvShouldPay,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.ivPopupClose = ivPopupClose;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPayCount = tvPayCount;
    this.tvPayOrigin = tvPayOrigin;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPricePromote = tvPricePromote;
    this.tvShouldPay = tvShouldPay;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent's type without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.popup_coupon_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if iv_goods_pic and tv_price
      // were both absent, only iv_goods_pic is reported and the later ids are never searched.
      // findChildViewById looks among the children of rootView, not at rootView itself.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CountView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_origin;
      TextView tvPayOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrigin == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_promote;
      TextView tvPricePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePromote == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new PopupCouponBuyBinding((RelativeLayout) rootView, ivGoodsPic, ivPopupClose,
          tvGoodsName, tvNum, tvPayCount, tvPayOrigin, tvPayment, tvPrice, tvPricePromote,
          tvShouldPay, vDivide);
    }
    // The message carries the full resource name, for example "com.zalmevo.work:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
