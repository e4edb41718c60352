/*
 * Wraps activity_cash_coupon so its five child views (two text views, two images and the toolbar)
 * are typed fields. inflate passes the new root to bind, which looks up the five ids in a fixed
 * order and throws on the first that is absent. The binding therefore either holds all five views
 * or is never created.
 */
package com.zalmevo.mine.databinding;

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

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_cash_coupon: the two bar codes and the instructions.
 */
public final class ActivityCashCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackMain;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvCashCouponInstruction;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private ActivityCashCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBackMain,
      @NonNull ImageView ivCard, @NonNull ImageView ivCoupon, @NonNull ToolBar toolbar,
      @NonNull TextView tvCashCouponInstruction) {
    this.rootView = rootView;
    this.btnBackMain = btnBackMain;
    this.ivCard = ivCard;
    this.ivCoupon = ivCoupon;
    this.toolbar = toolbar;
    this.tvCashCouponInstruction = tvCashCouponInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; it is added to parent only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with several views missing, only the first in this
   * order appears in the message.
   */
  @NonNull
  public static ActivityCashCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back_main;
      TextView btnBackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon_instruction;
      TextView tvCashCouponInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCouponInstruction == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCashCouponBinding((LinearLayout) rootView, btnBackMain, ivCard, ivCoupon,
          toolbar, tvCashCouponInstruction);
    }
    // For example, if btn_back_main and iv_card are both missing, the break happens at
    // btn_back_main, so the message names that id and iv_card is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
