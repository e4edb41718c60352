/*
 * Binds the LinearLayout inflated from activity_advertisement_buy and exposes its one ImageView,
 * ivBuy, as a field. The inflate overloads create the root, and bind checks it and builds the
 * holder.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class ActivityAdvertisementBuyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBuy;

  private ActivityAdvertisementBuyBinding(LinearLayout rootView,
      ImageView ivBuy) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAdvertisementBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdvertisementBuyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent, so the layout root is built without
    // parent layout params and the caller attaches it.
    View root = inflater.inflate(R.layout.activity_advertisement_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdvertisementBuyBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      return new ActivityAdvertisementBuyBinding((LinearLayout) rootView, ivBuy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/iv_buy, so
    // the message names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
