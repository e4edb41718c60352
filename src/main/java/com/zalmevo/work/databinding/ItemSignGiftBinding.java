/*
 * Holds references to the children of the item_sign_gift layout: an icon and two text views under
 * a ConstraintLayout root. The inflate overloads build the tree and call bind. bind finds the
 * icon, the creation-time text and the gift-name text in that order, and builds the holder only
 * when all three exist. When one is missing, bind throws a NullPointerException naming the first
 * one it failed to find.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ItemSignGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGiftName;

  private ItemSignGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot forced to false, parent only shapes the root's layout params. The addView
    // below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      // A child with this id that is not a TextView throws ClassCastException here rather than
      // taking the missing-id path.
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A different
      // root type then throws ClassCastException.
      return new ItemSignGiftBinding((ConstraintLayout) rootView, ivIcon, tvCreateTime, tvGiftName);
    }
    // Turns the failed id into its "package:id/name" form. For example, a missing tv_gift_name
    // gives a message ending in ":id/tv_gift_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
