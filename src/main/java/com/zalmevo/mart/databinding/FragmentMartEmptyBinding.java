/*
 * Binds the empty-state mart layout, R.layout.fragment_mart_empty, exposing its toolbar and two
 * text views; inflate hands the inflated root to bind, which requires all three IDs and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mart.R;

public final class FragmentMartEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvCartDesc;

  @NonNull
  public final TextView tvChanged;

  private FragmentMartEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ToolBar toolbar,
      @NonNull TextView tvCartDesc, @NonNull TextView tvChanged) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCartDesc = tvCartDesc;
    this.tvChanged = tvChanged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMartEmptyBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the block can name it when a view is absent.
    int id;
    missingId: {
      // toolbar is checked first, then tv_cart_desc and tv_changed.
      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_desc;
      TextView tvCartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDesc == null) {
        break missingId;
      }

      id = R.id.tv_changed;
      TextView tvChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvChanged == null) {
        break missingId;
      }

      // Reached only if all three views exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new FragmentMartEmptyBinding((ConstraintLayout) rootView, toolbar, tvCartDesc,
          tvChanged);
    }
    // Example: if only tv_changed is missing, toolbar and tv_cart_desc are found, id stays at
    // R.id.tv_changed, and the exception message ends in ":id/tv_changed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
