/*
 * Binds the view_collect_process layout, which mixes platform widgets with the app's
 * ProcessStepView under v_process. inflate creates the tree from the layout, and bind fetches
 * iv_image, tv_count, tv_order, tv_theme and v_process in that order, stopping at the first
 * missing id. The resulting object is how callers reach these five views and the ConstraintLayout
 * root.
 */
package com.zalmevo.order.databinding;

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

import com.zalmevo.order.R;
import com.zalmevo.order.widget.ProcessStepView;

public final class ViewCollectProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTheme;

  /**
   * Typed as ProcessStepView. bind's lookup casts to this class, so the layout has to declare that
   * widget, or a subclass of it, under v_process.
   */
  @NonNull
  public final ProcessStepView vProcess;

  private ViewCollectProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCount, @NonNull TextView tvOrder,
      @NonNull TextView tvTheme, @NonNull ProcessStepView vProcess) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvOrder = tvOrder;
    this.tvTheme = tvTheme;
    this.vProcess = vProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. A true attach flag then adds the root to the parent,
    // which must be non-null in that case.
    View root = inflater.inflate(R.layout.view_collect_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectProcessBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups are ordered, so if both tv_count and tv_theme are missing, the error names tv_count,
    // the earlier one.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.v_process;
      ProcessStepView vProcess = ViewBindings.findChildViewById(rootView, id);
      if (vProcess == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the root cast is the last check.
      return new ViewCollectProcessBinding((ConstraintLayout) rootView, ivImage, tvCount, tvOrder,
          tvTheme, vProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
