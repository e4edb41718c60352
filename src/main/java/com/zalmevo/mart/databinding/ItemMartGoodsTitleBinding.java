/*
 * Binds the item_mart_goods_title layout, whose entire content is a single TextView. That view
 * serves both as the root and as tvGoodsHeader.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ItemMartGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoodsHeader;

  private ItemMartGoodsTitleBinding(@NonNull TextView rootView, @NonNull TextView tvGoodsHeader) {
    this.rootView = rootView;
    this.tvGoodsHeader = tvGoodsHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mart_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartGoodsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the header; a root that is not a TextView
    // throws ClassCastException here.
    TextView tvGoodsHeader = (TextView) rootView;

    // The same view is passed twice, so getRoot() and tvGoodsHeader refer to one object.
    return new ItemMartGoodsTitleBinding(tvGoodsHeader, tvGoodsHeader);
  }
}
