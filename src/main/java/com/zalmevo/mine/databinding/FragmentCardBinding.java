/*
 * Binds a LinearLayout that holds a RecyclerView and an included coupon empty-state layout.
 * inflate builds the tree from R.layout.fragment_card and passes it to bind. bind first resolves
 * the included view and wraps it with CouponEmptyLayoutBinding.bind, then looks up rv, and builds
 * the object only if both steps succeed.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included empty-state layout, so its views are reached as
   * couponEmptyLayout.ivEmpty and so on.
   */
  @NonNull
  public final CouponEmptyLayoutBinding couponEmptyLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentCardBinding(@NonNull LinearLayout rootView,
      @NonNull CouponEmptyLayoutBinding couponEmptyLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.couponEmptyLayout = couponEmptyLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_empty_layout;
      View couponEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyLayout == null) {
        break missingId;
      }
      // The nested bind needs the included view to be a RelativeLayout with btn_back_main,
      // iv_empty and tv_desc. Its exceptions pass straight out, so a missing tv_desc is reported
      // as tv_desc rather than coupon_empty_layout, and rv is never checked.
      CouponEmptyLayoutBinding bindcouponEmptyLayout = CouponEmptyLayoutBinding.bind(couponEmptyLayout);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCardBinding((LinearLayout) rootView, bindcouponEmptyLayout, rv);
    }
    // At this point id holds whichever of coupon_empty_layout or rv was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
