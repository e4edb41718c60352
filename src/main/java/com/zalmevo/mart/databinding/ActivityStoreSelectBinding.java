/*
 * Holds typed references to the views of the activity_store_select layout: a filter row, a tab
 * bar, a refreshable list, a toolbar, two text views and a load layout. inflate builds the tree
 * and hands it to bind, which resolves eight required children by id in a fixed order and keeps
 * them as final fields beside the root. A missing child stops the binding with a
 * NullPointerException naming the first one not found.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mart.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llFilter;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final ToolBar toolbar;

  public final TextView tvAddressSelect;

  public final TextView tvCity;

  public final LoadLayout vEmpty;

  private ActivityStoreSelectBinding(ConstraintLayout rootView,
      LinearLayout llFilter, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      ToolBar toolbar, TextView tvAddressSelect, TextView tvCity,
      LoadLayout vEmpty) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAddressSelect = tvAddressSelect;
    this.tvCity = tvCity;
    this.vEmpty = vEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStoreSelectBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  public static ActivityStoreSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent only triggers a later addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, since the constructor call casts
   * it.
   */
  public static ActivityStoreSelectBinding bind(View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Order matters for the message only: if both tab_layout and tv_city are absent, the break at
    // tab_layout fires first and id names tab_layout.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_select;
      TextView tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every public field of the result is
      // non-null.
      return new ActivityStoreSelectBinding((ConstraintLayout) rootView, llFilter, recyclerView,
          refreshLayout, tabLayout, toolbar, tvAddressSelect, tvCity, vEmpty);
    }
    // id still holds the value stored just before the failed lookup; getResourceName renders it as
    // a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
