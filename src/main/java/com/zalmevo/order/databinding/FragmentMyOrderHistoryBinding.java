/*
 * Binds the order-history layout, whose root is a LinearLayout, to fields for its radio group,
 * refresh container, list and empty-state view. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to parent afterwards, and passes the root to bind. bind
 * looks up all four ids in turn and either returns the binding or throws, naming the first id it
 * could not find.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CustomRadioGroup;
import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOrderHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomRadioGroup crg;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final LoadLayout vEmpty;

  private FragmentMyOrderHistoryBinding(LinearLayout rootView,
      CustomRadioGroup crg, SmartRefreshLayout refreshLayout,
      RecyclerView rv, LoadLayout vEmpty) {
    this.rootView = rootView;
    this.crg = crg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.vEmpty = vEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyOrderHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyOrderHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_my_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyOrderHistoryBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out of this block to the throw, with id left at the missing
    // view's id. For example, a layout lacking rv fails with a message naming id/rv even though
    // crg and refresh_layout were found.
    missingId: {
      id = R.id.crg;
      CustomRadioGroup crg = ViewBindings.findChildViewById(rootView, id);
      if (crg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentMyOrderHistoryBinding((LinearLayout) rootView, crg, refreshLayout, rv,
          vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
