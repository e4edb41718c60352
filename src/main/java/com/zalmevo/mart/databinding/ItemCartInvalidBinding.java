/*
 * Holds direct references to the views of the item_cart_invalid layout, so callers skip repeated
 * id lookups. Both inflate paths create the layout and pass its root to bind. bind looks up seven
 * child views by id and builds the binding only when it finds every one. The root must be a
 * ConstraintLayout, and a missing child ends in a NullPointerException that names the absent id.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemCartInvalidBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivGoodsImg;

  public final ImageView ivSelect;

  public final TextView tvGoodsDesc;

  public final TextView tvGoodsName;

  public final TextView tvGoodsPrice;

  public final TextView tvGoodsPriceOld;

  public final TextView tvNum;

  private ItemCartInvalidBinding(ConstraintLayout rootView, ImageView ivGoodsImg,
      ImageView ivSelect, TextView tvGoodsDesc, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsPriceOld, TextView tvNum) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSelect = ivSelect;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOld = tvGoodsPriceOld;
    this.tvNum = tvNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row gets no layout params from a container and is not attached.
   */
  public static ItemCartInvalidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCartInvalidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true, so the parent still supplies
    // layout params but the new row is returned instead of the parent; addView attaches it
    // afterwards. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCartInvalidBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block past
    // the return. The throw below therefore names the first view not found. If only tv_goods_price
    // is absent, id ends as R.id.tv_goods_price and the message ends with a resource name of the
    // form package:id/tv_goods_price.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_old;
      TextView tvGoodsPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded, so a root of another
      // type throws ClassCastException here.
      return new ItemCartInvalidBinding((ConstraintLayout) rootView, ivGoodsImg, ivSelect,
          tvGoodsDesc, tvGoodsName, tvGoodsPrice, tvGoodsPriceOld, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
