/*
 * Binds the layout_wow_card_discount resource, whose ConstraintLayout root holds three text views:
 * tv_desc, tv_save_and_sale and tv_title. Each inflate overload creates the tree and passes its
 * root to bind. bind finds the three views in that order and either returns a new instance through
 * the private constructor or throws naming the first missing id.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class LayoutWowCardDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSaveAndSale;

  @NonNull
  public final TextView tvTitle;

  private LayoutWowCardDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvSaveAndSale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvSaveAndSale = tvSaveAndSale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWowCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWowCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view at the layout root, which bind casts to ConstraintLayout;
    // attaching, if asked, follows by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wow_card_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWowCardDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // If tv_desc exists but tv_save_and_sale and tv_title do not, the break at tv_save_and_sale
    // leaves id holding that id, so the error names that view.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_and_sale;
      TextView tvSaveAndSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWowCardDiscountBinding((ConstraintLayout) rootView, tvDesc, tvSaveAndSale,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
