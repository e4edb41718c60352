/*
 * Binds the module_comment_coupon layout, which holds a RecyclerView and a description text under
 * a ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves the
 * list first and the text second, and returns a holder only if both are found. Callers supply the
 * list's adapter and layout manager themselves, since the binding only exposes the view.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ModuleCommentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final TextView tvPopupDesc;

  private ModuleCommentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerReward, @NonNull TextView tvPopupDesc) {
    this.rootView = rootView;
    this.recyclerReward = recyclerReward;
    this.tvPopupDesc = tvPopupDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Adding the root happens below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_comment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommentCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recycler_reward;
      // A child with id recycler_reward that is not a RecyclerView throws ClassCastException here
      // instead of the missing-id error.
      RecyclerView recyclerReward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after both children are found.
      return new ModuleCommentCouponBinding((ConstraintLayout) rootView, recyclerReward,
          tvPopupDesc);
    }
    // If the list is missing, the text is never searched, so the message names recycler_reward
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
