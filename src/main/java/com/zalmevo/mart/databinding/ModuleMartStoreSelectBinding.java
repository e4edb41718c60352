/*
 * Wraps the root view of the module_mart_store_select layout for view binding. Both inflate
 * methods inflate the layout and pass the root to bind, which rejects null and wraps it, and
 * getRoot returns that same view.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

/**
 * Binding for R.layout.module_mart_store_select. It exposes no child views, only the
 * ConstraintLayout root.
 */
public final class ModuleMartStoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleMartStoreSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMartStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMartStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false leaves attaching to the addView call just
    // below.
    View root = inflater.inflate(R.layout.module_mart_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMartStoreSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ModuleMartStoreSelectBinding((ConstraintLayout) rootView);
  }
}
