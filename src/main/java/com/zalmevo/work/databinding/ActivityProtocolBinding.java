/*
 * Inflates or wraps activity_protocol and holds its root LinearLayout with a ToolBar, a TextView
 * and a WebView. inflate passes the new root to bind, which resolves toolbar, tv_service and
 * web_view in that order. If one is absent, bind throws NullPointerException naming the first
 * missing id instead of building a binding.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.work.R;

/**
 * Holds the views of the activity_protocol layout: a toolbar, the page and the service link.
 */
public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the way to get an instance, so all three views are non-null.
   */
  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull ToolBar toolbar,
      @NonNull TextView tvService, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvService = tvService;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; parent, if given, only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view whose lookup returned null.
    missingId: {
      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView is not this layout's root.
      return new ActivityProtocolBinding((LinearLayout) rootView, toolbar, tvService, webView);
    }
    // The resource name, for example one ending in id/web_view, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
