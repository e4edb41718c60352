/*
 * Inflates or wraps the view_sku_feed_0 layout and keeps references to its RecyclerView and title
 * TextView. Both inflate overloads produce a tree and pass it to bind. bind resolves
 * recycler_combo first and then tv_combo_title, and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

/**
 * Field for field the same as ViewSkuFeed3Binding, but it is bound only to view_sku_feed_0.
 */
public final class ViewSkuFeed0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCombo;

  @NonNull
  public final TextView tvComboTitle;

  private ViewSkuFeed0Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCombo, @NonNull TextView tvComboTitle) {
    this.rootView = rootView;
    this.recyclerCombo = recyclerCombo;
    this.tvComboTitle = tvComboTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuFeed0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuFeed0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sku_feed_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuFeed0Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names recycler_combo and the title
      // is never looked up.
      id = R.id.recycler_combo;
      RecyclerView recyclerCombo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found; a root of another type
      // throws ClassCastException.
      return new ViewSkuFeed0Binding((ConstraintLayout) rootView, recyclerCombo, tvComboTitle);
    }
    // id keeps the failed step's value and is resolved to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
