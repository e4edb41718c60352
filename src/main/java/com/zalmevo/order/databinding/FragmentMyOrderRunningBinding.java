/*
 * Binds the running-orders layout, rooted at a ConstraintLayout, to fields for its RecyclerView,
 * refresh container and empty-state view. inflate inflates fragment_my_order_running, optionally
 * adds the root to parent, then hands it to bind. bind looks the three ids up in order and returns
 * the binding only when all are present.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOrderRunningBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final LoadLayout vEmpty;

  private FragmentMyOrderRunningBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LoadLayout vEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vEmpty = vEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyOrderRunningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyOrderRunningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so the value passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.fragment_my_order_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyOrderRunningBinding bind(View rootView) {
    int id;
    // Lookups run in the order recycler_view, refresh_layout, v_empty. A null result breaks out
    // with id still set, so the exception below reports that view, e.g. id/v_empty when only the
    // empty view is absent.
    missingId: {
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

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new FragmentMyOrderRunningBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, vEmpty);
    }
    // Resolving the name needs the resources of rootView's context, so the message is built only
    // on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
