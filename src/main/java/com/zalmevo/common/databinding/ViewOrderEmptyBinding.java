/*
 * Binds the empty-state layout of the order lists, which has a placeholder image, a notice text
 * and two buttons. inflate builds the view tree, optionally attaches it to a parent, and passes it
 * to bind. bind resolves the four ids in order: bn_tangshi, bn_waisong, iv_placeholder and
 * tv_notice. It returns a binding only when every view exists, so each field is non-null after
 * construction.
 */
package com.zalmevo.common.databinding;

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

import com.zalmevo.common.R;

/**
 * Binds view_order_empty, the empty view of the order lists, with its two menu buttons.
 */
public final class ViewOrderEmptyBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Left-hand button; its label and click handling are set by the screen that shows this view.
   */
  @NonNull
  public final TextView bnTangshi;

  @NonNull
  public final TextView bnWaisong;

  /**
   * Image shown above the notice text.
   */
  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvNotice;

  private ViewOrderEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnTangshi,
      @NonNull TextView bnWaisong, @NonNull ImageView ivPlaceholder, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bnTangshi = bnTangshi;
    this.bnWaisong = bnWaisong;
    this.ivPlaceholder = ivPlaceholder;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_tangshi;
      TextView bnTangshi = ViewBindings.findChildViewById(rootView, id);
      if (bnTangshi == null) {
        break missingId;
      }

      id = R.id.bn_waisong;
      TextView bnWaisong = ViewBindings.findChildViewById(rootView, id);
      if (bnWaisong == null) {
        break missingId;
      }

      // Lookups stop at the first miss; a missing bn_waisong, for example, leaves the later two
      // ids unchecked.
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root view is cast, so the layout's root element must be a ConstraintLayout.
      return new ViewOrderEmptyBinding((ConstraintLayout) rootView, bnTangshi, bnWaisong,
          ivPlaceholder, tvNotice);
    }
    // id is the lookup that failed; the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
