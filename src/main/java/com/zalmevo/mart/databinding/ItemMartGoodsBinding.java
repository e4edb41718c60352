/*
 * Binds the item_mart_goods layout, whose RelativeLayout root is exposed both through getRoot and
 * as the public root field. bind searches for ten child views by id in a fixed order and casts the
 * root in between. A missing view ends the search with an exception naming the first absent id, so
 * the constructor only ever sees a complete set.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SdgTagView;

public final class ItemMartGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountView cvNum;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivZtImg;

  @NonNull
  public final SdgTagView rlSdgTag;

  /**
   * Same object as rootView, because bind casts the inflated root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOpenCard;

  @NonNull
  public final TextView tvSpec;

  private ItemMartGoodsBinding(@NonNull RelativeLayout rootView, @NonNull CountView cvNum,
      @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivZtImg,
      @NonNull SdgTagView rlSdgTag, @NonNull RelativeLayout root, @NonNull RecyclerView rvTag,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOpenCard, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.cvNum = cvNum;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivZtImg = ivZtImg;
    this.rlSdgTag = rlSdgTag;
    this.root = root;
    this.rvTag = rvTag;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOpenCard = tvOpenCard;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, and the view is added manually when attachToParent is
   * true; that path needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartGoodsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the exact id that failed.
    int id;
    // Any null lookup jumps past the constructor call to the exception below; only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.cv_num;
      CountView cvNum = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_zt_img;
      ImageView ivZtImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZtImg == null) {
        break missingId;
      }

      id = R.id.rl_sdg_tag;
      SdgTagView rlSdgTag = (SdgTagView) ViewBindings.findChildViewById(rootView, id);
      if (rlSdgTag == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. If cv_num through rl_sdg_tag are all found
      // but the root is not a RelativeLayout, a ClassCastException is thrown here, while a missing
      // earlier view is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.tv_open_card;
      TextView tvOpenCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCard == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Casts the same object already cast to root, so this cast cannot fail at this point.
      return new ItemMartGoodsBinding((RelativeLayout) rootView, cvNum, ivGoodsIcon, ivZtImg,
          rlSdgTag, root, rvTag, tvGoodsDesc, tvGoodsName, tvGoodsPrice, tvOpenCard, tvSpec);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
