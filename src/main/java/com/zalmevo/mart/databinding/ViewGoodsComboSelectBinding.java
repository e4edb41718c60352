/*
 * Binds the view_goods_combo_select layout. inflate builds the tree and bind finds a RecyclerView
 * and a title text by id. bind then stores them with the root in an immutable holder. Callers fill
 * the combo list through recyclerCombo and set the title text.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ViewGoodsComboSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCombo;

  @NonNull
  public final TextView tvComboTitle;

  /**
   * Private, so only bind creates holders, and both views are non-null by then.
   */
  private ViewGoodsComboSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCombo, @NonNull TextView tvComboTitle) {
    this.rootView = rootView;
    this.recyclerCombo = recyclerCombo;
    this.tvComboTitle = tvComboTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsComboSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsComboSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_goods_combo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsComboSelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // recycler_combo is checked first. If both views are missing, the error names
      // recycler_combo.
      id = R.id.recycler_combo;
      RecyclerView recyclerCombo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewGoodsComboSelectBinding((ConstraintLayout) rootView, recyclerCombo,
          tvComboTitle);
    }
    // Only a break reaches this line, so id is the missing view's id. A missing tv_combo_title
    // gives a message ending in id/tv_combo_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
