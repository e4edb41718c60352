/*
 * Binds or_item_orders_detail_layout, a ConstraintLayout with a Guideline, an image, a
 * RecyclerView for tags and six TextViews, to typed public fields. inflate builds the tree, and
 * bind resolves nine children by id in a fixed order. bind breaks out at the first child absent
 * and throws NullPointerException with that id's resource name. A returned binding thus holds nine
 * non-null children along with the root. The Guideline only positions other views, yet bind looks
 * it up like the rest, so it must be present.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

/**
 * The root is private and returned by getRoot(); the nine children are public final fields, fixed
 * at construction.
 */
public final class OrItemOrdersDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Guideline, a ConstraintLayout helper that draws nothing and serves as an anchor for
   * constraints.
   */
  @NonNull
  public final Guideline content;

  @NonNull
  public final ImageView ivOrder;

  /**
   * No adapter or layout manager is set on rvTag here; both must be set before it shows any items.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSpec;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvSqjTag;

  private OrItemOrdersDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline content, @NonNull ImageView ivOrder, @NonNull RecyclerView rvTag,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSpec, @NonNull TextView tvOrderTag, @NonNull TextView tvSqjTag) {
    this.rootView = rootView;
    this.content = content;
    this.ivOrder = ivOrder;
    this.rvTag = rvTag;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSpec = tvOrderSpec;
    this.tvOrderTag = tvOrderTag;
    this.tvSqjTag = tvSqjTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemOrdersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemOrdersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than the parent, as bind and its
    // ConstraintLayout cast need; attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.or_item_orders_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run content, iv_order, rv_tag, tv_order_count, tv_order_name, tv_order_price,
   * tv_order_spec, tv_order_tag, tv_sqj_tag; a layout missing rv_tag fails on the third and
   * reports rv_tag, leaving the other six unchecked.
   */
  @NonNull
  public static OrItemOrdersDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This is com.zalmevo.order.R's id, not android.R.id.content.
      id = R.id.content;
      // findChildViewById searches the views under rootView and not the root itself, so the id
      // must sit on a descendant; the result is cast to Guideline on assignment.
      Guideline content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_spec;
      TextView tvOrderSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_sqj_tag;
      TextView tvSqjTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSqjTag == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new OrItemOrdersDetailLayoutBinding((ConstraintLayout) rootView, content, ivOrder,
          rvTag, tvOrderCount, tvOrderName, tvOrderPrice, tvOrderSpec, tvOrderTag, tvSqjTag);
    }
    // id holds the id of the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
