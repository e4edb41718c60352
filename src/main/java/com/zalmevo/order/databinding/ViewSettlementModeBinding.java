/*
 * Binds the view_settlement_mode layout, whose fifteen child views are three layout containers, a
 * constraint Group, three ImageViews and eight TextViews. inflate builds the tree from the layout,
 * and bind fetches every child by id before calling the private constructor. The ids are searched
 * in alphabetical order of id name, from cl_address_info to tv_wai_mai. Because the first missing
 * id aborts bind, a layout change that drops or renames any of these ids makes both inflate and
 * bind throw.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class ViewSettlementModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the root. It is found as a descendant, so it can sit
   * at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout clAddressInfo;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group groupStore;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivStoreMore;

  @NonNull
  public final LinearLayout llStoreInfo;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSend;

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

  /**
   * Sixteen parameters in the same order as the fields. bind passes them by position, so
   * reordering one side alone would still compile while pairing fields with the wrong views of the
   * same type.
   */
  private ViewSettlementModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull Group groupStore,
      @NonNull ImageView ivAddressMore, @NonNull ImageView ivLocate, @NonNull ImageView ivStoreMore,
      @NonNull LinearLayout llStoreInfo, @NonNull RelativeLayout rlSwitch,
      @NonNull TextView tvAddress, @NonNull TextView tvLoad, @NonNull TextView tvSend,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreState, @NonNull TextView tvTangShi, @NonNull TextView tvWaiMai) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.groupStore = groupStore;
    this.ivAddressMore = ivAddressMore;
    this.ivLocate = ivLocate;
    this.ivStoreMore = ivStoreMore;
    this.llStoreInfo = llStoreInfo;
    this.rlSwitch = rlSwitch;
    this.tvAddress = tvAddress;
    this.tvLoad = tvLoad;
    this.tvSend = tvSend;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
    this.tvStoreState = tvStoreState;
    this.tvTangShi = tvTangShi;
    this.tvWaiMai = tvWaiMai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached so that the returned view is the layout's own root, which bind
    // casts. The parent, if any, only supplies layout params before addView.
    View root = inflater.inflate(R.layout.view_settlement_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettlementModeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Because the ids are checked alphabetically, a layout lacking both rl_switch and tv_address
    // reports rl_switch. The break happens at the seventh lookup, before tv_address is reached.
    missingId: {
      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.group_store;
      Group groupStore = ViewBindings.findChildViewById(rootView, id);
      if (groupStore == null) {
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

      id = R.id.ll_store_info;
      LinearLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoreInfo == null) {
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

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // Every one of the fifteen lookups has passed by this point; the root cast to
      // ConstraintLayout is the only check left.
      return new ViewSettlementModeBinding((ConstraintLayout) rootView, clAddressInfo, groupStore,
          ivAddressMore, ivLocate, ivStoreMore, llStoreInfo, rlSwitch, tvAddress, tvLoad, tvSend,
          tvStoreDistance, tvStoreName, tvStoreState, tvTangShi, tvWaiMai);
    }
    // At this point id is the id of the failing lookup. For example, a missing tv_wai_mai, the
    // last lookup, is reported only after all fourteen earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
