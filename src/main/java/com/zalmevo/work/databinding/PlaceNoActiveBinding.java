/*
 * Binds the place_no_active layout's three required children to final fields. inflate builds the
 * tree and passes its root to bind. bind checks each ID in order and throws a NullPointerException
 * naming the first view it cannot find.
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

public final class PlaceNoActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnEvent;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only bind calls this, once all three views are found.
   */
  private PlaceNoActiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnEvent,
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
  public static PlaceNoActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNoActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but false leaves it unattached, so this returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.place_no_active, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNoActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup; if tv_notice alone is missing, bn_event and iv_placeholder are
    // found and the exception names tv_notice.
    missingId: {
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

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new PlaceNoActiveBinding((ConstraintLayout) rootView, bnEvent, ivPlaceholder,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
