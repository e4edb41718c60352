/*
 * Binds the view_callback_fail layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which validates it
 * and casts it.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.common.R;

public final class ViewCallbackFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewCallbackFailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent with addView, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_callback_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackFailBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check the binding would hold a null root.
    // The check throws instead, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewCallbackFailBinding((ConstraintLayout) rootView);
  }
}
