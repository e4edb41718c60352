/*
 * Binds the popup_wowcard_guide layout, whose root is a RelativeLayout, to six typed children:
 * four ImageViews, the TextView tvKnow and a HaloLightView vHalo. inflate produces the view tree
 * and passes it to bind, which checks the children one by one and either builds the binding or
 * throws a NullPointerException naming the first missing id. getRoot returns the RelativeLayout
 * type, so callers need no cast for layout-specific calls.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.HaloLightView;
import com.zalmevo.work.R;

public final class PopupWowcardGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final HaloLightView vHalo;

  private PopupWowcardGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivContent, @NonNull ImageView ivPopupClose,
      @NonNull TextView tvKnow, @NonNull HaloLightView vHalo) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivContent = ivContent;
    this.ivPopupClose = ivPopupClose;
    this.tvKnow = tvKnow;
    this.vHalo = vHalo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWowcardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWowcardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, and the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_wowcard_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWowcardGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks is iv_1, iv_2, iv_content, iv_popup_close, tv_know, v_halo; if iv_2 and
    // v_halo are both absent, the exception names iv_2 and v_halo is never searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.v_halo;
      // findChildViewById is generic, so the type check happens on this assignment: a view with id
      // v_halo that is not a HaloLightView gives a ClassCastException instead of the missing-view
      // message.
      HaloLightView vHalo = ViewBindings.findChildViewById(rootView, id);
      if (vHalo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even when all six
      // children were found.
      return new PopupWowcardGuideBinding((RelativeLayout) rootView, iv1, iv2, ivContent,
          ivPopupClose, tvKnow, vHalo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
