/*
 * Inflates or wraps activity_newer and holds its root ConstraintLayout, a Button and two
 * ImageViews. Each inflate path ends in bind, which looks up bn_use, iv_close and iv_main in that
 * order. If one is missing, bind throws NullPointerException with the first missing id's name, so
 * no field of a returned binding is null.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

/**
 * Holds the views of the activity_newer layout: the gift picture and its button.
 */
public final class ActivityNewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnUse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityNewerBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnUse,
      @NonNull ImageView ivClose, @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.bnUse = bnUse;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root itself is returned and only takes layout params from
    // parent.
    View root = inflater.inflate(R.layout.activity_newer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bn_use;
      Button bnUse = ViewBindings.findChildViewById(rootView, id);
      if (bnUse == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // The cast requires the layout's root ConstraintLayout; other views throw
      // ClassCastException.
      return new ActivityNewerBinding((ConstraintLayout) rootView, bnUse, ivClose, ivMain);
    }
    // For example, a layout without iv_close yields a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
