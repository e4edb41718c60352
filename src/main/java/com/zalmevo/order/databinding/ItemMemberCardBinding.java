/*
 * Binds the item_member_card layout: inflate builds the tree and hands its root to bind, which
 * finds both image views and the text view by ID, throws on the first one missing, and otherwise
 * builds the binding. The result keeps the ConstraintLayout root and its children as final
 * references.
 */
package com.zalmevo.order.databinding;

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

import com.zalmevo.order.R;

public final class ItemMemberCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardCurrent;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardName;

  /**
   * The two ImageView parameters sit next to each other, so swapping them compiles but puts each
   * view in the other's field.
   */
  private ItemMemberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardCurrent, @NonNull ImageView ivCardType,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.ivCardCurrent = ivCardCurrent;
    this.ivCardType = ivCardType;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives this layout's root rather than the
    // parent; attaching with attachToParent set needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its ID.
    int id;
    // Lookups run in field order, so the first missing ID wins: if iv_card_type and tv_card_name
    // are both absent, only iv_card_type appears in the message.
    missingId: {
      id = R.id.iv_card_current;
      ImageView ivCardCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCurrent == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ItemMemberCardBinding((ConstraintLayout) rootView, ivCardCurrent, ivCardType,
          tvCardName);
    }
    // getResourceName gives the full name of the failed ID, such as one ending in id/tv_card_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
