/*
 * Binds the fragment_advert layout, holding its ConstraintLayout root, an advert ImageView and a
 * skip TextView. inflate builds the tree, and bind resolves iv_advert and then tv_skip, returning
 * a binding or throwing a NullPointerException that names the first id it could not find. It uses
 * the same ids as ActivitySplashBinding, without the banner.
 */
package com.zalmevo.coffee.databinding;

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

import com.zalmevo.coffee.R;

public final class FragmentAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final TextView tvSkip;

  private FragmentAdvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent by hand, so parent must then be non-null; false
    // returns a detached view.
    View root = inflater.inflate(R.layout.fragment_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentAdvertBinding((ConstraintLayout) rootView, ivAdvert, tvSkip);
    }
    // Only reached by a break: id is iv_advert when the image is missing and tv_skip when only the
    // text is, and getResourceName turns that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
