/*
 * Binds the view_callback_loading layout: a ConstraintLayout root with one ProgressBar, exposed as
 * the field process. inflate builds the view tree and passes the root to bind. bind requires the
 * process id to be present below the root, throws a NullPointerException naming that id if it is
 * absent, and otherwise returns a binding whose field is set.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class ViewCallbackLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar process;

  private ViewCallbackLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar process) {
    this.rootView = rootView;
    this.process = process;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here, because attachToRoot is
    // false. The actual attach happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_callback_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, a break can only mean that process was not found.
      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ViewCallbackLoadingBinding((ConstraintLayout) rootView, process);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
