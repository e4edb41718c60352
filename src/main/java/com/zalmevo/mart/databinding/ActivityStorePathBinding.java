/*
 * Wraps the root of the activity_store_path layout, which binds no child views by id; inflate
 * builds the tree and bind only checks and casts the root.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ActivityStorePathBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityStorePathBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStorePathBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStorePathBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStorePathBinding bind(View rootView) {
    // With no child lookups, this null check is the only failure bind reports itself; a root of
    // another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStorePathBinding((ConstraintLayout) rootView);
  }
}
