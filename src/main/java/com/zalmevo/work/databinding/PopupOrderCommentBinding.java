/*
 * Wraps the popup_order_comment layout, which holds a close icon, a title text and three
 * sub-layouts, each exposed through its own nested binding. bind finds each sub-layout's root view
 * by id and passes it to the matching module binding's bind, so this binding is built only after
 * the nested ones. The first id not found among the root's children stops bind with a
 * NullPointerException naming it. inflate simply inflates the layout and delegates to bind.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class PopupOrderCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  /**
   * Holds a nested binding for the mo_coupon element rather than a plain view, so that module's
   * own children are reached through this field.
   */
  @NonNull
  public final ModuleCommentCouponBinding moCoupon;

  @NonNull
  public final ModuleCommentCoverBinding moCover;

  @NonNull
  public final ModuleCommentSubmitBinding moSubmit;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupOrderCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull ModuleCommentCouponBinding moCoupon,
      @NonNull ModuleCommentCoverBinding moCover, @NonNull ModuleCommentSubmitBinding moSubmit,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.moCoupon = moCoupon;
    this.moCover = moCover;
    this.moSubmit = moSubmit;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      // Only the presence of the mo_coupon root is checked here; its children are left to
      // ModuleCommentCouponBinding.bind.
      id = R.id.mo_coupon;
      View moCoupon = ViewBindings.findChildViewById(rootView, id);
      if (moCoupon == null) {
        break missingId;
      }
      // This call has no surrounding try, so any exception it throws leaves this bind at once, and
      // the later lookups such as tv_popup_title never run.
      ModuleCommentCouponBinding binding_moCoupon = ModuleCommentCouponBinding.bind(moCoupon);

      id = R.id.mo_cover;
      View moCover = ViewBindings.findChildViewById(rootView, id);
      if (moCover == null) {
        break missingId;
      }
      // The cover module is bound only after the coupon module succeeded, following the same
      // find-then-bind pattern.
      ModuleCommentCoverBinding binding_moCover = ModuleCommentCoverBinding.bind(moCover);

      id = R.id.mo_submit;
      View moSubmit = ViewBindings.findChildViewById(rootView, id);
      if (moSubmit == null) {
        break missingId;
      }
      ModuleCommentSubmitBinding binding_moSubmit = ModuleCommentSubmitBinding.bind(moSubmit);

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Reached only when every plain lookup and all three nested binds have completed.
      return new PopupOrderCommentBinding((ConstraintLayout) rootView, ivPopupClose, binding_moCoupon,
          binding_moCover, binding_moSubmit, tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
