/*
 * Keeps direct references to the children of the item_invite_step1 layout: two images, a nested
 * RelativeLayout, a description text and a plain View, all under a RelativeLayout root. The
 * inflate overloads create the view tree and hand it to bind. bind looks up the five children in a
 * fixed order and builds the holder only if every one is found. Otherwise it throws with the
 * resource name of the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ItemInviteStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStepLoc;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed only as View, so any view class carrying the id view_line satisfies the lookup, and
   * callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  private ItemInviteStep1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivStepLoc, @NonNull RelativeLayout rlStep, @NonNull TextView tvDesc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStepLoc = ivStepLoc;
    this.rlStep = rlStep;
    this.tvDesc = tvDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params. The root is added to it
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_step_loc;
      ImageView ivStepLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivStepLoc == null) {
        break missingId;
      }

      id = R.id.rl_step;
      // The found view is cast to the variable's declared type. A child with this id but a
      // different class throws ClassCastException here instead of the missing-id error.
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. So a missing child is reported
      // first, and a root that is not a RelativeLayout then throws ClassCastException.
      return new ItemInviteStep1Binding((RelativeLayout) rootView, ivImg, ivStepLoc, rlStep, tvDesc,
          viewLine);
    }
    // Converts the failed id into its "package:id/name" form, e.g. a missing tv_desc yields a name
    // ending in ":id/tv_desc", and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
