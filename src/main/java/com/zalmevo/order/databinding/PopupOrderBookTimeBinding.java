/*
 * Binds the popup_order_book_time layout, whose root holds an ImageView, a LinearLayout, a
 * RecyclerView and two TextViews. inflate turns the layout resource into a tree and hands it to
 * bind. bind finds the five children in the order iv_popup_close, ll_day, recycler_view, tv_day,
 * tv_popup_title and passes them to the private constructor, so instances come only from these
 * static methods.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class PopupOrderBookTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final LinearLayout llDay;

  /**
   * The same id name, recycler_view, is used by the member-cards binding. Each lookup searches
   * only below the root given to bind, so ids shared between layouts do not collide here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupOrderBookTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull LinearLayout llDay,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDay, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.llDay = llDay;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without a parent for its layout params; the caller has to add
    // getRoot() to a container or window to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_book_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderBookTimeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupOrderBookTimeBinding((ConstraintLayout) rootView, ivPopupClose, llDay,
          recyclerView, tvDay, tvPopupTitle);
    }
    // When only tv_popup_title is absent, all four earlier lookups have passed, id equals
    // R.id.tv_popup_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
