/*
 * Binds the ten views of the activity_setting layout to final public fields. The inflate overloads
 * inflate activity_setting and hand its root to bind. bind checks each id in a fixed order and
 * either builds the binding with all ten views or throws a NullPointerException naming the first
 * absent one. The root must be a LinearLayout, since bind casts it.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.coffee.R;
import com.zalmevo.common.widget.SwitchView;
import com.zalmevo.common.widget.ToolBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView bnLoginOut;

  @NonNull public final ImageView ivDot;

  @NonNull public final TextView llFeedback;

  @NonNull public final ConstraintLayout llUpdate;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ToolBar toolbar;

  @NonNull public final TextView tvUpgradeTitle;

  @NonNull public final TextView tvVersionName;

  @NonNull public final SwitchView vMessage;

  @NonNull public final SwitchView vPush;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bnLoginOut, @NonNull ImageView ivDot, @NonNull TextView llFeedback,
      @NonNull ConstraintLayout llUpdate, @NonNull ProgressBar progressBar,
      @NonNull ToolBar toolbar, @NonNull TextView tvUpgradeTitle, @NonNull TextView tvVersionName,
      @NonNull SwitchView vMessage, @NonNull SwitchView vPush) {
    this.rootView = rootView;
    this.bnLoginOut = bnLoginOut;
    this.ivDot = ivDot;
    this.llFeedback = llFeedback;
    this.llUpdate = llUpdate;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvVersionName = tvVersionName;
    this.vMessage = vMessage;
    this.vPush = vPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // leaving attachment to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit: every failed lookup breaks to the code after it
    // with id still set to the id that was not found.
    int id;
    missingId: {
      id = R.id.bn_login_out;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another type throws ClassCastException here rather than reaching
      // the null check.
      TextView bnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (bnLoginOut == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      TextView llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if ll_update is missing, the three earlier
      // lookups succeed, id is left at R.id.ll_update, and the message ends in id/ll_update even
      // if later views are also absent.
      id = R.id.ll_update;
      ConstraintLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v_message;
      SwitchView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.v_push;
      SwitchView vPush = ViewBindings.findChildViewById(rootView, id);
      if (vPush == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, bnLoginOut, ivDot, llFeedback,
          llUpdate, progressBar, toolbar, tvUpgradeTitle, tvVersionName, vMessage, vPush);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
