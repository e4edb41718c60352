/*
 * Wraps the popup_invite_share layout and exposes its close icon and two share text views as final
 * fields. inflate inflates the layout and passes the root to bind. bind finds the three children
 * by id in a fixed order, and the first absent one stops it with a NullPointerException naming
 * that id. Otherwise all three go with the root, cast to ConstraintLayout, into the private
 * constructor.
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

public final class PopupInviteShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareCircle;

  private PopupInviteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareCircle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.tvShareChat = tvShareChat;
    this.tvShareCircle = tvShareCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params; it is not part of any view
    // tree until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was not
    // found; for example, it names tv_share_circle when the first two were present.
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_share_chat;
      TextView tvShareChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChat == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      return new PopupInviteShareBinding((ConstraintLayout) rootView, ivPopupClose, tvShareChat,
          tvShareCircle);
    }
    // getResourceName is called only on this failure path, so a successful bind never builds the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
