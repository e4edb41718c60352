/*
 * Wraps the popup_newer_result layout and exposes a text view, a main image and a close icon as
 * final fields. inflate builds the tree and hands it to bind. bind searches the root's children
 * for each id in turn and throws a NullPointerException naming the first absent one. When all
 * three are present, they are stored with the root in a binding that never changes afterwards.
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

public final class PopupNewerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the bn_use lookup to a TextView local, so that element must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView bnUse;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPopupClose;

  private PopupNewerResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnUse,
      @NonNull ImageView ivMain, @NonNull ImageView ivPopupClose) {
    this.rootView = rootView;
    this.bnUse = bnUse;
    this.ivMain = ivMain;
    this.ivPopupClose = ivPopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; a caller that needs it inside a container must add getRoot() itself
    // or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_newer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bn_use, iv_main, iv_popup_close, and the first null one ends the
      // search with id pointing at it.
      id = R.id.bn_use;
      TextView bnUse = ViewBindings.findChildViewById(rootView, id);
      if (bnUse == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PopupNewerResultBinding((ConstraintLayout) rootView, bnUse, ivMain, ivPopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
