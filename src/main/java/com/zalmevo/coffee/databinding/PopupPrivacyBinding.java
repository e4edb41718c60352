/*
 * Holds the seven views of the popup_privacy layout, five TextViews and two plain Views, under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * id in a fixed order and constructs the binding only when all seven are present, so callers may
 * use every field without null checks. A missing view ends in a NullPointerException naming the
 * first absent id.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.coffee.R;

public final class PopupPrivacyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvAgree;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvDisagree;

  @NonNull public final TextView tvPopupTitle;

  @NonNull public final TextView tvWelcome;

  /**
   * vLine0 and vLine1 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull public final View vLine0;

  @NonNull public final View vLine1;

  private PopupPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvWelcome, @NonNull View vLine0, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvPopupTitle = tvPopupTitle;
    this.tvWelcome = tvWelcome;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent used for layout parameters, then added to parent
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      // Typing the result as View accepts any view class with this id, so this lookup can fail
      // only through a null result, never a ClassCastException.
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of popup_privacy is not a
      // ConstraintLayout.
      return new PopupPrivacyBinding((ConstraintLayout) rootView, tvAgree, tvContent, tvDisagree,
          tvPopupTitle, tvWelcome, vLine0, vLine1);
    }
    // If tv_disagree is absent after tv_agree and tv_content were found, id is R.id.tv_disagree
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
