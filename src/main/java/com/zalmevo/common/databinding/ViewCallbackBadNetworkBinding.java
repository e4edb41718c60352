/*
 * Binds the view_callback_bad_network layout and exposes its retry TextView, ImageView and state
 * TextView as final fields. inflate creates the view tree and hands its root to bind. bind
 * resolves the three ids one after another and either returns a complete binding or throws a
 * NullPointerException that names the first id it failed to find.
 */
package com.zalmevo.common.databinding;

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

import com.zalmevo.common.R;

public final class ViewCallbackBadNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnRetry;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvState;

  private ViewCallbackBadNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnRetry, @NonNull ImageView ivImage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.bnRetry = bnRetry;
    this.ivImage = ivImage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackBadNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackBadNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater does not attach the root. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_callback_bad_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackBadNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If bn_retry is absent, the lookup stops here, and iv_image and tv_state are not searched.
      id = R.id.bn_retry;
      TextView bnRetry = ViewBindings.findChildViewById(rootView, id);
      if (bnRetry == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a ConstraintLayout
      // would throw ClassCastException here.
      return new ViewCallbackBadNetworkBinding((ConstraintLayout) rootView, bnRetry, ivImage,
          tvState);
    }
    // id names the view that was not found, because every lookup writes its id before searching.
    // getResourceName converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
