/*
 * Maps the popup_service_call layout onto five final fields: the root plus four TextViews under
 * bn_negative, bn_positive, tv_popup_content and tv_popup_title. The inflate overloads differ only
 * in whether a parent is supplied. Both end in bind, which performs the lookups in that order and
 * constructs the object once all four views are found.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

/**
 * Instances only hold references; the views stay part of the tree rooted at getRoot().
 */
public final class PopupServiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnNegative;

  @NonNull
  public final TextView bnPositive;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupServiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnNegative, @NonNull TextView bnPositive,
      @NonNull TextView tvPopupContent, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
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
  public static PopupServiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root, which bind then casts.
    // Passing true would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.popup_service_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceCallBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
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

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupServiceCallBinding((ConstraintLayout) rootView, bnNegative, bnPositive,
          tvPopupContent, tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Each bind call either returns a full binding or throws here; it never returns a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
