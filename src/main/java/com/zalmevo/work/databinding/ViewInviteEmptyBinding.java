/*
 * Wraps the view_invite_empty layout, exposing only its root ConstraintLayout because no child is
 * bound by id. The inflate overloads create that root and pass it to bind, which rejects null and
 * casts.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.work.R;

public final class ViewInviteEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewInviteEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the parent, if any, is used for
    // layout params and added to explicitly below.
    View root = inflater.inflate(R.layout.view_invite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteEmptyBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException whose message is just "rootView"; there are no child ids
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInviteEmptyBinding((ConstraintLayout) rootView);
  }
}
