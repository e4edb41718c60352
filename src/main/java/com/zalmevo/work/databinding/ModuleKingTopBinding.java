/*
 * Binds the module_king_top layout's eleven required child views to typed final fields, with the
 * ConstraintLayout root kept private behind getRoot. The inflate overloads produce the view tree
 * and pass its root to bind. bind looks up each ID in a fixed order and constructs the binding
 * only when every view is present. If one is absent, bind throws a NullPointerException naming
 * that ID's resource.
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

import com.zalmevo.work.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleKingTopBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTagTs;

  @NonNull
  public final ImageView ivTagWs;

  @NonNull
  public final ShapeableImageView ivTs;

  @NonNull
  public final ImageView ivWs;

  @NonNull
  public final ConstraintLayout llTs;

  @NonNull
  public final ConstraintLayout llWs;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvTsDesc;

  @NonNull
  public final TextView tvWs;

  @NonNull
  public final TextView tvWsDesc;

  /**
   * Declared as a plain View, so any view class with the v_line_1 ID satisfies the lookup, and
   * callers have only View methods without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; bind calls it only after all eleven views are non-null.
   */
  private ModuleKingTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTagTs,
      @NonNull ImageView ivTagWs, @NonNull ShapeableImageView ivTs, @NonNull ImageView ivWs,
      @NonNull ConstraintLayout llTs, @NonNull ConstraintLayout llWs, @NonNull TextView tvTs,
      @NonNull TextView tvTsDesc, @NonNull TextView tvWs, @NonNull TextView tvWsDesc,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivTagTs = ivTagTs;
    this.ivTagWs = ivTagWs;
    this.ivTs = ivTs;
    this.ivWs = ivWs;
    this.llTs = llTs;
    this.llWs = llWs;
    this.tvTs = tvTs;
    this.tvTsDesc = tvTsDesc;
    this.tvWs = tvWs;
    this.tvWsDesc = tvWsDesc;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleKingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleKingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, and false makes inflate return the inflated
    // root instead of the parent; attaching is done next if requested.
    View root = inflater.inflate(R.layout.module_king_top, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleKingTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every step assigns id before the lookup, so the first null exits with id naming the absent
    // view; if ll_ws is missing, the five views before it are found and ll_ws is reported.
    missingId: {
      id = R.id.iv_tag_ts;
      ImageView ivTagTs = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTs == null) {
        break missingId;
      }

      id = R.id.iv_tag_ws;
      ImageView ivTagWs = ViewBindings.findChildViewById(rootView, id);
      if (ivTagWs == null) {
        break missingId;
      }

      id = R.id.iv_ts;
      // The generic lookup casts to ShapeableImageView on assignment, so a plain ImageView under
      // iv_ts would throw ClassCastException here.
      ShapeableImageView ivTs = ViewBindings.findChildViewById(rootView, id);
      if (ivTs == null) {
        break missingId;
      }

      id = R.id.iv_ws;
      ImageView ivWs = ViewBindings.findChildViewById(rootView, id);
      if (ivWs == null) {
        break missingId;
      }

      id = R.id.ll_ts;
      ConstraintLayout llTs = ViewBindings.findChildViewById(rootView, id);
      if (llTs == null) {
        break missingId;
      }

      id = R.id.ll_ws;
      ConstraintLayout llWs = ViewBindings.findChildViewById(rootView, id);
      if (llWs == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_ts_desc;
      TextView tvTsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTsDesc == null) {
        break missingId;
      }

      id = R.id.tv_ws;
      TextView tvWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWs == null) {
        break missingId;
      }

      id = R.id.tv_ws_desc;
      TextView tvWsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWsDesc == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleKingTopBinding((ConstraintLayout) rootView, ivTagTs, ivTagWs, ivTs, ivWs,
          llTs, llWs, tvTs, tvTsDesc, tvWs, tvWsDesc, vLine1);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
