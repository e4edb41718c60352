/*
 * Inflates or wraps the view_wow_card_in_pro layout and keeps references to its ImageView and two
 * TextViews. Both inflate overloads build the tree and delegate to bind. bind resolves iv_card,
 * tv_span and tv_to_buy in that order, throws a NullPointerException naming the first one absent,
 * and otherwise returns an instance with fixed final fields.
 */
package com.zalmevo.mart.databinding;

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

import com.zalmevo.mart.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is set
 * once.
 */
public final class ViewWowCardInProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final TextView tvToBuy;

  private ViewWowCardInProBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull TextView tvSpan, @NonNull TextView tvToBuy) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvSpan = tvSpan;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWowCardInProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWowCardInProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView below; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_wow_card_in_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWowCardInProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides the error: with iv_card and tv_to_buy both absent, only iv_card is
      // named.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_span;
      TextView tvSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvSpan == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a non-ConstraintLayout root
      // throws ClassCastException.
      return new ViewWowCardInProBinding((ConstraintLayout) rootView, ivCard, tvSpan, tvToBuy);
    }
    // Reached only by a break, so id holds the failed lookup, for example tv_to_buy when the image
    // and span text exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
