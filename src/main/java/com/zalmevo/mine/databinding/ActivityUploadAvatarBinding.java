/*
 * Binds the activity_upload_avatar layout to its two child views, a ShapeableImageView and a
 * DefaultTopTitleBar, under a ConstraintLayout root. Both inflate overloads finish in bind, which
 * looks up iv_avatar and then toolbar, and throws naming whichever is missing first.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * The view under the toolbar id in this layout must be a DefaultTopTitleBar, unlike the ToolBar
   * type that other bindings expect for an id of the same name.
   */
  @NonNull
  public final DefaultTopTitleBar toolbar;

  private ActivityUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull DefaultTopTitleBar toolbar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ConstraintLayout itself; attachToParent true
    // needs a non-null parent, which it is then appended to.
    View root = inflater.inflate(R.layout.activity_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultTopTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the view passed to bind to be
      // a ConstraintLayout.
      return new ActivityUploadAvatarBinding((ConstraintLayout) rootView, ivAvatar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout without iv_avatar or toolbar fails at bind time
    // rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
