/*
 * Wraps the item_logcat layout, whose root is itself a single TextView. So bind has no child
 * lookups: it only rejects null and casts the root.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.work.R;

public final class ItemLogcatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both fields point at the root TextView.
   */
  @NonNull
  public final TextView tvLog;

  private ItemLogcatBinding(@NonNull TextView rootView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added manually below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogcatBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this is the only check on the argument before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvLog = (TextView) rootView;

    return new ItemLogcatBinding((TextView) rootView, tvLog);
  }
}
