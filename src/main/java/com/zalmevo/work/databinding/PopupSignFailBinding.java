/*
 * Wraps the popup_sign_fail layout and exposes a state image and three text views as final fields.
 * inflate builds the tree, optionally adds it to parent, and passes the root to bind. bind looks
 * up the four ids in order and throws a NullPointerException naming the first one not found among
 * the root's children. Otherwise it builds the binding with the root cast to ConstraintLayout.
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

public final class PopupSignFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the iv_state lookup to an ImageView local, so that element must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAwardLoop;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvSignState;

  private PopupSignFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvAwardLoop, @NonNull TextView tvEnsure, @NonNull TextView tvSignState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvAwardLoop = tvAwardLoop;
    this.tvEnsure = tvEnsure;
    this.tvSignState = tvSignState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToRoot is false so that the flag check
    // below alone decides attachment.
    View root = inflater.inflate(R.layout.popup_sign_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups in fixed order; if tv_ensure is the only absent view, iv_state and
      // tv_award_loop are found first and tv_sign_state is never searched.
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

      // All four children were found non-null before this constructor call.
      return new PopupSignFailBinding((ConstraintLayout) rootView, ivState, tvAwardLoop, tvEnsure,
          tvSignState);
    }
    // Turns the int id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
