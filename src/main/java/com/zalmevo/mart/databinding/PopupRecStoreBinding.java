/*
 * Binds the popup_rec_store layout. The holder keeps a close image, a RecyclerView, a Material
 * TabLayout, two text views and a plain View. inflate builds the tree and bind finds each child by
 * id. The holder is created only when every child exists, and each view is stored once in a final
 * field. Callers drive the tabs and the list through these fields and show getRoot.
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
import com.google.android.material.tabs.TabLayout;

public final class PopupRecStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final RecyclerView recyclerStore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvStoreAround;

  @NonNull
  public final TextView tvStoreMore;

  /**
   * Declared as plain View, so the v_line lookup accepts any view class.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all six lookups return non-null views.
   */
  private PopupRecStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull RecyclerView recyclerStore,
      @NonNull TabLayout tabLayout, @NonNull TextView tvStoreAround, @NonNull TextView tvStoreMore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.recyclerStore = recyclerStore;
    this.tabLayout = tabLayout;
    this.tvStoreAround = tvStoreAround;
    this.tvStoreMore = tvStoreMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so attaching is decided below. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.popup_rec_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecStoreBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.recycler_store;
      RecyclerView recyclerStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts on assignment. A view under tab_layout that is not a TabLayout
      // throws ClassCastException instead of breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_store_around;
      TextView tvStoreAround = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAround == null) {
        break missingId;
      }

      id = R.id.tv_store_more;
      TextView tvStoreMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupRecStoreBinding((ConstraintLayout) rootView, ivPopupClose, recyclerStore,
          tabLayout, tvStoreAround, tvStoreMore, vLine);
    }
    // Reached only by a break. If both tab_layout and tv_store_more are missing, id is
    // R.id.tab_layout, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
