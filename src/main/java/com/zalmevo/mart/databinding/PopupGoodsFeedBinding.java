/*
 * Gives typed access to the popup_goods_feed layout: a ConstraintLayout root with two TextViews,
 * two ImageViews, a LinearLayout and a plain View. inflate creates the tree and delegates to bind,
 * which finds the six children by id in order and builds the holder only when all are present,
 * otherwise throwing with the name of the first missing id.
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

public final class PopupGoodsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id bn_submit must be a TextView or a subclass of it for
   * the cast in bind to succeed.
   */
  @NonNull
  public final TextView bnSubmit;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Kept as plain View, so bind accepts any view type for v_line without a cast.
   */
  @NonNull
  public final View vLine;

  private PopupGoodsFeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnSubmit,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivPopupClose, @NonNull LinearLayout llFeed,
      @NonNull TextView tvGoodsName, @NonNull View vLine) {
    this.rootView = rootView;
    this.bnSubmit = bnSubmit;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPopupClose = ivPopupClose;
    this.llFeed = llFeed;
    this.tvGoodsName = tvGoodsName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attaching is a separate
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_goods_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bn_submit;
      TextView bnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so the returned binding's getRoot is the
      // exact view passed to bind.
      return new PopupGoodsFeedBinding((ConstraintLayout) rootView, bnSubmit, ivGoodsImg,
          ivPopupClose, llFeed, tvGoodsName, vLine);
    }
    // For example, if ll_feed is missing, tv_goods_name and v_line are never looked up and the
    // message names ll_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
