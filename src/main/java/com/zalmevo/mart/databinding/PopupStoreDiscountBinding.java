/*
 * Binds the popup_store_discount layout. inflate builds the tree and bind finds five required
 * children by id: a close image and four text views. bind then stores them with the root in a new
 * holder. Callers fill the text views and handle the close image through the public final fields,
 * and display getRoot. A layout missing any of the five children makes bind throw instead of
 * returning a partial holder.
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

public final class PopupStoreDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountFlag;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded, so the five fields are
   * never null.
   */
  private PopupStoreDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountFlag, @NonNull TextView tvPopupContent,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.tvDiscount = tvDiscount;
    this.tvDiscountFlag = tvDiscountFlag;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params without attaching. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_store_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreDiscountBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Each lookup that returns null exits the block. Only the first missing child is reported.
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_flag;
      TextView tvDiscountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFlag == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      TextView tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PopupStoreDiscountBinding((ConstraintLayout) rootView, ivPopupClose, tvDiscount,
          tvDiscountFlag, tvPopupContent, tvPopupTitle);
    }
    // For example, when tv_discount_flag is the first missing view, id is R.id.tv_discount_flag
    // and the message ends in id/tv_discount_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
