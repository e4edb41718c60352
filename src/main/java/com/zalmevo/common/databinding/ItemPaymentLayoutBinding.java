/*
 * Gives typed access to the views of the item_payment_layout resource. Both inflate overloads
 * build the view tree and pass its root to bind, which finds four child views by id and throws on
 * the first one that is absent. The constructor is private and is called only from bind, so every
 * field of an instance is non-null.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class ItemPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecommend;

  private ItemPaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDesc,
      @NonNull ImageView ivOk, @NonNull TextView tvDesc, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivOk = ivOk;
    this.tvDesc = tvDesc;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent still supplies layout params
    // while attaching stays optional; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The checks run iv_desc, iv_ok, tv_desc, tv_recommend; when iv_ok and tv_desc are both
    // absent, the error names iv_ok.
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemPaymentLayoutBinding((LinearLayout) rootView, ivDesc, ivOk, tvDesc,
          tvRecommend);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_recommend gives a
    // message ending in id/tv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
