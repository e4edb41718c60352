/*
 * Binds the popup_upgrade layout: two ImageViews, four TextViews, a ProcessUpgradeView and an
 * inner ConstraintLayout under a ConstraintLayout root. inflate passes the inflated root to bind,
 * which resolves the eight ids in field order and returns the binding only when each one resolves.
 * The first absent id is reported through a NullPointerException.
 */
package com.zalmevo.coffee.databinding;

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

import com.zalmevo.coffee.R;
import com.zalmevo.coffee.widget.ProcessUpgradeView;

public final class PopupUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ProcessUpgradeView vProcess;

  /**
   * vTop has the same type as the root but is a separate view, found by the id v_top.
   */
  @NonNull
  public final ConstraintLayout vTop;

  private PopupUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivPopupClose, @NonNull TextView tvFeatures,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvUpgrade, @NonNull TextView tvVersion,
      @NonNull ProcessUpgradeView vProcess, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivPopupClose = ivPopupClose;
    this.tvFeatures = tvFeatures;
    this.tvPopupTitle = tvPopupTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
    this.vProcess = vProcess;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes the layout parameters, and the
    // explicit addView runs when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.popup_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it identifies the view that was just
    // not found; ids whose lookups already succeeded are never reported.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_process;
      // The generic lookup casts to ProcessUpgradeView on assignment, so a view with id v_process
      // of another class throws ClassCastException here.
      ProcessUpgradeView vProcess = ViewBindings.findChildViewById(rootView, id);
      if (vProcess == null) {
        break missingId;
      }

      id = R.id.v_top;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new PopupUpgradeBinding((ConstraintLayout) rootView, ivBottom, ivPopupClose,
          tvFeatures, tvPopupTitle, tvUpgrade, tvVersion, vProcess, vTop);
    }
    // For example, with v_top absent the seven earlier lookups succeed, id stays R.id.v_top, and
    // the message reads Missing required view with ID: followed by the full v_top resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
