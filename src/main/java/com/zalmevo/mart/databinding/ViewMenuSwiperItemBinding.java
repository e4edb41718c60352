/*
 * Binds the view_menu_swiper_item layout, whose root is a single TextView. The same view is
 * returned by getRoot and exposed as tvNotice, so the binding involves no ID lookups.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ViewMenuSwiperItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNotice;

  private ViewMenuSwiperItemBinding(@NonNull TextView rootView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSwiperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSwiperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_swiper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSwiperItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. This is the only
    // check, because the root is the only view bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Otherwise tvNotice and rootView are
    // one object, and the binding is returned.
    TextView tvNotice = (TextView) rootView;

    return new ViewMenuSwiperItemBinding((TextView) rootView, tvNotice);
  }
}
