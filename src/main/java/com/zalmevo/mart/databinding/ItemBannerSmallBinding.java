/*
 * Binds R.layout.item_banner_small, whose root is itself the only bound view, an ImageView; bind
 * does no ID lookup and just casts the root.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

import java.util.Objects;

public final class ItemBannerSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemBannerSmallBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSmallBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView"; a root
    // that is not an ImageView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // ivBanner and rootView are the same object, so either field reaches the banner image.
    ImageView ivBanner = (ImageView) rootView;

    return new ItemBannerSmallBinding((ImageView) rootView, ivBanner);
  }
}
