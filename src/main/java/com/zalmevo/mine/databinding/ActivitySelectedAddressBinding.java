/*
 * Binds the activity_selected_address layout, a ConstraintLayout root holding a TextView, a
 * FrameLayout, a RecyclerView, a SmartRefreshLayout, a ToolBar and a LoadLayout. Callers get an
 * instance from either inflate overload, both of which pass through bind, or from bind on an
 * existing view. bind resolves the six ids in field order and returns a binding only when all of
 * them are present; otherwise it throws, naming the first missing id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnAddAddress;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private ActivitySelectedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnAddAddress, @NonNull FrameLayout flBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolBar toolbar, @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.bnAddAddress = bnAddAddress;
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root that bind expects; a non-null
    // parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.activity_selected_address, parent, false);
    // The one-argument inflate never enters this branch because it passes false; a caller passing
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The first null lookup leaves the labelled block with id still holding the missing id, and
      // the lookups after it are skipped.
      id = R.id.bn_add_address;
      TextView bnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (bnAddAddress == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      // The same id name, toolbar, is used in other bindings, but the search runs only within this
      // rootView's children, so matches in other layouts do not interfere.
      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast requires the bound root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivitySelectedAddressBinding((ConstraintLayout) rootView, bnAddAddress, flBottom,
          recyclerView, refreshLayout, toolbar, vEmpty);
    }
    // For example, "com.zalmevo.mine:id/v_empty" when only v_empty is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks any of these ids stops
    // binding here instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
