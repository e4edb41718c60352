/*
 * Binds item_invite_member, a ConstraintLayout row for one invited member. The row has an avatar
 * image, four text views, a Group and a plain View. inflate builds the tree without letting the
 * inflater attach it. bind then looks up all seven children by ID and fails on the first absent
 * one, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

/**
 * <p>A view binding for the item_invite_member layout.</p>
 */
public final class ItemInviteMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so a
   * single call shows or hides those views together.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInviteResult;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vGap;

  private ItemInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSuccess, @NonNull ImageView ivAvatar,
      @NonNull TextView tvInviteResult, @NonNull TextView tvInviteStatus,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vGap) {
    this.rootView = rootView;
    this.groupSuccess = groupSuccess;
    this.ivAvatar = ivAvatar;
    this.tvInviteResult = tvInviteResult;
    this.tvInviteStatus = tvInviteStatus;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The manual attach below lets bind receive the row root,
    // and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMemberBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and is assigned before each search, so after a break it
    // names the missing view.
    int id;
    missingId: {
      // The lookups run from group_success to v_gap in this order. For example, if tv_name and
      // v_gap are both absent, the exception names tv_name, because it is searched first.
      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_invite_result;
      TextView tvInviteResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteResult == null) {
        break missingId;
      }

      id = R.id.tv_invite_status;
      TextView tvInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast runs here, after them, so a
      // wrong root type throws ClassCastException only at this point.
      return new ItemInviteMemberBinding((ConstraintLayout) rootView, groupSuccess, ivAvatar,
          tvInviteResult, tvInviteStatus, tvName, tvTime, vGap);
    }
    // Converts the missing numeric ID into its resource name, so the exception message names the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
