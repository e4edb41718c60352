/*
 * Wraps the popup_package_fee layout. inflate creates the tree and hands its root to bind. bind
 * finds one button and two text views by id and keeps them, with the root, in the final fields of
 * a new holder. Callers reach the views through those fields and display getRoot.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class PopupPackageFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnPositive;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the fields is ever null.
   */
  private PopupPackageFeeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnPositive,
      @NonNull TextView tvPopupContent, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.bnPositive = bnPositive;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPackageFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPackageFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Any attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_package_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPackageFeeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order written. If bn_positive is absent, the other two are never tried
      // and the error names bn_positive even if they are missing too.
      id = R.id.bn_positive;
      Button bnPositive = ViewBindings.findChildViewById(rootView, id);
      if (bnPositive == null) {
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

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PopupPackageFeeBinding((ConstraintLayout) rootView, bnPositive, tvPopupContent,
          tvPopupTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
