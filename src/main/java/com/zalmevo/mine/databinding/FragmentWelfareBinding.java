/*
 * Gives typed access to the views of the fragment_welfare layout, whose root is a
 * ConstraintLayout. Inflating passes the root to bind, which finds each required child id in a
 * fixed order. bind also wraps the coupon_empty_layout and wow_card_discount children in their own
 * bindings and returns one holder whose references stay fixed. The first id not found below the
 * root stops binding and raises a NullPointerException with that id's resource name.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.mine.R;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Binding of the layout included at coupon_empty_layout, made by CouponEmptyLayoutBinding.bind
   * from the found child.
   */
  @NonNull
  public final CouponEmptyLayoutBinding couponEmptyLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeadDesc;

  @NonNull
  public final LinearLayout llOpenClose;

  @NonNull
  public final RecyclerView rvCan;

  @NonNull
  public final RecyclerView rvUncan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final LoadLayout vEmpty;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Binding of the layout included at wow_card_discount, created from that child by
   * MiLayoutWowCardDiscountBinding.bind.
   */
  @NonNull
  public final MiLayoutWowCardDiscountBinding wowCardDiscount;

  /**
   * Private; bind is the only caller and reaches it only after every lookup succeeded, so no field
   * holds null.
   */
  private FragmentWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull CouponEmptyLayoutBinding couponEmptyLayout, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeadDesc,
      @NonNull LinearLayout llOpenClose, @NonNull RecyclerView rvCan, @NonNull RecyclerView rvUncan,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLiveDesc,
      @NonNull LoadLayout vEmpty, @NonNull ViewPager2 vp,
      @NonNull MiLayoutWowCardDiscountBinding wowCardDiscount) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.couponEmptyLayout = couponEmptyLayout;
    this.indicator = indicator;
    this.llCoupon = llCoupon;
    this.llDeadDesc = llDeadDesc;
    this.llOpenClose = llOpenClose;
    this.rvCan = rvCan;
    this.rvUncan = rvUncan;
    this.scrollView = scrollView;
    this.tvLiveDesc = tvLiveDesc;
    this.vEmpty = vEmpty;
    this.vp = vp;
    this.wowCardDiscount = wowCardDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Look up every required child; break out with the id of the first one that is missing.
    int id;
    // Lookups run from arrow_img to wow_card_discount. id is updated before each one, so a break
    // leaves it on the missing child and later ids are never tried.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.coupon_empty_layout;
      View couponEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so CouponEmptyLayoutBinding.bind
      // is never handed null from here.
      CouponEmptyLayoutBinding binding_couponEmptyLayout = CouponEmptyLayoutBinding.bind(couponEmptyLayout);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_dead_desc;
      LinearLayout llDeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDeadDesc == null) {
        break missingId;
      }

      id = R.id.ll_open_close;
      LinearLayout llOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (llOpenClose == null) {
        break missingId;
      }

      id = R.id.rv_can;
      RecyclerView rvCan = ViewBindings.findChildViewById(rootView, id);
      if (rvCan == null) {
        break missingId;
      }

      id = R.id.rv_uncan;
      RecyclerView rvUncan = ViewBindings.findChildViewById(rootView, id);
      if (rvUncan == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is found like any other child. A scroll_view id placed on the root itself
      // would not match, because the search covers only views below rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wow_card_discount;
      View wowCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (wowCardDiscount == null) {
        break missingId;
      }
      MiLayoutWowCardDiscountBinding binding_wowCardDiscount = MiLayoutWowCardDiscountBinding.bind(wowCardDiscount);

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, arrowImg,
          binding_couponEmptyLayout, indicator, llCoupon, llDeadDesc, llOpenClose, rvCan, rvUncan,
          scrollView, tvLiveDesc, vEmpty, vp, binding_wowCardDiscount);
    }
    // Resolves the saved id to its full resource name, e.g. one ending in id/indicator when that
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
