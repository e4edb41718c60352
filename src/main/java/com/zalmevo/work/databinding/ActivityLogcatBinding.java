/*
 * Inflates or wraps activity_logcat and holds its root LinearLayout, a RecyclerView and a ToolBar.
 * Both inflate overloads end in bind, which checks recycler_view and then toolbar. If either is
 * missing, bind throws NullPointerException naming the first one not found.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.work.R;

/**
 * Holds the views of the activity_logcat layout: a toolbar over the log list.
 */
public final class ActivityLogcatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Reached only from bind, after both child views were found.
   */
  private ActivityLogcatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; parent, if any, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_logcat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogcatBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to after this block, where id still names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, so pass only this layout's
      // root.
      return new ActivityLogcatBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // With recycler_view missing, the toolbar lookup never runs and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
