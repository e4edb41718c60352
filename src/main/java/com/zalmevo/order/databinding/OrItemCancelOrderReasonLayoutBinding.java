/*
 * Binds or_item_cancel_order_reason_layout, a LinearLayout with a state image and a content text,
 * to typed public fields. inflate builds the view tree and passes it to bind, which resolves
 * iv_state first and then tv_content. bind throws NullPointerException naming the first one not
 * found, so a returned binding never holds a null view.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrItemCancelOrderReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContent;

  private OrItemCancelOrderReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemCancelOrderReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemCancelOrderReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root and not the parent;
    // when attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.or_item_cancel_order_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast without a check; any other root type throws
   * ClassCastException, and only after both children have been found.
   */
  @NonNull
  public static OrItemCancelOrderReasonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new OrItemCancelOrderReasonLayoutBinding((LinearLayout) rootView, ivState, tvContent);
    }
    // id still holds the value assigned just before the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
