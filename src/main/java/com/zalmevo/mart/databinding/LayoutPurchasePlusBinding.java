/*
 * Gives typed access to the layout_purchase_plus layout: a ConstraintLayout root holding an
 * ImageView, a LinearLayout, a RecyclerView, a Material TabLayout and a TextView. inflate creates
 * the tree and passes it to bind, which finds the five children by id in a fixed order and builds
 * the holder only when all exist. A missing child makes bind throw NullPointerException naming
 * that id, so callers never get a binding with a null field.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPurchasePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSeeOrClose;

  private LayoutPurchasePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull LinearLayout llExpand,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSeeOrClose) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.llExpand = llExpand;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvSeeOrClose = tvSeeOrClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasePlusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches the descendants of rootView; a view with this id that is not a
      // RecyclerView makes the cast throw ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_see_or_close;
      TextView tvSeeOrClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrClose == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the five lookups, so getRoot returns
      // that same object.
      return new LayoutPurchasePlusBinding((ConstraintLayout) rootView, arrowImg, llExpand,
          recyclerView, tabLayout, tvSeeOrClose);
    }
    // For example, with arrow_img and ll_expand found but recycler_view absent, the message names
    // recycler_view and the last two ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
