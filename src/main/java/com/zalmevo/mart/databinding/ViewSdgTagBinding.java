/*
 * Inflates or wraps the view_sdg_tag layout, whose root is a RelativeLayout, and holds its left
 * and right TextViews. Both inflate overloads delegate to bind. bind resolves tv_tag_left and then
 * tv_tag_right, and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

/**
 * Mirrors ViewSdgTag2Binding field for field but reads view_sdg_tag; each class checks only its
 * own layout.
 */
public final class ViewSdgTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTagLeft;

  @NonNull
  public final TextView tvTagRight;

  private ViewSdgTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTagLeft,
      @NonNull TextView tvTagRight) {
    this.rootView = rootView;
    this.tvTagLeft = tvTagLeft;
    this.tvTagRight = tvTagRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSdgTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false together mean no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSdgTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only shapes LayoutParams. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_sdg_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSdgTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The left tag is checked first, so when both tags are absent the error names tv_tag_left.
      id = R.id.tv_tag_left;
      TextView tvTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLeft == null) {
        break missingId;
      }

      id = R.id.tv_tag_right;
      TextView tvTagRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRight == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-RelativeLayout root throws
      // ClassCastException.
      return new ViewSdgTagBinding((RelativeLayout) rootView, tvTagLeft, tvTagRight);
    }
    // Only a break reaches here, so id is the failed lookup's id and is turned into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
