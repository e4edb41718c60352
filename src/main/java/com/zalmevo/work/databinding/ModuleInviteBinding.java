/*
 * Binds the module_invite layout, whose root is a LinearLayout, to six required child views held
 * in final fields. inflate creates the view tree and forwards its root to bind. bind resolves each
 * ID in turn and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ModuleInviteBinding implements ViewBinding {
  /**
   * LinearLayout root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bnShare;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionResult;

  @NonNull
  public final TextView tvInvitePreview;

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private ModuleInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView bnShare,
      @NonNull LinearLayout llStep, @NonNull RecyclerView rvStep, @NonNull TextView tvCondition,
      @NonNull TextView tvConditionResult, @NonNull TextView tvInvitePreview) {
    this.rootView = rootView;
    this.bnShare = bnShare;
    this.llStep = llStep;
    this.rvStep = rvStep;
    this.tvCondition = tvCondition;
    this.tvConditionResult = tvConditionResult;
    this.tvInvitePreview = tvInvitePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching, so the returned view is
    // the layout root itself.
    View root = inflater.inflate(R.layout.module_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before every lookup, so after a break it holds the first missing ID; for
    // example, without rv_step the two earlier views are found and rv_step is reported.
    missingId: {
      id = R.id.bn_share;
      TextView bnShare = ViewBindings.findChildViewById(rootView, id);
      if (bnShare == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rv_step;
      // The assignment casts the found view to RecyclerView, so a view of another class under
      // rv_step throws ClassCastException.
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_result;
      TextView tvConditionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionResult == null) {
        break missingId;
      }

      id = R.id.tv_invite_preview;
      TextView tvInvitePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePreview == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new ModuleInviteBinding((LinearLayout) rootView, bnShare, llStep, rvStep, tvCondition,
          tvConditionResult, tvInvitePreview);
    }
    // The resource name makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
