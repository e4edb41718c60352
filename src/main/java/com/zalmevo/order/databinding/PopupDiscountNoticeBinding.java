/*
 * Binds the popup_discount_notice layout: inflate creates the tree and bind collects four of its
 * child views into a single object. bind checks the ids in a fixed order: bn_negative,
 * bn_positive, cl_main, tv_popup_content. The constructor runs only after every lookup has
 * returned a view, so no field of a built instance is null.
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

public final class PopupDiscountNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnNegative;

  @NonNull
  public final TextView bnPositive;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvPopupContent;

  private PopupDiscountNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnNegative, @NonNull TextView bnPositive,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvPopupContent) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.clMain = clMain;
    this.tvPopupContent = tvPopupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_discount_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscountNoticeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and lands on the error path. For example, if
    // bn_negative exists but bn_positive does not, id still holds R.id.bn_positive when the block
    // is left.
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

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      TextView tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // is reported as a ClassCastException rather than as a missing view.
      return new PopupDiscountNoticeBinding((ConstraintLayout) rootView, bnNegative, bnPositive,
          clMain, tvPopupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
