/*
 * Wraps the popup_invite_code layout and exposes three image views and the root itself as typed
 * fields. inflate builds the tree, and bind looks up the three image children in order, raising a
 * NullPointerException that names the first absent id. The root field needs no lookup: bind takes
 * it from the view passed in, so root and getRoot() are the same object.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class PopupInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final ImageView ivPopupMain;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Holds the same ConstraintLayout as rootView, so callers can reach the root through a public
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private PopupInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull ImageView ivPopupMain, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.ivPopupMain = ivPopupMain;
    this.ivQrCode = ivQrCode;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_invite_code, parent, false);
    // The root joins parent before bind runs, so if bind throws, the inflated view has already
    // been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_main;
      ImageView ivPopupMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupMain == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // No id check is needed for the root, since it is the view passed in; the cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView is cast again here, so the constructor receives the same object twice: once for
      // the private field and once for root.
      return new PopupInviteCodeBinding((ConstraintLayout) rootView, ivPopupClose, ivPopupMain,
          ivQrCode, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
