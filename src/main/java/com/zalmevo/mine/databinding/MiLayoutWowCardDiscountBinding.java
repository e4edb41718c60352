/*
 * Holds the ConstraintLayout inflated from R.layout.mi_layout_wow_card_discount together with its
 * three TextViews, found by ID in bind. Both inflate overloads lead into bind, which returns a new
 * instance only when all three views exist and otherwise throws, naming the first missing ID.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiLayoutWowCardDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSaveAndSale;

  @NonNull
  public final TextView tvTitle;

  private MiLayoutWowCardDiscountBinding(@NonNull ConstraintLayout rootView,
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
  public static MiLayoutWowCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiLayoutWowCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is this layout's root, which bind must receive; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.mi_layout_wow_card_discount, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiLayoutWowCardDiscountBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at that view's ID, and the code after the block
    // reports it.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all three lookups succeed.
      return new MiLayoutWowCardDiscountBinding((ConstraintLayout) rootView, tvDesc,
          tvSaveAndSale, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException. The lookup order tv_desc, tv_save_and_sale,
    // tv_title decides which one is named when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
