/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SmartRefreshLayout. An inflate overload produces the root and passes it to bind. bind searches
 * below the root for each required id in declaration order and wraps the coupon and member_open
 * children in their own bindings. The refresh layout is taken from the root itself rather than
 * found by id, so rootView and refreshLayout are the same object. Binding stops at the first
 * missing id and throws a NullPointerException naming it.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.HIndicator;
import com.zalmevo.mine.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root the layout was inflated into; refreshLayout refers to this same instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLoginOut;

  /**
   * Binding for the layout included at the coupon id, created by MiMineCouponBinding.bind from
   * that child view.
   */
  @NonNull
  public final MiMineCouponBinding coupon;

  @NonNull
  public final HIndicator hIndicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMemberPic;

  @NonNull
  public final ImageView ivNicknameEdit;

  @NonNull
  public final ImageView ivRed;

  /**
   * Declared as TextView even though its name starts with ll, so callers get TextView methods and
   * not LinearLayout ones; the same holds for llCustomer, llInvestment, llSetting and llTerms.
   */
  @NonNull
  public final TextView llAddress;

  @NonNull
  public final TextView llCustomer;

  @NonNull
  public final TextView llInvestment;

  @NonNull
  public final LinearLayout llMemberRightsContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSetting;

  @NonNull
  public final TextView llTerms;

  /**
   * Binding for the layout included at member_open, built by MiMineMemberOpenLayoutBinding.bind
   * from that child.
   */
  @NonNull
  public final MiMineMemberOpenLayoutBinding memberOpen;

  /**
   * Same object as rootView, exposed under its own name next to getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final RecyclerView rvMemberRights;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvMemberRights;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnRead;

  /**
   * Private, so every instance comes from bind with all its references already resolved and
   * non-null.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clLoginOut,
      @NonNull MiMineCouponBinding coupon, @NonNull HIndicator hIndicator, @NonNull ImageView iv,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMemberPic,
      @NonNull ImageView ivNicknameEdit, @NonNull ImageView ivRed, @NonNull TextView llAddress,
      @NonNull TextView llCustomer, @NonNull TextView llInvestment,
      @NonNull LinearLayout llMemberRightsContainer, @NonNull LinearLayout llRoot,
      @NonNull TextView llSetting, @NonNull TextView llTerms,
      @NonNull MiMineMemberOpenLayoutBinding memberOpen,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMessageCenter,
      @NonNull RecyclerView rvMemberRights, @NonNull Toolbar toolbar, @NonNull TextView tvCent,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginDesc, @NonNull TextView tvMemberRights,
      @NonNull TextView tvNickname, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.banner = banner;
    this.clLogin = clLogin;
    this.clLoginOut = clLoginOut;
    this.coupon = coupon;
    this.hIndicator = hIndicator;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivMemberPic = ivMemberPic;
    this.ivNicknameEdit = ivNicknameEdit;
    this.ivRed = ivRed;
    this.llAddress = llAddress;
    this.llCustomer = llCustomer;
    this.llInvestment = llInvestment;
    this.llMemberRightsContainer = llMemberRightsContainer;
    this.llRoot = llRoot;
    this.llSetting = llSetting;
    this.llTerms = llTerms;
    this.memberOpen = memberOpen;
    this.refreshLayout = refreshLayout;
    this.rlMessageCenter = rlMessageCenter;
    this.rvMemberRights = rvMemberRights;
    this.toolbar = toolbar;
    this.tvCent = tvCent;
    this.tvLogin = tvLogin;
    this.tvLoginDesc = tvLoginDesc;
    this.tvMemberRights = tvMemberRights;
    this.tvNickname = tvNickname;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root with its SmartRefreshLayout type, so callers can use its refresh methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up every required child; break out with the id of the first one that is missing.
    int id;
    // The lookups run in a fixed order, banner first and tv_un_read last. If several views are
    // absent, only the first in that order is reported, because id holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. An id attached to a view of a different class fails with ClassCastException at
      // this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_login_out;
      ConstraintLayout clLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (clLoginOut == null) {
        break missingId;
      }

      id = R.id.coupon;
      View coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }
      // Reached only after coupon is found; the child view becomes the root passed to
      // MiMineCouponBinding.bind.
      MiMineCouponBinding binding_coupon = MiMineCouponBinding.bind(coupon);

      id = R.id.hIndicator;
      HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_pic;
      ImageView ivMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPic == null) {
        break missingId;
      }

      id = R.id.iv_nickname_edit;
      ImageView ivNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameEdit == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ll_address;
      TextView llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      TextView llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_investment;
      TextView llInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llInvestment == null) {
        break missingId;
      }

      id = R.id.ll_member_rights_container;
      LinearLayout llMemberRightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMemberRightsContainer == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      TextView llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      TextView llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.member_open;
      View memberOpen = ViewBindings.findChildViewById(rootView, id);
      if (memberOpen == null) {
        break missingId;
      }
      // Reached only after member_open is found; that child is the root handed to
      // MiMineMemberOpenLayoutBinding.bind.
      MiMineMemberOpenLayoutBinding binding_memberOpen = MiMineMemberOpenLayoutBinding.bind(memberOpen);

      // Not looked up by id, since findChildViewById only searches below rootView. Casting the
      // root makes refreshLayout the root itself, and a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_message_center;
      RelativeLayout rlMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      id = R.id.rv_member_rights;
      RecyclerView rvMemberRights = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRights == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cent;
      TextView tvCent = ViewBindings.findChildViewById(rootView, id);
      if (tvCent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_rights;
      TextView tvMemberRights = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRights == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the cast for refreshLayout has
      // already succeeded on the same object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, banner, clLogin, clLoginOut,
          binding_coupon, hIndicator, iv, ivAvatar, ivMemberPic, ivNicknameEdit, ivRed, llAddress,
          llCustomer, llInvestment, llMemberRightsContainer, llRoot, llSetting, llTerms,
          binding_memberOpen, refreshLayout, rlMessageCenter, rvMemberRights, toolbar, tvCent,
          tvLogin, tvLoginDesc, tvMemberRights, tvNickname, tvUnRead);
    }
    // Converts the saved id of the missing view into its resource name for the message, e.g. one
    // ending in id/tv_un_read when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required id fails as soon as it is bound, not later
    // when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
