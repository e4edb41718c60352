/*
 * Collects the views of the pop_advertisement_buy layout into one object: a CountView from the
 * common widget package, two ImageViews, six TextViews and a plain View, all below a LinearLayout
 * root. The two inflate overloads differ only in whether a parent is supplied, and both end in
 * bind, which does the child lookups. bind resolves ten ids in sequence, keeping the current id in
 * a local so the failure path can report it, and builds the binding only when none is missing. A
 * missing view ends the call with a NullPointerException, never a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.order.R;

public final class PopAdvertisementBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoSettle;

  /**
   * Typed as the custom CountView, so the layout must declare that class for cv_count or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CountView cvCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvAllGoodsActualPrice;

  @NonNull
  public final TextView tvAllGoodsDiscountPrice;

  @NonNull
  public final TextView tvGoodsActualPrice;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsDiscountPrice;

  /**
   * Declared as a plain View, so any widget type carrying view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private PopAdvertisementBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoSettle,
      @NonNull CountView cvCount, @NonNull ImageView ivClose, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvAllGoodsActualPrice, @NonNull TextView tvAllGoodsDiscountPrice,
      @NonNull TextView tvGoodsActualPrice, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsDiscountPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGoSettle = btnGoSettle;
    this.cvCount = cvCount;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.tvAllGoodsActualPrice = tvAllGoodsActualPrice;
    this.tvAllGoodsDiscountPrice = tvAllGoodsDiscountPrice;
    this.tvGoodsActualPrice = tvGoodsActualPrice;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsDiscountPrice = tvGoodsDiscountPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and nothing attached.
   */
  @NonNull
  public static PopAdvertisementBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdvertisementBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still letting parent supply layout parameters.
    View root = inflater.inflate(R.layout.pop_advertisement_buy, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdvertisementBuyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.btn_go_settle;
      TextView btnGoSettle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSettle == null) {
        break missingId;
      }

      id = R.id.cv_count;
      CountView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_all_goods_actual_price;
      TextView tvAllGoodsActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoodsActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_goods_discount_price;
      TextView tvAllGoodsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoodsDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_actual_price;
      TextView tvGoodsActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount_price;
      TextView tvGoodsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscountPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Argument order must match the constructor's
      // parameter list, because several neighbouring parameters share the TextView type and a swap
      // would still compile.
      return new PopAdvertisementBuyBinding((LinearLayout) rootView, btnGoSettle, cvCount, ivClose,
          ivGoodsImg, tvAllGoodsActualPrice, tvAllGoodsDiscountPrice, tvGoodsActualPrice,
          tvGoodsDesc, tvGoodsDiscountPrice, viewLine);
    }
    // If, say, iv_close is absent, id still equals R.id.iv_close here and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
