/*
 * Binds the dialog_subscribe layout, whose root is a LinearLayout, holding its RecyclerView,
 * TextView and ImageView as final, non-null fields. inflate builds the views and calls bind. bind
 * looks up rv, tv_day and tv_dismiss in that order and, at the first missing ID, throws a
 * NullPointerException naming it. Otherwise it creates the instance through the private
 * constructor.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDay;

  /**
   * Stored as an ImageView, so the view at tv_dismiss must be an ImageView or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvDismiss;

  private DialogSubscribeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvDay, @NonNull ImageView tvDismiss) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is returned; a true attachToParent then adds it below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If rv and tv_day are found but tv_dismiss is not, id holds R.id.tv_dismiss when the block is
    // left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      ImageView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed.
      return new DialogSubscribeBinding((LinearLayout) rootView, rv, tvDay, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
