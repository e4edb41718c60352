/*
 * Binds the item_mart_goods_title_sub layout. Its ConstraintLayout root doubles as llInvalid, and
 * it holds two children found by id. bind checks iv_arrow, then casts the root, then checks
 * tv_invalid. A missing child throws with the name of the first absent id.
 */
package com.zalmevo.mart.databinding;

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

import com.zalmevo.mart.R;

public final class ItemMartGoodsTitleSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llInvalid;

  @NonNull
  public final TextView tvInvalid;

  private ItemMartGoodsTitleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout llInvalid,
      @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llInvalid = llInvalid;
    this.tvInvalid = tvInvalid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartGoodsTitleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartGoodsTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, and the view is added manually when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mart_goods_title_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartGoodsTitleSubBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for. Because it comes after the iv_arrow check, a
      // missing arrow is reported before a root of the wrong type causes a ClassCastException.
      ConstraintLayout llInvalid = (ConstraintLayout) rootView;

      id = R.id.tv_invalid;
      TextView tvInvalid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      return new ItemMartGoodsTitleSubBinding((ConstraintLayout) rootView, ivArrow, llInvalid,
          tvInvalid);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
