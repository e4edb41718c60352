/*
 * Binds or_item_my_orders_foot, whose root LinearLayout is the only view the binding exposes, so
 * no child is looked up. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevo.order.R;

import java.util.Objects;

public final class OrItemMyOrdersFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrItemMyOrdersFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemMyOrdersFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemMyOrdersFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.or_item_my_orders_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrItemMyOrdersFootBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException; since no child id is checked, any
    // LinearLayout is accepted.
    return new OrItemMyOrdersFootBinding((LinearLayout) rootView);
  }
}
