/*
 * Holds typed references to the views of the activity_main layout. The inflate overloads build the
 * view tree and pass its root to bind, which looks up the fragment container and the
 * NavigateFloatBar by id and returns a binding only if both exist. The fields are final and set
 * once in the private constructor, so a binding always points at one inflated tree.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.coffee.R;
import com.zalmevo.coffee.widget.NavigateFloatBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FragmentContainerView container;

  @NonNull public final NavigateFloatBar vNavigate;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull NavigateFloatBar vNavigate) {
    this.rootView = rootView;
    this.container = container;
    this.vNavigate = vNavigate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for layout parameters without
    // attaching the view; attachment happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out reports exactly the first missing
    // view; a layout without v_navigate yields a message naming id/v_navigate.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.v_navigate;
      NavigateFloatBar vNavigate = ViewBindings.findChildViewById(rootView, id);
      if (vNavigate == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, vNavigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
