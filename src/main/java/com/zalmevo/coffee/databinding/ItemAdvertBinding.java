/*
 * Binds the item_advert layout, whose root is itself the ImageView, so bind does no id lookup and
 * returns a binding whose rootView and ivAdvert are the same object.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevo.coffee.R;

import java.util.Objects;

public final class ItemAdvertBinding implements ViewBinding {
  @NonNull private final ImageView rootView;

  @NonNull public final ImageView ivAdvert;

  private ItemAdvertBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdvert) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message rootView, before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the inflated root is not an ImageView; unlike the
    // other bindings there is no missing-id path.
    ImageView ivAdvert = (ImageView) rootView;

    return new ItemAdvertBinding((ImageView) rootView, ivAdvert);
  }
}
