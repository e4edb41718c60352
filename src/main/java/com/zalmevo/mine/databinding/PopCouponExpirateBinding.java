/*
 * Wraps the LinearLayout inflated from pop_coupon_expirate with its close image, a second image, a
 * RecyclerView and the coupon-name text, so callers reach them as fields instead of looking them
 * up. Either inflate overload ends in bind, which resolves every child once. getRoot then hands
 * back that same root.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class PopCouponExpirateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivImg;

  public final RecyclerView rvExpire;

  public final TextView tvCouponName;

  private PopCouponExpirateBinding(LinearLayout rootView, ImageView ivClose,
      ImageView ivImg, RecyclerView rvExpire, TextView tvCouponName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rvExpire = rvExpire;
    this.tvCouponName = tvCouponName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopCouponExpirateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopCouponExpirateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the layout root itself, then
    // attaches by hand. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.pop_coupon_expirate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopCouponExpirateBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and each one stores its id before searching. After a
    // break, id therefore names the view that failed: if both iv_img and tv_coupon_name are
    // absent, iv_img is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_expire;
      RecyclerView rvExpire = ViewBindings.findChildViewById(rootView, id);
      if (rvExpire == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new PopCouponExpirateBinding((LinearLayout) rootView, ivClose, ivImg, rvExpire,
          tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
