/*
 * Wraps activity_feedback_success so its title bar and back text view are typed fields; inflate
 * passes the new root to bind, which checks dttb before tv_back and throws naming the first one
 * missing.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_feedback_success.
 */
public final class ActivityFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultTopTitleBar dttb;

  @NonNull
  public final TextView tvBack;

  /**
   * Private; bind builds it only after both views are found.
   */
  private ActivityFeedbackSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultTopTitleBar dttb, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.dttb = dttb;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it here
   * rather than by the inflater.
   */
  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dttb;
      DefaultTopTitleBar dttb = ViewBindings.findChildViewById(rootView, id);
      if (dttb == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFeedbackSuccessBinding((LinearLayout) rootView, dttb, tvBack);
    }
    // If dttb is found but tv_back is not, id is R.id.tv_back here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
