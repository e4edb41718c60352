/*
 * Inflates or wraps the view_sku_select_list layout and keeps references to its RecyclerView and
 * group title TextView. Both inflate overloads delegate to bind. bind finds recycler_sku and then
 * tv_group_title, and throws a NullPointerException naming the first id that is absent.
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

/**
 * Shares the recycler_sku id with ViewSkuSelectBinding but reads a different layout and pairs the
 * list with a title rather than a container.
 */
public final class ViewSkuSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSku;

  @NonNull
  public final TextView tvGroupTitle;

  private ViewSkuSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSku, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.recyclerSku = recyclerSku;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sku_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuSelectListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Looked up first, so with both children absent the error reports recycler_sku.
      id = R.id.recycler_sku;
      RecyclerView recyclerSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSku == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found; another root type
      // throws ClassCastException.
      return new ViewSkuSelectListBinding((ConstraintLayout) rootView, recyclerSku, tvGroupTitle);
    }
    // id keeps the failed step's value, for example tv_group_title when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
