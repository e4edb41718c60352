/*
 * Binds the popup_work_rule layout to typed fields: the root ConstraintLayout, one ImageView, a
 * nested ConstraintLayout rlRule and two TextViews. inflate builds the view tree and hands it to
 * bind, which resolves the four children in a fixed order and builds the instance only when all
 * are found. A missing child ends bind with a NullPointerException whose message carries that
 * child's resource name.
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

public final class PopupWorkRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final ConstraintLayout rlRule;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvRuleTitle;

  private PopupWorkRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull ConstraintLayout rlRule,
      @NonNull TextView tvPopupContent, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.rlRule = rlRule;
    this.tvPopupContent = tvPopupContent;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWorkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWorkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned root is the inflated layout itself rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_work_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWorkRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as iv_popup_close, rl_rule, tv_popup_content, tv_rule_title; when several are
    // absent only the earliest is reported, so missing both rl_rule and tv_rule_title reports
    // rl_rule.
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      ConstraintLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      TextView tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // Adding a view to this binding means adding a lookup step above, a field and a constructor
      // parameter in matching order.
      return new PopupWorkRuleBinding((ConstraintLayout) rootView, ivPopupClose, rlRule,
          tvPopupContent, tvRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
