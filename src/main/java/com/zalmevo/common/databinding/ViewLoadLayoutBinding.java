/*
 * Binds the view_load_layout layout: a TextView, an ImageView and a notice TextView, plus an
 * included section bound as its own BaseLoadingBinding. inflate creates the view tree and hands
 * the root to bind. bind resolves bn_event, iv_place, module_load and tv_notice in that order. It
 * turns the module_load view into a nested binding before checking tv_notice and throws a
 * NullPointerException for the first id it cannot find.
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

public final class ViewLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnEvent;

  @NonNull
  public final ImageView ivPlace;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this field's own fields.
   */
  @NonNull
  public final BaseLoadingBinding moduleLoad;

  @NonNull
  public final TextView tvNotice;

  private ViewLoadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnEvent,
      @NonNull ImageView ivPlace, @NonNull BaseLoadingBinding moduleLoad,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bnEvent = bnEvent;
    this.ivPlace = ivPlace;
    this.moduleLoad = moduleLoad;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the branch below decides whether to attach. That branch
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_event;
      TextView bnEvent = ViewBindings.findChildViewById(rootView, id);
      if (bnEvent == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.module_load;
      // Found as a plain View, because the typed access comes from the nested binding built next.
      View moduleLoad = ViewBindings.findChildViewById(rootView, id);
      if (moduleLoad == null) {
        break missingId;
      }
      // BaseLoadingBinding.bind receives the included view as its root, and this call runs before
      // tv_notice is checked.
      BaseLoadingBinding moduleLoadBinding = BaseLoadingBinding.bind(moduleLoad);

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewLoadLayoutBinding((ConstraintLayout) rootView, bnEvent, ivPlace,
          moduleLoadBinding, tvNotice);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
