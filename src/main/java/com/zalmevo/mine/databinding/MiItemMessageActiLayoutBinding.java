/*
 * Binds a message item layout with a LinearLayout root and nine children: images, text views, an
 * inner LinearLayout, a Space and a plain View. inflate creates the tree and calls bind. bind
 * resolves the children in a fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find. The binding holds only references, so field values
 * stay tied to the view tree they came from.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MiItemMessageActiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivReadSign;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with id view1 satisfies bind, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View view1;

  private MiItemMessageActiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivReadSign,
      @NonNull LinearLayout llItem, @NonNull Space space, @NonNull TextView tvContent,
      @NonNull TextView tvSeeDetail, @NonNull TextView tvTimeTop, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivReadSign = ivReadSign;
    this.llItem = llItem;
    this.space = space;
    this.tvContent = tvContent;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTimeTop = tvTimeTop;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemMessageActiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemMessageActiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the layout root; attaching
    // then happens only if the caller asked.
    View root = inflater.inflate(R.layout.mi_item_message_acti_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemMessageActiLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // findChildViewById is generic and returns the found view cast to the variable's type. A
      // view with id iv_pic that is not a ShapeableImageView therefore fails here with
      // ClassCastException, not with the missing-view error.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_read_sign;
      ImageView ivReadSign = ViewBindings.findChildViewById(rootView, id);
      if (ivReadSign == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new MiItemMessageActiLayoutBinding((LinearLayout) rootView, ivPic, ivReadSign, llItem,
          space, tvContent, tvSeeDetail, tvTimeTop, tvTitle, view1);
    }
    // id holds the last id assigned before the break; for example, if only tv_title is absent, the
    // message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
