/*
 * Binds the popup_select_store layout. inflate creates the view tree and passes the root to bind.
 * bind finds a RecyclerView and three text views by id and keeps them with the root in a holder
 * whose fields never change. This layout has no close image among its required views, so bind does
 * not look for one.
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

public final class PopupSelectStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private. Holders come only from bind, so all four views are non-null.
   */
  private PopupSelectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEnsure,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEnsure = tvEnsure;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. Adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching goes through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectStoreBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // The order of the checks sets which id is reported. A missing recycler_view is named even
      // if the text views are missing too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another type.
      return new PopupSelectStoreBinding((ConstraintLayout) rootView, recyclerView, tvEnsure,
          tvPopupDesc, tvPopupTitle);
    }
    // id holds the failing lookup. A missing tv_popup_desc, for instance, gives a message ending
    // in id/tv_popup_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
