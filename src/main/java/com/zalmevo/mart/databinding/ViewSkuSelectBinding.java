/*
 * Inflates or wraps the view_sku_select layout and holds references to a LinearLayout container
 * and a RecyclerView. Both inflate overloads delegate to bind. bind resolves ll_sku_feed_way and
 * then recycler_sku, and throws a NullPointerException naming the first child it cannot find.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

/**
 * Instances come only from bind because the constructor is private; the final fields point into
 * one inflated tree.
 */
public final class ViewSkuSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSkuFeedWay;

  @NonNull
  public final RecyclerView recyclerSku;

  private ViewSkuSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSkuFeedWay, @NonNull RecyclerView recyclerSku) {
    this.rootView = rootView;
    this.llSkuFeedWay = llSkuFeedWay;
    this.recyclerSku = recyclerSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If this container is missing, recycler_sku is never checked, so only ll_sku_feed_way
      // appears in the error.
      id = R.id.ll_sku_feed_way;
      LinearLayout llSkuFeedWay = ViewBindings.findChildViewById(rootView, id);
      if (llSkuFeedWay == null) {
        break missingId;
      }

      id = R.id.recycler_sku;
      RecyclerView recyclerSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSku == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException.
      return new ViewSkuSelectBinding((ConstraintLayout) rootView, llSkuFeedWay, recyclerSku);
    }
    // id is whichever lookup failed, resolved to a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
