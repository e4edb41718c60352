/*
 * Binds the module_home_king_2 layout, a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and calls bind. bind either finds the list and returns the holder or throws
 * naming its id. The binding only exposes the list, so callers attach the adapter and layout
 * manager.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ModuleHomeKing2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvKing2;

  private ModuleHomeKing2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvKing2) {
    this.rootView = rootView;
    this.rvKing2 = rvKing2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeKing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeKing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. The root is added
    // below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.module_home_king_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeKing2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_king2;
      // A view with id rv_king2 of another class throws ClassCastException here instead of
      // reaching the missing-id path.
      RecyclerView rvKing2 = ViewBindings.findChildViewById(rootView, id);
      if (rvKing2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the list is found, so a missing list is
      // reported before a wrong root type.
      return new ModuleHomeKing2Binding((RelativeLayout) rootView, rvKing2);
    }
    // With a single lookup, the message always names rv_king2, as a resource name ending in
    // ":id/rv_king2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
