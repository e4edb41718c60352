/*
 * Wraps the popup_sign_result layout and exposes a state image and five text views as final
 * fields. It uses the same four ids as PopupSignFailBinding plus tv_award_next and
 * tv_award_result. inflate inflates the layout and passes the root to bind. bind checks the six
 * children in order, throwing a NullPointerException named after the first one missing. When all
 * six are found, they go with the root, cast to ConstraintLayout, into the private constructor.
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

public final class PopupSignResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAwardLoop;

  @NonNull
  public final TextView tvAwardNext;

  @NonNull
  public final TextView tvAwardResult;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvSignState;

  /**
   * Private and called only from bind, after all six child lookups have returned non-null.
   */
  private PopupSignResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvAwardLoop, @NonNull TextView tvAwardNext,
      @NonNull TextView tvAwardResult, @NonNull TextView tvEnsure, @NonNull TextView tvSignState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvAwardLoop = tvAwardLoop;
    this.tvAwardNext = tvAwardNext;
    this.tvAwardResult = tvAwardResult;
    this.tvEnsure = tvEnsure;
    this.tvSignState = tvSignState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back outside any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies layout params only; the addView below attaches
    // the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sign_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_award_loop;
      TextView tvAwardLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardLoop == null) {
        break missingId;
      }

      // tv_award_next and tv_award_result are checked between tv_award_loop and tv_ensure, so if
      // one of them is missing, tv_ensure and tv_sign_state are never searched.
      id = R.id.tv_award_next;
      TextView tvAwardNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNext == null) {
        break missingId;
      }

      id = R.id.tv_award_result;
      TextView tvAwardResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardResult == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupSignResultBinding((ConstraintLayout) rootView, ivState, tvAwardLoop,
          tvAwardNext, tvAwardResult, tvEnsure, tvSignState);
    }
    // getResourceName turns the int id into a readable name for the message, for example
    // "com.zalmevo.work:id/tv_award_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
