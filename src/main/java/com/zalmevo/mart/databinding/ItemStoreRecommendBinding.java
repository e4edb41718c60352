/*
 * Holds typed references to the views of the item_store_recommend layout: a select image and five
 * text views for address, business time, business state, distance and name. Inflation passes the
 * root to bind. bind looks up all six children by id in declaration order and builds the holder
 * with the root cast to ConstraintLayout. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemStoreRecommendBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. Unlike the item_store binding, it has no public alias or
   * inner root_view field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvStoreBusiness;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddress, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvStoreBusiness, @NonNull TextView tvStoreDistance,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvBusinessTime = tvBusinessTime;
    this.tvStoreBusiness = tvStoreBusiness;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Setting attachToParent to true without a parent makes
    // addView throw below.
    View root = inflater.inflate(R.layout.item_store_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Six lookups in order: iv_select, tv_address, tv_business_time, tv_store_business,
      // tv_store_distance, tv_store_name. Each runs only if the ones before it succeeded.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_store_business;
      TextView tvStoreBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBusiness == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout passes every lookup and then
      // throws ClassCastException.
      return new ItemStoreRecommendBinding((ConstraintLayout) rootView, ivSelect, tvAddress,
          tvBusinessTime, tvStoreBusiness, tvStoreDistance, tvStoreName);
    }
    // For example, if tv_business_time is absent, the error names it, and the three lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
