/*
 * Wraps the image-select item layout, whose root is a SquareLinearLayout, and holds references to
 * its three image views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id once and fails fast if any is absent, so callers use the public fields
 * instead of repeated findViewById calls.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.SquareLinearLayout;
import com.zalmevo.mine.R;

public final class MiItemImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDel;

  private MiItemImageSelectLayoutBinding(@NonNull SquareLinearLayout rootView,
      @NonNull ImageView ivAddImg, @NonNull ImageView ivBanner, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivBanner = ivBanner;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies LayoutParams.
    // Attaching by hand below keeps the returned root as this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.mi_item_image_select_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemImageSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first.
      // With iv_banner and iv_del both absent, id still holds iv_banner when the block is left.
      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      return new MiItemImageSelectLayoutBinding((SquareLinearLayout) rootView, ivAddImg, ivBanner,
          ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
