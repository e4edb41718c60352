/*
 * Holds typed references to the views of the item_one_more layout: an image, a linear container, a
 * count view and name, price and old-price text. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id and builds the holder only when all
 * of them are found. Each field is final, so a binding keeps the views it was built with for its
 * whole life.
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
import com.zalmevo.mart.R;

public final class ItemOneMoreBinding implements ViewBinding {
  /**
   * Layout root given to bind. getRoot returns it, and it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The layout root cast to ConstraintLayout, not a separate child, so writes through root and
   * through getRoot() reach the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CountView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  private ItemOneMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llMain, @NonNull ConstraintLayout root, @NonNull CountView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llMain = llMain;
    this.root = root;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built for any container and the
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. Attaching is done by hand
    // below, so attachToParent must be false whenever parent is null, or addView throws.
    View root = inflater.inflate(R.layout.item_one_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. If several views are absent,
      // only the earliest in this sequence is reported.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root needs no lookup. If the inflated root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      CountView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      return new ItemOneMoreBinding((ConstraintLayout) rootView, ivPic, llMain, root, tvCount,
          tvName, tvPrice, tvPriceOld);
    }
    // id still holds the last value assigned before the break. For example, if tv_name is absent,
    // id equals R.id.tv_name and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
