/*
 * Binds the item_cart_goods layout, a row rooted in a DragDeleteLayout, to typed final fields for
 * its count control, images, text labels, tag views and tag list. Fifteen children are found by id
 * in a fixed order; the sixteenth public field, viewDrag, is the root itself. Either inflate
 * overload creates the layout and hands it to bind. bind can also wrap a view inflated elsewhere.
 * Binding is all or nothing: the first child that cannot be found ends it with a
 * NullPointerException naming that id, and no holder is built.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.common.widget.DragDeleteLayout;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SdgTagView;

public final class ItemCartGoodsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; viewDrag refers to the same DragDeleteLayout instance.
   */
  @NonNull
  private final DragDeleteLayout rootView;

  @NonNull
  public final CountView cvNum;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGoodsName;

  /**
   * Typed as the app's own SdgTagView, so the view behind rl_sdg_tag must be of that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final SdgTagView rlSdgTag;

  /**
   * A ConstraintLayout child found by the id root; it is distinct from the DragDeleteLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The binding only holds this list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCouponFlag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOneMoreTag;

  @NonNull
  public final TextView tvSqjTag;

  /**
   * Not looked up: bind fills it by casting the root, so viewDrag and getRoot() are the same
   * object.
   */
  @NonNull
  public final DragDeleteLayout viewDrag;

  private ItemCartGoodsBinding(@NonNull DragDeleteLayout rootView, @NonNull CountView cvNum,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivSelect, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llGoodsName, @NonNull SdgTagView rlSdgTag,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvTag,
      @NonNull TextView tvCouponFlag, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOneMoreTag,
      @NonNull TextView tvSqjTag, @NonNull DragDeleteLayout viewDrag) {
    this.rootView = rootView;
    this.cvNum = cvNum;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSelect = ivSelect;
    this.llDesc = llDesc;
    this.llGoodsName = llGoodsName;
    this.rlSdgTag = rlSdgTag;
    this.root = root;
    this.rvTag = rvTag;
    this.tvCouponFlag = tvCouponFlag;
    this.tvDelete = tvDelete;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOneMoreTag = tvOneMoreTag;
    this.tvSqjTag = tvSqjTag;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public DragDeleteLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater build layout params from it without
    // adding the view; attaching happens just below, only when asked.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a DragDeleteLayout whose children include all fifteen ids searched
   * below.
   */
  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // One labeled block serves every lookup: a null result breaks out with id still holding that
    // lookup's id. For example, if ll_goods_name is absent, the first four lookups succeed and the
    // exception names ll_goods_name; later ids are never searched.
    missingId: {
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

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_goods_name;
      LinearLayout llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.rl_sdg_tag;
      SdgTagView rlSdgTag = ViewBindings.findChildViewById(rootView, id);
      if (rlSdgTag == null) {
        break missingId;
      }

      // Here the id root is searched among the children, unlike the layouts whose root view is
      // reused for their root field.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_coupon_flag;
      TextView tvCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFlag == null) {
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

      id = R.id.tv_one_more_tag;
      TextView tvOneMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreTag == null) {
        break missingId;
      }

      id = R.id.tv_sqj_tag;
      TextView tvSqjTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSqjTag == null) {
        break missingId;
      }

      // The root itself becomes viewDrag; the cast throws ClassCastException if rootView is not a
      // DragDeleteLayout.
      DragDeleteLayout viewDrag = (DragDeleteLayout) rootView;

      // Reached only when all fifteen lookups returned non-null, so every @NonNull field of the
      // new binding is filled.
      return new ItemCartGoodsBinding((DragDeleteLayout) rootView, cvNum, ivGoodsImg, ivSelect,
          llDesc, llGoodsName, rlSdgTag, root, rvTag, tvCouponFlag, tvDelete, tvGoodsDesc,
          tvGoodsName, tvGoodsPrice, tvOneMoreTag, tvSqjTag, viewDrag);
    }
    // Only reached via a break; the exception message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
