/*
 * Binds the personal-message item layout: a LinearLayout root with an image, an inner
 * LinearLayout, a Space and five text views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It returns a binding only when all eight are found, and
 * otherwise throws naming the first missing id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemMessageMyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadSign;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which guarantees every argument is non-null.
   */
  private MiItemMessageMyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReadSign, @NonNull LinearLayout llItem, @NonNull Space space,
      @NonNull TextView tvContent, @NonNull TextView tvCouponName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReadSign = ivReadSign;
    this.llItem = llItem;
    this.space = space;
    this.tvContent = tvContent;
    this.tvCouponName = tvCouponName;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemMessageMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemMessageMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the inflater does not attach because the flag
    // here is false.
    View root = inflater.inflate(R.layout.mi_item_message_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemMessageMyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error: with ll_item and tv_time both missing, the block exits at
      // ll_item and that is the id reported.
      id = R.id.iv_read_sign;
      ImageView ivReadSign = ViewBindings.findChildViewById(rootView, id);
      if (ivReadSign == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind rejects
      // views whose root type differs.
      return new MiItemMessageMyLayoutBinding((LinearLayout) rootView, ivReadSign, llItem, space,
          tvContent, tvCouponName, tvTime, tvTimeTop, tvTitle);
    }
    // The message gets the id's full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
