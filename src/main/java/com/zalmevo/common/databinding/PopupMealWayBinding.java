/*
 * Binds the popup_meal_way layout, a ConstraintLayout root with the image views iv_select_home and
 * iv_select_store and a text view tv_popup_title. inflate builds the tree from the resource and
 * passes its root to bind. bind finds the three views in that order, throws on the first absent
 * one, and otherwise builds the instance through the private constructor.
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

public final class PopupMealWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectHome;

  @NonNull
  public final ImageView ivSelectStore;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupMealWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectHome, @NonNull ImageView ivSelectStore,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivSelectHome = ivSelectHome;
    this.ivSelectStore = ivSelectStore;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMealWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMealWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating so the returned view is the layout root that bind casts;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_meal_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMealWayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // With iv_select_home present and iv_select_store missing, the break leaves id at
    // iv_select_store, so the message ends in id/iv_select_store.
    missingId: {
      id = R.id.iv_select_home;
      ImageView ivSelectHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHome == null) {
        break missingId;
      }

      id = R.id.iv_select_store;
      ImageView ivSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupMealWayBinding((ConstraintLayout) rootView, ivSelectHome, ivSelectStore,
          tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
