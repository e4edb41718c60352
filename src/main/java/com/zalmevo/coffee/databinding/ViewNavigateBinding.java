/*
 * Gives typed access to the view_navigate layout: five TabView tabs, a new-version ImageView and
 * two count TextViews under a ConstraintLayout root. inflate creates the tree, and bind resolves
 * the eight ids in field order. It returns a binding only when each id is found, and otherwise
 * throws a NullPointerException for the first missing one.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.coffee.R;
import com.zalmevo.coffee.widget.TabView;

public final class ViewNavigateBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivNewVersion;

  /**
   * tab1 to tab5 are independent fields, each bound to its own id, tab_1 to tab_5; the binding
   * keeps no array or index over them.
   */
  @NonNull public final TabView tab1;

  @NonNull public final TabView tab2;

  @NonNull public final TabView tab3;

  @NonNull public final TabView tab4;

  @NonNull public final TabView tab5;

  @NonNull public final TextView tvCartCount;

  @NonNull public final TextView tvMsgCount;

  private ViewNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewVersion, @NonNull TabView tab1, @NonNull TabView tab2,
      @NonNull TabView tab3, @NonNull TabView tab4, @NonNull TabView tab5,
      @NonNull TextView tvCartCount, @NonNull TextView tvMsgCount) {
    this.rootView = rootView;
    this.ivNewVersion = ivNewVersion;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tvCartCount = tvCartCount;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigateBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed to the inflater for layout parameters only; the root joins parent through
    // addView when attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_new_version;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      // The tabs are checked in order 1 to 5, so a layout lacking both tab_3 and tab_5 reports
      // only tab_3.
      id = R.id.tab_1;
      TabView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TabView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      TabView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      TabView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_5;
      TabView tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the root cast throws ClassCastException
      // if the root of view_navigate is not a ConstraintLayout.
      return new ViewNavigateBinding((ConstraintLayout) rootView, ivNewVersion, tab1, tab2, tab3,
          tab4, tab5, tvCartCount, tvMsgCount);
    }
    // getResourceName maps the remaining id to its name; for example, the message ends in
    // id/tv_msg_count when only the message count view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
