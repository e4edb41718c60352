/*
 * Binds the views of the module_home_king layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twelve required children by ID in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. It stops at the first ID it cannot
 * find and throws a NullPointerException naming that resource, so a returned binding never holds a
 * null field.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleHomeKingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group groupMode;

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

  @NonNull
  public final ImageView vLine1;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ModuleHomeKingBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMode,
      @NonNull ImageView ivTagTs, @NonNull ImageView ivTagWs, @NonNull ShapeableImageView ivTs,
      @NonNull ImageView ivWs, @NonNull ConstraintLayout llTs, @NonNull ConstraintLayout llWs,
      @NonNull TextView tvTs, @NonNull TextView tvTsDesc, @NonNull TextView tvWs,
      @NonNull TextView tvWsDesc, @NonNull ImageView vLine1) {
    this.rootView = rootView;
    this.groupMode = groupMode;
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
  public static ModuleHomeKingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // the call return the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.module_home_king, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeKingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if iv_ws
    // is absent, the four earlier lookups succeed and the message names iv_ws.
    missingId: {
      id = R.id.group_mode;
      // findChildViewById is generic, so a view whose class does not match the declared local type
      // fails with ClassCastException at this assignment rather than yielding null.
      Group groupMode = ViewBindings.findChildViewById(rootView, id);
      if (groupMode == null) {
        break missingId;
      }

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
      ImageView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new ModuleHomeKingBinding((ConstraintLayout) rootView, groupMode, ivTagTs, ivTagWs,
          ivTs, ivWs, llTs, llWs, tvTs, tvTsDesc, tvWs, tvWsDesc, vLine1);
    }
    // Turns the numeric ID into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
