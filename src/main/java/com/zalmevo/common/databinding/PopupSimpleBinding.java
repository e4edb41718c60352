/*
 * Binds the popup_simple layout: a ConstraintLayout root holding three TextViews. Both inflate
 * overloads inflate the layout and then call bind. bind checks the ids bn_negative, bn_positive
 * and tv_popup_content in that order and throws at the first one it cannot find, so a returned
 * instance always has every field set.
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

public final class PopupSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnNegative;

  @NonNull
  public final TextView bnPositive;

  @NonNull
  public final TextView tvPopupContent;

  private PopupSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnNegative,
      @NonNull TextView bnPositive, @NonNull TextView tvPopupContent) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.tvPopupContent = tvPopupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params type is used, but attachToRoot stays false
    // so that addView can attach the root below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id the error names when several views are missing.
      // Here bn_negative is reported first.
      id = R.id.bn_negative;
      TextView bnNegative = ViewBindings.findChildViewById(rootView, id);
      if (bnNegative == null) {
        break missingId;
      }

      id = R.id.bn_positive;
      TextView bnPositive = ViewBindings.findChildViewById(rootView, id);
      if (bnPositive == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      TextView tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new PopupSimpleBinding((ConstraintLayout) rootView, bnNegative, bnPositive,
          tvPopupContent);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
