/*
 * Binds or_item_my_order_detail_layout to a ConstraintLayout root with one ShapeableImageView and
 * three TextViews for count, name and spec. The one-argument inflate delegates to the
 * three-argument one, which builds the tree and calls bind. bind checks for iv_order,
 * tv_order_count, tv_order_name and tv_order_spec in that order and throws NullPointerException
 * naming the first one absent. A successful bind therefore yields four non-null child references
 * plus the root.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set only in the private constructor, so a binding cannot be pointed at
 * another view; a new root needs a new call to bind.
 */
public final class OrItemMyOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivOrder;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderSpec;

  private OrItemMyOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivOrder, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderSpec) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderName = tvOrderName;
    this.tvOrderSpec = tvOrderSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemMyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemMyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root; attaching, when
    // requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.or_item_my_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id stops the search, so later ids are never looked up and only one name is
   * reported.
   */
  @NonNull
  public static OrItemMyOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_order;
      // ShapeableImageView comes from the Material Components library; the assignment casts the
      // found view, so iv_order must be that class or a subclass of it.
      ShapeableImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_spec;
      TextView tvOrderSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpec == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new OrItemMyOrderDetailLayoutBinding((ConstraintLayout) rootView, ivOrder,
          tvOrderCount, tvOrderName, tvOrderSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
