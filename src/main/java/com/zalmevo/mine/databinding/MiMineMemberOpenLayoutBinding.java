/*
 * Binds the ConstraintLayout tree from R.layout.mi_mine_member_open_layout and exposes an
 * ImageView, a LinearLayout and three TextViews as fields. The inflate overloads create the tree,
 * attach it to a parent only when asked, and hand it to bind. bind checks the five IDs in a fixed
 * order and builds the instance only if all are present; otherwise it throws naming the first
 * missing one.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiMineMemberOpenLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, as the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnjoyCardDesc;

  @NonNull
  public final LinearLayout llDescContainer;

  @NonNull
  public final TextView tvEnjoyCardDesc;

  @NonNull
  public final TextView tvEnjoyCardSubDesc;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private MiMineMemberOpenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnjoyCardDesc, @NonNull LinearLayout llDescContainer,
      @NonNull TextView tvEnjoyCardDesc, @NonNull TextView tvEnjoyCardSubDesc,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivEnjoyCardDesc = ivEnjoyCardDesc;
    this.llDescContainer = llDescContainer;
    this.tvEnjoyCardDesc = tvEnjoyCardDesc;
    this.tvEnjoyCardSubDesc = tvEnjoyCardSubDesc;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiMineMemberOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent-based layout params, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiMineMemberOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs; the parent still informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.mi_mine_member_open_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiMineMemberOpenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error path, with id naming that lookup.
    missingId: {
      id = R.id.iv_enjoy_card_desc;
      // Searches the children of rootView, and the returned view is cast to ImageView on
      // assignment.
      ImageView ivEnjoyCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoyCardDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc_container;
      LinearLayout llDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDescContainer == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_card_desc;
      TextView tvEnjoyCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_card_sub_desc;
      TextView tvEnjoyCardSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyCardSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all lookups succeed.
      return new MiMineMemberOpenLayoutBinding((ConstraintLayout) rootView, ivEnjoyCardDesc,
          llDescContainer, tvEnjoyCardDesc, tvEnjoyCardSubDesc, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_open alone is missing, the four earlier lookups pass and the message
    // names tv_open.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
