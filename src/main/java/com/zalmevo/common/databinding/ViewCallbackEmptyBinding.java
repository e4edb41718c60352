/*
 * Binds the view_callback_empty layout, holding a TextView, a placeholder ImageView and a notice
 * TextView beside the ConstraintLayout root. Callers inflate through either overload or bind an
 * existing tree. bind looks up bn_event, iv_placeholder and tv_notice in turn and builds the
 * instance only after all three are found, so no public field is ever null.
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

public final class ViewCallbackEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnEvent;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvNotice;

  private ViewCallbackEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnEvent,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bnEvent = bnEvent;
    this.ivPlaceholder = ivPlaceholder;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies no parent, so the returned root is unattached and its layout_*
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while keeping attachToRoot false yields layout params that
    // match parent without attaching. The attachToParent branch then adds the root itself and so
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_callback_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. With both bn_event and tv_notice missing, only bn_event
      // is reported.
      id = R.id.bn_event;
      TextView bnEvent = ViewBindings.findChildViewById(rootView, id);
      if (bnEvent == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, since the cast here is unchecked.
      return new ViewCallbackEmptyBinding((ConstraintLayout) rootView, bnEvent, ivPlaceholder,
          tvNotice);
    }
    // Only a break reaches this point, and id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
