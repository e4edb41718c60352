/*
 * Gives typed access to the popup_send_coupon layout: its root, the iv_bg and iv_popup_close
 * images, and the v_take_it text view. bind locates these three in that order below the root and
 * fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.zalmevo.order.databinding;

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

import com.zalmevo.order.R;

public final class PopupSendCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView vTakeIt;

  private PopupSendCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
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
  public static PopupSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. With attachToParent false, the
    // parent may be null and the root is returned unattached.
    View root = inflater.inflate(R.layout.popup_send_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendCouponBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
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

      // The view under v_take_it has to be a TextView or a subclass of it; any other class fails
      // the implicit generic cast with a ClassCastException.
      id = R.id.v_take_it;
      TextView vTakeIt = ViewBindings.findChildViewById(rootView, id);
      if (vTakeIt == null) {
        break missingId;
      }

      return new PopupSendCouponBinding((ConstraintLayout) rootView, ivBg, ivPopupClose, vTakeIt);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_bg yields a
    // message ending in id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
