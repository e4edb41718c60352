/*
 * Gives typed access to the views of the item_super_value_layout layout, whose root is a
 * LinearLayout holding a ConstraintLayout, a CountView, an ImageView, a TextView, a PriceTextView
 * and a plain View. inflate builds the tree and hands it to bind; bind finds the six children by
 * id in a set order and builds the holder only when every one exists, otherwise it throws naming
 * the first id not found.
 */
package com.zalmevo.mart.databinding;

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

import com.zalmevo.common.widget.CountView;
import com.zalmevo.common.widget.PriceTextView;
import com.zalmevo.mart.R;

public final class ItemSuperValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, not the root; the root is the LinearLayout kept in rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountView cvCount;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final PriceTextView tvProductPrice;

  @NonNull
  public final View vDivider;

  private ItemSuperValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CountView cvCount, @NonNull ImageView ivProductPic,
      @NonNull TextView tvProductName, @NonNull PriceTextView tvProductPrice,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvCount = cvCount;
    this.ivProductPic = ivProductPic;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_super_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperValueLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cv_count;
      CountView cvCount = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      ImageView ivProductPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      PriceTextView tvProductPrice = (PriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is needed because the field is typed as plain View, so any view type with this id
      // is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type surfaces as ClassCastException here, not as a missing-id error.
      return new ItemSuperValueLayoutBinding((LinearLayout) rootView, clRoot, cvCount, ivProductPic,
          tvProductName, tvProductPrice, vDivider);
    }
    // For example, if cv_count is missing, the lookups stop there and the message names cv_count
    // even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
