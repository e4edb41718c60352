/*
 * Gives typed access to the views of the item_store_select layout: its root ConstraintLayout and
 * six TextViews. Either inflate overload builds the view tree and passes it to bind, which looks
 * up each required child by id and calls the private constructor only when all are found,
 * otherwise throwing with the name of the first missing id. All fields are final and set once, so
 * a binding always points at the tree it was built from.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemStoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the passed root instead of searching
   * for a child with an id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreState;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final TextView tvToBuy;

  private ItemStoreSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreState, @NonNull TextView tvStoreTime, @NonNull TextView tvToBuy) {
    this.rootView = rootView;
    this.root = root;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreState = tvStoreState;
    this.tvStoreTime = tvStoreTime;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // while the next step decides on attaching; when attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_state;
      TextView tvStoreState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreState == null) {
        break missingId;
      }

      id = R.id.tv_store_time;
      TextView tvStoreTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      return new ItemStoreSelectBinding((ConstraintLayout) rootView, root, tvStoreAddress,
          tvStoreDistance, tvStoreName, tvStoreState, tvStoreTime, tvToBuy);
    }
    // Lookups run in a fixed order, so if both tv_store_distance and tv_store_time were absent,
    // the message would name tv_store_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
