/*
 * Binds the item_mart_goods_invalid layout to typed fields. The inflate methods inflate the layout
 * and pass it to bind. bind searches for ten child views by id in a fixed order and throws, naming
 * the first absent id, if any lookup returns null. The outer LinearLayout from getRoot and the
 * public ConstraintLayout root are separate views.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemMartGoodsInvalidBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is a different view from the ConstraintLayout field
   * named root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * Inner ConstraintLayout found by the id root among the children of rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTag;

  /**
   * Reached only from bind after all ten lookups succeeded, so no field is ever null.
   */
  private ItemMartGoodsInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsCover, @NonNull ImageView ivGoodsIcon,
      @NonNull ConstraintLayout root, @NonNull Guideline start, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvOneMore,
      @NonNull TextView tvSoldOut, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.ivGoodsIcon = ivGoodsIcon;
    this.root = root;
    this.start = start;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOneMore = tvOneMore;
    this.tvSoldOut = tvSoldOut;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, and the view is added afterwards when attachToParent is
   * true; a null parent in that case makes addView throw.
   */
  @NonNull
  public static ItemMartGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_goods_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartGoodsInvalidBinding bind(@NonNull View rootView) {
    // Holds the current id, so after a break it names the view that was not found.
    int id;
    // Lookups stop at the first null. For example, if iv_goods_cover is found but iv_goods_icon is
    // not, the exception names iv_goods_icon and the remaining ids are never checked.
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemMartGoodsInvalidBinding((LinearLayout) rootView, ivGoodsCover, ivGoodsIcon,
          root, start, tvGoodsDesc, tvGoodsName, tvGoodsPrice, tvOneMore, tvSoldOut, tvTag);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
