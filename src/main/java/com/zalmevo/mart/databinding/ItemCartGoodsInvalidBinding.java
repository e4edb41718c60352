/*
 * Binds the views of the item_cart_goods_invalid layout, rooted in a LinearLayout, to typed final
 * fields: a header block, divider, images and a set of text labels. inflate creates the layout and
 * delegates to bind, which can also wrap a view inflated elsewhere. bind finds all eleven children
 * by id in a fixed order and builds the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemCartGoodsInvalidBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Header container found by id among the root's children; only the container is bound, not the
   * views inside it.
   */
  @NonNull
  public final ConstraintLayout clHeadInvalid;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as plain View, so any View subclass the layout uses for line_head can be bound here.
   */
  @NonNull
  public final View lineHead;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvClearInvalid;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSoldOut;

  private ItemCartGoodsInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadInvalid, @NonNull ImageView ivGoodsCover,
      @NonNull ImageView ivGoodsImg, @NonNull View lineHead, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvClearInvalid, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvNum,
      @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.clHeadInvalid = clHeadInvalid;
    this.ivGoodsCover = ivGoodsCover;
    this.ivGoodsImg = ivGoodsImg;
    this.lineHead = lineHead;
    this.tvBusinessTime = tvBusinessTime;
    this.tvClearInvalid = tvClearInvalid;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater build layout params from it;
    // attaching is done just after, only when requested, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_cart_goods_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose children include all eleven ids looked up below.
   */
  @NonNull
  public static ItemCartGoodsInvalidBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every lookup shares this exit: a null result breaks out with id holding its id. For example,
    // if tv_business_time is absent, the four earlier lookups succeed and the exception names
    // tv_business_time; the remaining ids are never searched.
    missingId: {
      id = R.id.cl_head_invalid;
      ConstraintLayout clHeadInvalid = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInvalid == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_clear_invalid;
      TextView tvClearInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvClearInvalid == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemCartGoodsInvalidBinding((LinearLayout) rootView, clHeadInvalid, ivGoodsCover,
          ivGoodsImg, lineHead, tvBusinessTime, tvClearInvalid, tvGoodsDesc, tvGoodsName,
          tvGoodsPrice, tvNum, tvSoldOut);
    }
    // Only reached through a break from the block above; the resource name of the failing id goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
