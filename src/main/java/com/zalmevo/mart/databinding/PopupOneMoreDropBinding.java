/*
 * Binds the popup_one_more_drop layout. inflate builds the view tree and passes its root to bind.
 * bind finds six required child views by id and stores them, with the root, in one holder. Callers
 * use the public final fields in place of repeated lookups, and show the view returned by getRoot.
 * A tree that lacks any required child never produces a holder.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class PopupOneMoreDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so a holder comes only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private PopupOneMoreDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEnsure, @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.recyclerView = recyclerView;
    this.tvEnsure = tvEnsure;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOneMoreDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOneMoreDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root from the parent's layout
    // params without attaching it. Attaching is done below instead. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.popup_one_more_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOneMoreDropBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupOneMoreDropBinding((ConstraintLayout) rootView, ivPopupClose, recyclerView,
          tvEnsure, tvPopupDesc, tvPopupTitle, tvResult);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing tv_ensure gives a message ending in id/tv_ensure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
