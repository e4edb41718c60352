/*
 * Wraps a card item layout rooted at a CardView, with an image background, four TextViews and a
 * plain View. inflate parses the layout and delegates to bind. bind looks the six children up by
 * id in a fixed order and builds the binding only when all are found; otherwise it throws for the
 * first one absent. Callers then read or update the views through the public final fields.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemCardLayoutBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivCardBg;

  public final TextView tvCardContainCouponNum;

  public final TextView tvCardName;

  public final TextView tvDate;

  public final TextView tvRightDetail;

  public final View viewWhiteBg;

  private MiItemCardLayoutBinding(CardView rootView, ImageView ivCardBg,
      TextView tvCardContainCouponNum, TextView tvCardName,
      TextView tvDate, TextView tvRightDetail, View viewWhiteBg) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.tvCardContainCouponNum = tvCardContainCouponNum;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
    this.tvRightDetail = tvRightDetail;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MiItemCardLayoutBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static MiItemCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiItemCardLayoutBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below the block, while id
    // still holds the resource id last tried.
    missingId: {
      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.tv_card_contain_coupon_num;
      TextView tvCardContainCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContainCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right_detail;
      TextView tvRightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDetail == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new MiItemCardLayoutBinding((CardView) rootView, ivCardBg, tvCardContainCouponNum,
          tvCardName, tvDate, tvRightDetail, viewWhiteBg);
    }
    // Example: if iv_card_bg and tv_card_contain_coupon_num resolve but tv_card_name does not, id
    // is R.id.tv_card_name and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
