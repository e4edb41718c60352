/*
 * Binds the super_value_layout layout, whose LinearLayout root holds one required RecyclerView.
 * inflate creates the tree and bind checks for that single child. bind then wraps both in a
 * holder.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class SuperValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAdd;

  private SuperValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAdd) {
    this.rootView = rootView;
    this.recyclerAdd = recyclerAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.super_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperValueLayoutBinding bind(@NonNull View rootView) {
    // With one required child, a plain if replaces the labelled block used for several lookups; a
    // missing recycler_add throws right away with its resource name.
    int id = R.id.recycler_add;
    RecyclerView recyclerAdd = ViewBindings.findChildViewById(rootView, id);
    if (recyclerAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a LinearLayout root; any other root type throws ClassCastException.
    return new SuperValueLayoutBinding((LinearLayout) rootView, recyclerAdd);
  }
}
