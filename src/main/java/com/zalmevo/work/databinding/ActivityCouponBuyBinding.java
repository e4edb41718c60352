/*
 * Binds the activity_coupon_buy layout to typed fields for its eight child views, among them a
 * SmartRefreshLayout, a LoadLayout and a toolbar that is a plain ConstraintLayout here. inflate
 * creates the tree and defers to bind, which finds each child by id and only then calls the
 * private constructor, so no instance exists with a null field. The root view is held privately
 * and returned by getRoot.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Stores the views exactly as bind found them; nothing is checked here, since bind has already
   * rejected null lookups.
   */
  private ActivityCouponBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivActive, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvPageTitle,
      @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.ivActive = ivActive;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // layout's own root view; a true attachToParent requires a non-null parent for that addView
    // call.
    View root = inflater.inflate(R.layout.activity_coupon_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from any of the eight checks leaves
    // id pointing at the view that was not found. For example, a layout lacking only v_empty
    // breaks at the last check with id equal to R.id.v_empty.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout, matching the
      // type getRoot returns.
      return new ActivityCouponBuyBinding((ConstraintLayout) rootView, container, ivActive, ivBack,
          ivShare, refreshLayout, toolbar, tvPageTitle, vEmpty);
    }
    // The resource name, not the number, goes into the message, so the NullPointerException
    // reports which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
