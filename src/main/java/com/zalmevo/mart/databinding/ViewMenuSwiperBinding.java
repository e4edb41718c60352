/*
 * Binds the view_menu_swiper layout, whose root is a TextSwitcher. The same object is returned by
 * getRoot and exposed as the public field switcher, so no child lookups are needed.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ViewMenuSwiperBinding implements ViewBinding {
  @NonNull
  private final TextSwitcher rootView;

  @NonNull
  public final TextSwitcher switcher;

  private ViewMenuSwiperBinding(@NonNull TextSwitcher rootView, @NonNull TextSwitcher switcher) {
    this.rootView = rootView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public TextSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_swiper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSwiperBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. There are no
    // child lookups that would otherwise report the problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextSwitcher. On success, switcher and
    // rootView refer to the same view, and bind always returns a binding.
    TextSwitcher switcher = (TextSwitcher) rootView;

    return new ViewMenuSwiperBinding((TextSwitcher) rootView, switcher);
  }
}
