/*
 * Binds the view_goods_title layout, exposing two text views and a divider-like view, vLine, typed
 * only as View. bind finds them by id in the order desc, title, line and throws naming the first
 * absent one. Both inflate overloads inflate the layout and route through bind, so every binding
 * holds three non-null children under a ConstraintLayout root.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ViewGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComboDesc;

  @NonNull
  public final TextView tvComboTitle;

  /**
   * Declared as plain View, so any view type under v_line passes the lookup, but callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine;

  private ViewGoodsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvComboDesc,
      @NonNull TextView tvComboTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvComboDesc = tvComboDesc;
    this.tvComboTitle = tvComboTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_combo_desc;
      TextView tvComboDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDesc == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all three lookups succeed.
      return new ViewGoodsTitleBinding((ConstraintLayout) rootView, tvComboDesc, tvComboTitle,
          vLine);
    }
    // id still holds whichever lookup failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
