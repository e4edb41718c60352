/*
 * Binds the item_goods_desc layout, whose root is itself a single ImageView, so the binding holds
 * that one view twice: as the private root and as the public ivDesc. bind only null-checks and
 * casts the root and does no id lookup.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.mart.R;

public final class ItemGoodsDescBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivDesc;

  private ItemGoodsDescBinding(ImageView rootView, ImageView ivDesc) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemGoodsDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsDescBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a root that is not an ImageView throws
    // ClassCastException.
    ImageView iv_desc = (ImageView) rootView;

    return new ItemGoodsDescBinding((ImageView) rootView, iv_desc);
  }
}
