/*
 * Binds or_item_jia_jia_layout, a ConstraintLayout holding a CountView, a product image, name and
 * description texts and a PriceTextView, to typed public fields. inflate creates the view tree,
 * and bind resolves five children by id in a fixed order. bind stops at the first one absent and
 * throws a NullPointerException that names it. CountView and PriceTextView come from the
 * com.zalmevo.common.widget package, so the views behind those ids must be instances of those
 * classes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.common.widget.PriceTextView;
import com.zalmevo.order.R;

/**
 * Holds views found once in bind, so later access to a child does not search the tree again.
 */
public final class OrItemJiaJiaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountView countView;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final PriceTextView tvProductPrice;

  private OrItemJiaJiaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountView countView, @NonNull ImageView ivProductPic, @NonNull TextView tvDesc,
      @NonNull TextView tvProductName, @NonNull PriceTextView tvProductPrice) {
    this.rootView = rootView;
    this.countView = countView;
    this.ivProductPic = ivProductPic;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemJiaJiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemJiaJiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind and
    // its ConstraintLayout cast need; addView then attaches it when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.or_item_jia_jia_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run count_view, iv_product_pic, tv_desc, tv_product_name, tv_product_price; if, say,
   * the first two exist and tv_desc does not, id holds tv_desc when the block is left, and that is
   * the name reported.
   */
  @NonNull
  public static OrItemJiaJiaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.count_view;
      // The generic result is cast to CountView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than yielding null.
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      ImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      PriceTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; another root
      // type then throws ClassCastException.
      return new OrItemJiaJiaLayoutBinding((ConstraintLayout) rootView, countView, ivProductPic,
          tvDesc, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
