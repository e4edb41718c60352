/*
 * Wraps the popup_new_fish layout and exposes a background image, a close icon and one text view
 * as final fields. Either inflate overload inflates the layout and calls bind. bind finds the
 * three children in order and builds the binding only when all exist. The first missing id
 * produces a NullPointerException carrying that id's resource name.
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

public final class PopupNewFishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPopupClose;

  /**
   * bind assigns the v_take_it lookup to a TextView local, so that element must be a TextView or a
   * subclass despite the v prefix.
   */
  @NonNull
  public final TextView vTakeIt;

  private PopupNewFishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPopupClose, @NonNull TextView vTakeIt) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPopupClose = ivPopupClose;
    this.vTakeIt = vTakeIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attachment to parent is decided only by the flag
    // check below.
    View root = inflater.inflate(R.layout.popup_new_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewFishBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: with iv_bg and v_take_it both absent, only iv_bg is
    // reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.v_take_it;
      TextView vTakeIt = ViewBindings.findChildViewById(rootView, id);
      if (vTakeIt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new PopupNewFishBinding((ConstraintLayout) rootView, ivBg, ivPopupClose, vTakeIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
