/*
 * Wraps activity_member_payment so its content group, image, toolbar, buy text view and state
 * layout are typed fields. inflate hands the new root to bind, which resolves the five ids in
 * order and throws naming the first that cannot be found. Because the constructor is private and
 * called only after every check, each field is non-null.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_member_payment. group_content is the view the state layout shows on success.
 */
public final class ActivityMemberPaymentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which the cast in bind requires of any root passed to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityMemberPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull ImageView iv, @NonNull ToolBar toolbar,
      @NonNull TextView tvBuy, @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.iv = iv;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMemberPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is always told not to
   * attach, so the root is added here.
   */
  @NonNull
  public static ActivityMemberPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_content;
      // Group is a ConstraintLayout helper that sets the visibility of the views it references
      // rather than containing them, but it is still a View with an id, so it is found like any
      // child.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMemberPaymentBinding((ConstraintLayout) rootView, groupContent, iv,
          toolbar, tvBuy, vEmpty);
    }
    // For example, if group_content, iv and toolbar resolve but tv_buy is missing, id is
    // R.id.tv_buy here and v_empty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
