/*
 * Wraps the popup_coupon_wrap layout and exposes its close icon, content text and title text as
 * final fields. Either inflate overload builds the tree and passes it to bind. bind looks up the
 * three children in turn and constructs the binding only if all are found; the first absent one
 * ends the lookup with a NullPointerException naming its id. The root must be a RelativeLayout
 * because bind casts it to that type.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class PopupCouponWrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupCouponWrapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPopupClose,
      @NonNull TextView tvPopupContent, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the addView below is the only place the root joins parent,
    // and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_coupon_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponWrapBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id holding the lookup that
    // failed; for example, a missing tv_popup_content means tv_popup_title is never searched.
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

      return new PopupCouponWrapBinding((RelativeLayout) rootView, ivPopupClose, tvPopupContent,
          tvPopupTitle);
    }
    // Converts the failing int id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
