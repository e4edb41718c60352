/*
 * Inflates or wraps activity_images and holds the root ConstraintLayout and its six child views,
 * typed as the layout declares them. Both inflate overloads hand the root to bind, which resolves
 * the ids one by one. If one is missing, bind throws NullPointerException naming the first missing
 * id, so every field of a returned binding is non-null.
 */
package com.zalmevo.work.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.work.R;

/**
 * Holds the views of the activity_images layout: a title bar and one large image.
 */
public final class ActivityImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Private, so bind is the one way in and its checks cover every argument.
   */
  private ActivityImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMain, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvPageTitle,
      @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.tvPageTitle = tvPageTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_images, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the binding's root as the inflated view; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // Order matters for the message: with iv_back and v_empty both missing, only iv_back is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      // The ConstraintLayout cast fails with ClassCastException if bind is given a view other than
      // this layout's root.
      return new ActivityImagesBinding((ConstraintLayout) rootView, ivBack, ivMain, ivShare,
          refreshLayout, tvPageTitle, vEmpty);
    }
    // getResourceName gives the package:id/entry form, for example one ending in id/tv_page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
