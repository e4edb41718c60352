/*
 * Binds the main mart layout, R.layout.fragment_mart, holding its toolbar, linked list, menu and
 * cart widgets, loading and location placeholders, and two plain views. inflate produces the tree
 * and hands it to bind; bind resolves all nine child IDs in alphabetical order and either builds
 * the binding or throws on the first absent ID, naming it by resource name.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.NoLocationView;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.LinkRecyclerView;
import com.zalmevo.mart.widget.MenuCartView;
import com.zalmevo.mart.widget.MenuModeView;

public final class FragmentMartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Typed only as View, so whatever widget class sits under iv_to_top is accepted; callers get no
   * ImageView methods from this field.
   */
  @NonNull
  public final View ivToTop;

  @NonNull
  public final LinkRecyclerView recyclerLink;

  /**
   * ToolBar, LoadLayout and NoLocationView come from the common widget package, the other custom
   * widgets from this module's widget package.
   */
  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final MenuCartView vCart;

  @NonNull
  public final LoadLayout vEmpty;

  @NonNull
  public final NoLocationView vLocation;

  /**
   * Also a plain View, so vMask binds regardless of the concrete widget under v_mask.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final MenuModeView vMenu;

  private FragmentMartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull View ivToTop, @NonNull LinkRecyclerView recyclerLink, @NonNull ToolBar toolbar,
      @NonNull MenuCartView vCart, @NonNull LoadLayout vEmpty, @NonNull NoLocationView vLocation,
      @NonNull View vMask, @NonNull MenuModeView vMenu) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivToTop = ivToTop;
    this.recyclerLink = recyclerLink;
    this.toolbar = toolbar;
    this.vCart = vCart;
    this.vEmpty = vEmpty;
    this.vLocation = vLocation;
    this.vMask = vMask;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root inflated against parent for layout params only; the optional addView attaches it and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMartBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is checked right after lookup; a null leaves this block, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      View ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.recycler_link;
      LinkRecyclerView recyclerLink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_cart;
      MenuCartView vCart = ViewBindings.findChildViewById(rootView, id);
      if (vCart == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_location;
      NoLocationView vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_menu;
      MenuModeView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new FragmentMartBinding((ConstraintLayout) rootView, ivAnim, ivToTop, recyclerLink,
          toolbar, vCart, vEmpty, vLocation, vMask, vMenu);
    }
    // For example, if v_location is missing, the six earlier lookups pass, id holds
    // R.id.v_location, and the message ends in ":id/v_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
