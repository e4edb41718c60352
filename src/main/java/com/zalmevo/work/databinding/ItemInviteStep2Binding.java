/*
 * Mirrors the step1 holder field for field, but binds the item_invite_step2 layout: two images, a
 * nested RelativeLayout, a description text and a plain View under a RelativeLayout root. inflate
 * builds the tree and delegates to bind. bind resolves the children in declaration order and
 * returns a holder only when none is missing. Since both step layouts use the same child ids, the
 * two classes differ only in which layout resource they inflate.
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

public final class ItemInviteStep2Binding implements ViewBinding {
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
   * Declared as plain View, so the layout may use any view class for view_line without breaking
   * bind.
   */
  @NonNull
  public final View viewLine;

  private ItemInviteStep2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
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
  public static ItemInviteStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Adding happens
    // below, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_invite_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteStep2Binding bind(@NonNull View rootView) {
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
      // A child with id rl_step that is not a RelativeLayout fails here with ClassCastException
      // rather than the missing-id error.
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

      // The cast of the root happens only once every child is found, so a missing child is always
      // reported ahead of a wrong root type.
      return new ItemInviteStep2Binding((RelativeLayout) rootView, ivImg, ivStepLoc, rlStep, tvDesc,
          viewLine);
    }
    // id holds the first failed lookup, so the message ends with its resource name, e.g.
    // ":id/iv_step_loc" when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
