/*
 * Binds the view_cup_refresh_head layout: a Group, an ImageView, a LoadingView and a TextView
 * under a ConstraintLayout root. inflate creates the view tree and passes the root to bind. bind
 * checks group_refresh, iv_icon, iv_refresh and tv_refresh in that order, so a returned instance
 * has all four fields non-null. A missing id ends the search at once with a NullPointerException
 * that names it.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;
import com.lxj.xpopup.widget.LoadingView;

public final class ViewCupRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRefresh;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as LoadingView, not ImageView, despite the iv prefix. The lookup assigns whatever view
   * has the iv_refresh id, so that view must be a LoadingView.
   */
  @NonNull
  public final LoadingView ivRefresh;

  @NonNull
  public final TextView tvRefresh;

  private ViewCupRefreshHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRefresh, @NonNull ImageView ivIcon, @NonNull LoadingView ivRefresh,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.groupRefresh = groupRefresh;
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCupRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCupRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without attaching the root, because attachToRoot is
    // false. The branch below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cup_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCupRefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The Group is checked first. If it is absent, none of the three views are searched.
      id = R.id.group_refresh;
      Group groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      LoadingView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewCupRefreshHeadBinding((ConstraintLayout) rootView, groupRefresh, ivIcon,
          ivRefresh, tvRefresh);
    }
    // id holds the last id tried, which is the missing one, since each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
