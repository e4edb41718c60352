/*
 * Inflates or wraps activity_invite and holds typed references to its root ConstraintLayout and
 * its child views. For the included module_invite it holds a nested ModuleInviteBinding. inflate
 * hands the new root to bind, which resolves ids in a fixed order and binds the include as soon as
 * its root is found. If an id is missing, bind throws NullPointerException with the first missing
 * id's name instead of returning a partial binding.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.work.R;

/**
 * Holds the views of the activity_invite layout; moInvite is the included module_invite.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Not a view but the binding of the included layout; its own views are reached through it, for
   * example moInvite.getRoot().
   */
  @NonNull
  public final ModuleInviteBinding moInvite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final LoadLayout vEmpty;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ModuleInviteBinding moInvite, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ToolBar toolbar, @NonNull TextView tvRule,
      @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.moInvite = moInvite;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRule = tvRule;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params and still
    // returns the root itself.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The include is found by the id set on its include tag and kept as a plain View, because
      // its real type comes from module_invite's own root.
      id = R.id.mo_invite;
      View moInvite = ViewBindings.findChildViewById(rootView, id);
      if (moInvite == null) {
        break missingId;
      }
      // ModuleInviteBinding.bind receives the include's root and runs before the remaining
      // lookups.
      ModuleInviteBinding binding_moInvite = ModuleInviteBinding.bind(moInvite);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's root ConstraintLayout; another type throws
      // ClassCastException.
      return new ActivityInviteBinding((ConstraintLayout) rootView, ivBanner, binding_moInvite,
          recyclerView, scrollView, toolbar, tvRule, vEmpty);
    }
    // id holds the first missing id here, for example R.id.tv_rule if every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
