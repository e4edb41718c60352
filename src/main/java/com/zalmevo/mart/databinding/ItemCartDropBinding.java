/*
 * Binds the views of the item_cart_drop layout, rooted in a ConstraintLayout, to typed final
 * fields. Its child set is like the swipe-delete cart row's but has no select icon, no delete text
 * and no drag wrapper. inflate creates the layout and delegates to bind, which looks up each child
 * by id in order. bind throws a NullPointerException with the name of the first id it cannot find.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.mart.R;

public final class ItemCartDropBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; the public root field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CountView cvNum;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Same instance as rootView: bind assigns it by casting the root instead of looking it up, so
   * this field can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemCartDropBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CountView cvNum, @NonNull ImageView ivGoodsImg,
      @NonNull ConstraintLayout root, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvNum = cvNum;
    this.ivGoodsImg = ivGoodsImg;
    this.root = root;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from the parent; adding to the
    // parent happens only when requested.
    View root = inflater.inflate(R.layout.item_cart_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDropBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup stores its id in id and breaks out. If iv_goods_img is missing, barrier
    // and cv_num are found first and the thrown message names iv_goods_img.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cv_num;
      CountView cvNum = ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for. The cast sits before the text view
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException before
      // those children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemCartDropBinding((ConstraintLayout) rootView, barrier, cvNum, ivGoodsImg, root,
          tvGoodsDesc, tvGoodsName, tvGoodsPrice);
    }
    // Runs only after a break; the exception message carries the resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
