/*
 * Inflates or wraps the view_one_more_card layout and keeps typed references to its root and four
 * required children, so callers avoid repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by id, stops at the first one it cannot find
 * and throws with that id's resource name. If all are found, it returns an instance whose fields
 * never change afterwards.
 */
package com.zalmevo.mart.databinding;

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

import com.zalmevo.mart.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * exactly once.
 */
public final class ViewOneMoreCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final TextView tvOneMoreTitle;

  @NonNull
  public final TextView tvSelect;

  private ViewOneMoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull RecyclerView recyclerMore,
      @NonNull TextView tvOneMoreTitle, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.clList = clList;
    this.recyclerMore = recyclerMore;
    this.tvOneMoreTitle = tvOneMoreTitle;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies LayoutParams for the root's layout_ attributes, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so the parent only supplies LayoutParams; attaching
    // is done below instead. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_one_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneMoreCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.recycler_more;
      RecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      id = R.id.tv_one_more_title;
      TextView tvOneMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ViewOneMoreCardBinding((ConstraintLayout) rootView, clList, recyclerMore,
          tvOneMoreTitle, tvSelect);
    }
    // This is reached only through a break, so id still holds the last id tried; if only tv_select
    // is absent, the message ends with its resource name in package:id/tv_select form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
