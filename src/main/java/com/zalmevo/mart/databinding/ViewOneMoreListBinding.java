/*
 * Inflates or wraps the view_one_more_list layout and keeps typed references to its root, a
 * RecyclerView and two TextViews. Both inflate overloads produce a view tree and delegate to bind.
 * bind looks up the three children in a fixed order and throws on the first one it cannot find.
 * Otherwise it returns an instance whose final fields point into that one tree.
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
 * Unlike the card variant, this binding has no cl_list child; only three ids are required.
 */
public final class ViewOneMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final TextView tvOneMoreTitle;

  @NonNull
  public final TextView tvSelect;

  private ViewOneMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMore, @NonNull TextView tvOneMoreTitle,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.recyclerMore = recyclerMore;
    this.tvOneMoreTitle = tvOneMoreTitle;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams because attaching is forced off; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_one_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneMoreListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides the error text: with both recycler_more and tv_select absent, only
      // recycler_more is reported.
      id = R.id.recycler_more;
      RecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      id = R.id.tv_one_more_title;
      TextView tvOneMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException here.
      return new ViewOneMoreListBinding((ConstraintLayout) rootView, recyclerMore, tvOneMoreTitle,
          tvSelect);
    }
    // id keeps the value from the failed step, so getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
