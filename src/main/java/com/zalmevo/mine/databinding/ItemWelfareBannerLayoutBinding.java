/*
 * Wraps a banner item layout whose root is a RelativeLayout holding two required ImageViews. Both
 * inflate overloads parse the layout and pass the result to bind. bind finds each child by id and
 * either returns a binding holding them or throws, so a returned binding never has a null field.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class ItemWelfareBannerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iv;

  public final ImageView ivRenewNow;

  private ItemWelfareBannerLayoutBinding(RelativeLayout rootView, ImageView iv,
      ImageView ivRenewNow) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRenewNow = ivRenewNow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemWelfareBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWelfareBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, never to attach. Attaching is done
    // by hand below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWelfareBannerLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view found missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_renew_now;
      ImageView ivRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewNow == null) {
        break missingId;
      }

      return new ItemWelfareBannerLayoutBinding((RelativeLayout) rootView, iv, ivRenewNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
