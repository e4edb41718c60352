/*
 * Holds typed references to the views of the item_store layout: a select image, a tag
 * RecyclerView, address, distance and name text views, and an inner ConstraintLayout with the id
 * root_view. The field names are swapped compared with the other bindings. The private rootView_
 * holds the layout root, and the public rootView holds the inner child. bind finds all six
 * children by id and throws a NullPointerException naming the first one that is absent.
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

public final class ItemStoreBinding implements ViewBinding {
  /**
   * Outer layout root, returned by getRoot. The trailing underscore frees the name rootView for
   * the public child field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Inner ConstraintLayout found by the id root_view. It is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found and stored only. Its adapter and layout manager must be set by the caller before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull TextView tvAddress, @NonNull TextView tvStoreDistance,
      @NonNull TextView tvStoreName) {
    this.rootView_ = rootView_;
    this.ivSelect = ivSelect;
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvAddress = tvAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the inner child with id root_view. In the constructor call below it fills
      // the public rootView field, not the private rootView_ field.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The argument order swaps the names. The cast parameter rootView becomes the rootView_
      // field, and the local rootView_ becomes the public rootView field.
      return new ItemStoreBinding((ConstraintLayout) rootView, ivSelect, rootView_, rvTag,
          tvAddress, tvStoreDistance, tvStoreName);
    }
    // id names the last lookup attempted. For example, an absent rv_tag yields its resource name
    // even though iv_select and root_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
