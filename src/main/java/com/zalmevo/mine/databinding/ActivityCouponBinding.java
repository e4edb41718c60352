/*
 * Wraps activity_coupon, giving typed access to its tab layout, pager, frame and linear
 * containers, state layout and toolbar, plus a nested binding for the included empty layout.
 * inflate hands the new root to bind, which resolves seven ids in order and throws naming the
 * first that is missing. The included layout is found as a plain View and passed to
 * CouponEmptyLayoutBinding.bind before any of the remaining ids are checked.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_coupon. coupon_empty_layout is an include bound through CouponEmptyLayoutBinding,
 * so its children are required as well.
 */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a View, built in bind from the view found under
   * coupon_empty_layout.
   */
  @NonNull
  public final CouponEmptyLayoutBinding couponEmptyLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final LoadLayout vEmpty;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so the nested binding and all views come only from bind after their checks.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CouponEmptyLayoutBinding couponEmptyLayout, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llContent, @NonNull TabLayout tab, @NonNull ToolBar toolbar,
      @NonNull LoadLayout vEmpty, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.couponEmptyLayout = couponEmptyLayout;
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.tab = tab;
    this.toolbar = toolbar;
    this.vEmpty = vEmpty;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it here rather
   * than by the inflater.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_empty_layout;
      // Typed as View because it is only handed to the nested binding's bind and is not stored
      // itself.
      View couponEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyLayout == null) {
        break missingId;
      }
      // Nothing here catches a failure from the nested bind, so such a failure propagates before
      // fl_container and the later ids are looked up, and the message built below is not used for
      // it.
      CouponEmptyLayoutBinding bindcouponEmptyLayout = CouponEmptyLayoutBinding.bind(couponEmptyLayout);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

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

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, bindcouponEmptyLayout, flContainer,
          llContent, tab, toolbar, vEmpty, vp);
    }
    // For example, if the include and fl_container resolve but tab does not, id is R.id.tab here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
