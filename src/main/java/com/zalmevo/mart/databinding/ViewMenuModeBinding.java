/*
 * Binds the required views of the view_menu_mode layout, including a Banner from the
 * com.youth.banner library, to final typed fields. The inflate methods inflate the layout and
 * defer to bind. bind looks up each ID in a fixed order and stops at the first missing one,
 * throwing with that ID's resource name. If every lookup succeeds, bind builds the binding through
 * the private constructor. The ConstraintLayout root is kept in a private field and is reachable
 * only through getRoot.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.youth.banner.Banner;

public final class ViewMenuModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Banner, so bind's lookup of the banner ID casts to that class and throws
   * ClassCastException if the view there is of some other class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * groupBanner or groupLocate shows or hides those views together rather than one at a time.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupLocate;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivStoreMore;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressMain;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreState;

  @NonNull
  public final TextView tvTangShi;

  @NonNull
  public final TextView tvWaiMai;

  @NonNull
  public final View vAngle;

  /**
   * Only bind calls this constructor. Several arguments share the TextView and ImageView types, so
   * the order here must match bind's final call exactly, or views would land in the wrong fields
   * without any compile error.
   */
  private ViewMenuModeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bannerIcon, @NonNull ConstraintLayout clAddressInfo,
      @NonNull ConstraintLayout clStoreInfo, @NonNull Group groupBanner,
      @NonNull Group groupLocate, @NonNull ImageView ivAddressMore, @NonNull ImageView ivLocate,
      @NonNull ImageView ivStoreMore, @NonNull RelativeLayout rlSwitch, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressMain, @NonNull TextView tvLoad, @NonNull TextView tvPopup,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreState, @NonNull TextView tvTangShi, @NonNull TextView tvWaiMai,
      @NonNull View vAngle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.clAddressInfo = clAddressInfo;
    this.clStoreInfo = clStoreInfo;
    this.groupBanner = groupBanner;
    this.groupLocate = groupLocate;
    this.ivAddressMore = ivAddressMore;
    this.ivLocate = ivLocate;
    this.ivStoreMore = ivStoreMore;
    this.rlSwitch = rlSwitch;
    this.tvAddress = tvAddress;
    this.tvAddressMain = tvAddressMain;
    this.tvLoad = tvLoad;
    this.tvPopup = tvPopup;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreState = tvStoreState;
    this.tvTangShi = tvTangShi;
    this.tvWaiMai = tvWaiMai;
    this.vAngle = vAngle;
  }

  /**
   * Returns the root view that was inflated or passed to bind, narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewMenuModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachToParent is true, the root
   * is added by addView before binding, so parent must be non-null, and a later failure in bind
   * leaves the view attached.
   */
  @NonNull
  public static ViewMenuModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final return, after every child lookup has
   * passed. A wrong root type therefore surfaces as ClassCastException only when no ID is missing.
   */
  @NonNull
  public static ViewMenuModeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below.
    missingId: {
      id = R.id.banner;
      // The generic lookup result is cast by this assignment; a missing view gives null and
      // triggers the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.cl_store_info;
      ConstraintLayout clStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_locate;
      Group groupLocate = ViewBindings.findChildViewById(rootView, id);
      if (groupLocate == null) {
        break missingId;
      }

      id = R.id.iv_address_more;
      ImageView ivAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMore == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_store_more;
      ImageView ivStoreMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMore == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_main;
      TextView tvAddressMain = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMain == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_state;
      TextView tvStoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreState == null) {
        break missingId;
      }

      id = R.id.tv_tang_shi;
      TextView tvTangShi = ViewBindings.findChildViewById(rootView, id);
      if (tvTangShi == null) {
        break missingId;
      }

      id = R.id.tv_wai_mai;
      TextView tvWaiMai = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiMai == null) {
        break missingId;
      }

      id = R.id.v_angle;
      View vAngle = ViewBindings.findChildViewById(rootView, id);
      if (vAngle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views.
      return new ViewMenuModeBinding((ConstraintLayout) rootView, banner, bannerIcon,
          clAddressInfo, clStoreInfo, groupBanner, groupLocate, ivAddressMore, ivLocate,
          ivStoreMore, rlSwitch, tvAddress, tvAddressMain, tvLoad, tvPopup, tvStoreDistance,
          tvStoreName, tvStoreState, tvTangShi, tvWaiMai, vAngle);
    }
    // Example: if tv_popup is missing, id remains R.id.tv_popup, and the message ends with a
    // resource name of the form package:id/tv_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
