/*
 * Binds the views of the item_cart layout, whose root is a DragDeleteLayout, to typed final fields
 * so callers can reach each child directly. Either inflate overload builds the layout and passes
 * it to bind, or a caller hands an already inflated view straight to bind. bind finds every
 * required child by id in a fixed order and only then builds the holder. If any child cannot be
 * found, it throws a NullPointerException that names that id, so a caller never receives a partly
 * filled binding.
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
import com.zalmevo.common.widget.DragDeleteLayout;
import com.zalmevo.mart.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; viewDrag holds the same object.
   */
  @NonNull
  private final DragDeleteLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CountView cvNum;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Not found among the children: bind fills it by casting the root, so viewDrag and getRoot() are
   * always the same instance.
   */
  @NonNull
  public final DragDeleteLayout viewDrag;

  private ItemCartBinding(@NonNull DragDeleteLayout rootView, @NonNull Barrier barrier,
      @NonNull CountView cvNum, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout root, @NonNull TextView tvDelete, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull DragDeleteLayout viewDrag) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvNum = cvNum;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSelect = ivSelect;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public DragDeleteLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets it build layout params from
    // that parent; attaching happens below only when attachToParent is set, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit: each null breaks out with id still
    // holding the id that failed. For example, if cv_num is absent, the barrier lookup succeeds
    // and the throw below runs with id equal to R.id.cv_num.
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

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

      // The root itself serves as viewDrag; the cast throws ClassCastException if rootView is not
      // a DragDeleteLayout.
      DragDeleteLayout viewDrag = (DragDeleteLayout) rootView;

      return new ItemCartBinding((DragDeleteLayout) rootView, barrier, cvNum, ivGoodsImg, ivSelect,
          root, tvDelete, tvGoodsDesc, tvGoodsName, tvGoodsPrice, viewDrag);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
