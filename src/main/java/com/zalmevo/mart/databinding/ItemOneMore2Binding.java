/*
 * Binds the item_one_more_2 layout, whose ConstraintLayout root is exposed both through getRoot
 * and as the public root field. bind searches for six child views by id, casting the root after
 * the first one. It throws with the resource name of the first absent id, so a returned holder has
 * every field set.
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

import com.zalmevo.common.widget.CountView;
import com.zalmevo.mart.R;

public final class ItemOneMore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final CountView vCount;

  /**
   * Typed as a plain View, so any view with the id v_line satisfies it.
   */
  @NonNull
  public final View vLine;

  private ItemOneMore2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout root, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull CountView vCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.vCount = vCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, and the view is added afterwards when attachToParent is
   * true; with a null parent in that case, addView throws a NullPointerException.
   */
  @NonNull
  public static ItemOneMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_more_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneMore2Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error path can name it.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Cast after the iv_pic check. If iv_pic is missing, that is reported first; otherwise a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.v_count;
      CountView vCount = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is applied, because the field is a plain View; only a missing view fails this
      // step.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast repeats the one above on the same object, so it cannot fail here.
      return new ItemOneMore2Binding((ConstraintLayout) rootView, ivPic, root, tvName, tvPrice,
          tvPriceOld, vCount, vLine);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
