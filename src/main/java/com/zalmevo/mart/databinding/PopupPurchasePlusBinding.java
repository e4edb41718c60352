/*
 * Binds the popup_purchase_plus layout. inflate creates the tree and calls bind. bind looks up
 * four required children by id: a close image, a RecyclerView and two text views. It then stores
 * them with the root in an immutable holder. The caller attaches a list to recyclerView and wires
 * the other views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class PopupPurchasePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every holder has passed bind's checks and has four non-null views.
   */
  private PopupPurchasePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.recyclerView = recyclerView;
    this.tvPopupDesc = tvPopupDesc;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPurchasePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and uses default layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPurchasePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.popup_purchase_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPurchasePlusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Checks run top to bottom. The first null breaks out with id left at that lookup, and the
      // later views are never searched.
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is some
      // other type.
      return new PopupPurchasePlusBinding((ConstraintLayout) rootView, ivPopupClose, recyclerView,
          tvPopupDesc, tvSubmit);
    }
    // For example, a missing tv_submit leaves id at R.id.tv_submit, and the message then ends in
    // id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
