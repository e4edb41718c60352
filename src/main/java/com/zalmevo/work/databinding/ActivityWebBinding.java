/*
 * Inflates or wraps activity_web and holds its root LinearLayout, the title bar's views and a
 * FrameLayout container. The toolbar field is typed as a ConstraintLayout, not as the ToolBar
 * widget. Both inflate overloads end in bind, which resolves six ids in order. If one is missing,
 * bind throws NullPointerException with the first missing id's name and never returns a partial
 * binding.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

/**
 * Holds the views of the activity_web layout: a title bar and the FrameLayout that takes the web view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  /**
   * A ConstraintLayout, so ToolBar methods are not available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final FrameLayout WebViewLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvPageTitle, @NonNull FrameLayout WebViewLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
    this.WebViewLayout = WebViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; parent, when present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // findChildViewById is generic, so the ConstraintLayout type is checked on assignment; a
      // different view type under this id throws ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all six views exist.
      id = R.id.WebViewLayout;
      FrameLayout WebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (WebViewLayout == null) {
        break missingId;
      }

      // The LinearLayout cast requires this layout's root as rootView.
      return new ActivityWebBinding((LinearLayout) rootView, ivBack, ivClose, ivShare, toolbar,
          tvPageTitle, WebViewLayout);
    }
    // For example, with iv_share missing, id is R.id.iv_share and the message ends in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
