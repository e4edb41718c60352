/*
 * Wraps an inflated or_od_order_meal_taking_info layout, whose root is a LinearLayout, and keeps
 * direct references to its four TextView children. Both inflate overloads pass their result to
 * bind, which looks up each child id in a fixed order and builds the instance only when all four
 * are present. If a child is absent, bind throws a NullPointerException naming that id rather than
 * returning a partial object.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrOdOrderMealTakingInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes this a LinearLayout, so a layout with a different
   * top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderMealTakingInfoTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderMode;

  @NonNull
  public final TextView tvTakeTime;

  private OrOdOrderMealTakingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderMealTakingInfoTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvOrderMode, @NonNull TextView tvTakeTime) {
    this.rootView = rootView;
    this.orderMealTakingInfoTitle = orderMealTakingInfoTitle;
    this.tvMobile = tvMobile;
    this.tvOrderMode = tvOrderMode;
    this.tvTakeTime = tvTakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrOdOrderMealTakingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOdOrderMealTakingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attaching is
    // done by hand below, so a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.or_od_order_meal_taking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOdOrderMealTakingInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, a missing tv_mobile leaves id equal to R.id.tv_mobile for the message
    // below.
    missingId: {
      id = R.id.order_meal_taking_info_title;
      TextView orderMealTakingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderMealTakingInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_mode;
      TextView tvOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      return new OrOdOrderMealTakingInfoBinding((LinearLayout) rootView, orderMealTakingInfoTitle,
          tvMobile, tvOrderMode, tvTakeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
