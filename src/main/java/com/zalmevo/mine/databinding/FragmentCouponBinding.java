/*
 * Binds a LinearLayout holding a CustomRadioGroup, an rb_all text, a RecyclerView and an included
 * coupon empty-state layout. inflate builds the tree from R.layout.fragment_coupon and passes it
 * to bind. bind resolves the included view first and wraps it with CouponEmptyLayoutBinding.bind,
 * then checks crg, rb_all and rv in turn. It constructs the binding only when every step succeeds,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CustomRadioGroup;
import com.zalmevo.mine.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponEmptyLayoutBinding couponEmptyLayout;

  @NonNull
  public final CustomRadioGroup crg;

  @NonNull
  public final TextView rbAll;

  @NonNull
  public final RecyclerView rv;

  private FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CouponEmptyLayoutBinding couponEmptyLayout, @NonNull CustomRadioGroup crg,
      @NonNull TextView rbAll, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.couponEmptyLayout = couponEmptyLayout;
    this.crg = crg;
    this.rbAll = rbAll;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run as coupon_empty_layout, crg, rb_all, rv. If both crg and rv are absent, the
    // message names crg.
    missingId: {
      id = R.id.coupon_empty_layout;
      View couponEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyLayout == null) {
        break missingId;
      }
      // A failure inside the empty-state layout, such as a missing iv_empty, escapes from this
      // call with the inner id in its message, before crg is looked up.
      CouponEmptyLayoutBinding bindcouponEmptyLayout = CouponEmptyLayoutBinding.bind(couponEmptyLayout);

      id = R.id.crg;
      CustomRadioGroup crg = ViewBindings.findChildViewById(rootView, id);
      if (crg == null) {
        break missingId;
      }

      id = R.id.rb_all;
      TextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException only after all four lookups succeeded.
      return new FragmentCouponBinding((LinearLayout) rootView, bindcouponEmptyLayout, crg, rbAll,
          rv);
    }
    // The missing id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
