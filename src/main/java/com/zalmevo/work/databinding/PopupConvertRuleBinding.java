/*
 * Binds the popup_convert_rule layout's close image and two text views to final fields. The
 * inflate overloads create the view tree, and bind resolves each child by ID in a fixed order.
 * bind returns a binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.zalmevo.work.databinding;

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

import com.zalmevo.work.R;

public final class PopupConvertRuleBinding implements ViewBinding {
  /**
   * Layout root, available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private, so instances exist only through bind, with every view already found.
   */
  private PopupConvertRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvPopupContent,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConvertRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConvertRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params, while false keeps the returned
    // view as the inflated root.
    View root = inflater.inflate(R.layout.popup_convert_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConvertRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup exits with id on that view; if iv_popup_close is absent, nothing else
    // is checked and it is reported.
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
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

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new PopupConvertRuleBinding((ConstraintLayout) rootView, ivPopupClose, tvPopupContent,
          tvPopupTitle);
    }
    // The resource name makes the message identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
