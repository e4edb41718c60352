/*
 * Binds the module_settlement_add layout: inflate builds the tree and passes its root to bind,
 * which finds the RecyclerView and the TextView by ID and throws on the first one missing. The
 * result holds both views and the ConstraintLayout root as final references.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class ModuleSettlementAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAdd;

  @NonNull
  public final TextView tvAddTitle;

  private ModuleSettlementAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAdd, @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.recyclerAdd = recyclerAdd;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettlementAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettlementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_settlement_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettlementAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.recycler_add;
      RecyclerView recyclerAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after both children are found.
      return new ModuleSettlementAddBinding((ConstraintLayout) rootView, recyclerAdd, tvAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, naming the first ID that was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
