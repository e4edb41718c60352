/*
 * Binds the popup_account_risk layout: a ConstraintLayout root holding an image view
 * iv_popup_close and the text views tv_ensure, tv_popup_content and tv_popup_title. Both inflate
 * overloads end in bind, which looks those four ids up in that order and throws
 * NullPointerException naming the first one absent. An instance therefore exists only with all
 * views present.
 */
package com.zalmevo.common.databinding;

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

import com.zalmevo.common.R;

public final class PopupAccountRiskBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupAccountRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvEnsure,
      @NonNull TextView tvPopupContent, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.tvEnsure = tvEnsure;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, giving an unattached root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so the result is the layout root, not
    // parent; the addView below then attaches it, and it throws if parent is null.
    View root = inflater.inflate(R.layout.popup_account_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountRiskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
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

      return new PopupAccountRiskBinding((ConstraintLayout) rootView, ivPopupClose, tvEnsure,
          tvPopupContent, tvPopupTitle);
    }
    // If tv_ensure is found but tv_popup_content is not, the message ends in id/tv_popup_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
