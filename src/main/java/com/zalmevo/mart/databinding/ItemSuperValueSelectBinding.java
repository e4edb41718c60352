/*
 * Gives typed access to the item_super_value_select layout: a ConstraintLayout root with an
 * ImageView and two TextViews. inflate creates the tree and delegates to bind, which checks the
 * three ids in order and either returns a new holder or throws for the first one it cannot find.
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

public final class ItemSuperValueSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final TextView tvGoodsSelect;

  @NonNull
  public final TextView tvProductName;

  private ItemSuperValueSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductPic, @NonNull TextView tvGoodsSelect,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductPic = ivProductPic;
    this.tvGoodsSelect = tvGoodsSelect;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is attached after inflation, and bind still runs on it afterwards.
    View root = inflater.inflate(R.layout.item_super_value_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperValueSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_product_pic;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if the
      // view with this id is not an ImageView.
      ImageView ivProductPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_select;
      TextView tvGoodsSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelect == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemSuperValueSelectBinding((ConstraintLayout) rootView, ivProductPic,
          tvGoodsSelect, tvProductName);
    }
    // Reached only by a break, so id holds the failed lookup; with iv_product_pic present but
    // tv_goods_select absent, the message names tv_goods_select and tv_product_name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
