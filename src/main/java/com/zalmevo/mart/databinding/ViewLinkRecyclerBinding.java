/*
 * Binds view_link_recycler, a ConstraintLayout that holds two RecyclerViews, recyclerGoods and
 * recyclerMenu. The binding only locates them; setting adapters and layout managers on each is
 * left to the caller. Inflation goes through bind, which checks recycler_goods first, then
 * recycler_menu, and throws naming whichever is absent first.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ViewLinkRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RecyclerView recyclerMenu;

  private ViewLinkRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGoods, @NonNull RecyclerView recyclerMenu) {
    this.rootView = rootView;
    this.recyclerGoods = recyclerGoods;
    this.recyclerMenu = recyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is left to the explicit
    // step below.
    View root = inflater.inflate(R.layout.view_link_recycler, parent, false);
    // This branch dereferences parent, so true here with a null parent throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; both lists are known non-null at this
      // point.
      return new ViewLinkRecyclerBinding((ConstraintLayout) rootView, recyclerGoods, recyclerMenu);
    }
    // Example: if only recycler_menu is absent, the first lookup has already succeeded and id
    // names recycler_menu in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
