/*
 * Binds the item_address_head layout, whose root is a single TextView with no children to look up,
 * so the holder only stores that root and returns it from getRoot. Both inflate overloads end in
 * bind, which checks for null and casts.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevo.mine.R;

import java.util.Objects;

public final class ItemAddressHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAddressHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_address_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressHeadBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView before the cast is
    // reached; a non-null view that is not a TextView throws ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemAddressHeadBinding((TextView) rootView);
  }
}
