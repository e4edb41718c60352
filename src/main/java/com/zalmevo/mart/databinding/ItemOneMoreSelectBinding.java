/*
 * Holds typed references to the views of the item_one_more_select layout: one image and seven text
 * views, including count, name, spec and a one-more label. Inflation hands the root to bind. bind
 * resolves the seven children by id one after another, then wraps them together with the root. The
 * first child that cannot be found ends bind with a NullPointerException that names its resource
 * id.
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

public final class ItemOneMoreSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is returned by getRoot and also exposed, after a cast, as the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * The same view object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Plain TextView here, unlike the CountView used for the count in the item_one_more binding.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSpec;

  private ItemOneMoreSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout root, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvOneMore, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOneMore = tvOneMore;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. This keeps attaching explicit in the next
    // step and lets bind run on the new root either way.
    View root = inflater.inflate(R.layout.item_one_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneMoreSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Seven lookups follow in this order: iv_pic, tv_count, tv_name, tv_one_more, tv_price,
      // tv_price_old, tv_spec. A missing one stops the rest from running.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Cast before the text lookups. A root of another type fails here with ClassCastException,
      // and no missing-id message is built.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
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

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      return new ItemOneMoreSelectBinding((ConstraintLayout) rootView, ivPic, root, tvCount, tvName,
          tvOneMore, tvPrice, tvPriceOld, tvSpec);
    }
    // Turns the int id of the absent view into its resource name for the exception text, e.g. a
    // missing tv_spec is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
