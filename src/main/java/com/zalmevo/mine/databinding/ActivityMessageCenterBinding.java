/*
 * Inflates or wraps activity_message_center and exposes its TabLayout, ToolBar and ViewPager as
 * non-null fields. inflate delegates to bind, which resolves the ids in the order tab, toolbar,
 * vp. If one is missing, bind throws NullPointerException with the first missing id's resource
 * name instead of returning a partial binding.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_message_center: the two message tabs over their pager.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked all three views.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ToolBar toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent size the root's layout params while inflate still
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, tab, toolbar, vp);
    }
    // Reached only through a break, with id holding tab, toolbar or vp, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
