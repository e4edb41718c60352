/*
 * Binds the dialog_select_deliver_coupon layout, whose root is a LinearLayout, exposing its
 * button, image and RecyclerView as non-null final fields. inflate creates the views and passes
 * them to bind, which finds btn_assure, iv_close and rv in that order. At the first missing ID it
 * throws a NullPointerException naming that resource, so an instance exists only when all three
 * were found.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class DialogSelectDeliverCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAssure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind can create an instance, and only once all three lookups have succeeded.
   */
  private DialogSelectDeliverCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAssure, @NonNull ImageView ivClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAssure = btnAssure;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeliverCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeliverCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the new root is returned; it is added to parent just below when
    // asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_deliver_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeliverCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If btn_assure is found but iv_close is not, id is left at R.id.iv_close and rv is never
    // searched.
    missingId: {
      id = R.id.btn_assure;
      Button btnAssure = ViewBindings.findChildViewById(rootView, id);
      if (btnAssure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups have passed.
      return new DialogSelectDeliverCouponBinding((LinearLayout) rootView, btnAssure, ivClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
