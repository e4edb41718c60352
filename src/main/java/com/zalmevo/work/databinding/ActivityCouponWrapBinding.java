/*
 * Binds the activity_coupon_wrap layout to thirty typed fields, one of which is itself a binding
 * for an included layout rather than a view. inflate builds the tree and defers to bind, which
 * looks up each id in a fixed order and stops at the first miss. If every lookup succeeds, bind
 * builds the instance through the private constructor. The mo_discount child is found as a plain
 * View and bound through LayoutWowCardDiscountBinding.bind before the remaining lookups continue,
 * so this binding and the nested one are created together from one tree. Fields never change after
 * construction, and getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.databinding.LayoutWowCardDiscountBinding;
import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.work.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponWrapBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnSubmit;

  @NonNull
  public final TextView bnUse;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final LinearLayout container;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Changing its visibility applies to
   * every view it references in the layout, so hiding it can hide several fields' views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView ivActive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAllPay;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llRule;

  /**
   * Holds the nested binding for the included layout, not the included View itself; the view found
   * at mo_discount is used only to create it.
   */
  @NonNull
  public final LayoutWowCardDiscountBinding moDiscount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoreCard;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentSub;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRule;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; whatever shows items must
   * attach them after binding.
   */
  @NonNull
  public final RecyclerView usedPay;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Called only from bind. Argument order follows the lookup order in bind, with the nested
   * moDiscount binding in the slot where the mo_discount view was found.
   */
  private ActivityCouponWrapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnSubmit,
      @NonNull TextView bnUse, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clPayment,
      @NonNull LinearLayout container, @NonNull Group group, @NonNull ShapeableImageView ivActive,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivCard, @NonNull ImageView ivFold,
      @NonNull ImageView ivInvoice, @NonNull ImageView ivPayment, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAllPay, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llRule, @NonNull LayoutWowCardDiscountBinding moDiscount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvDiscount, @NonNull TextView tvMoreCard, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentSub,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvRule, @NonNull RecyclerView usedPay,
      @NonNull LoadLayout vEmpty, @NonNull View vLine) {
    this.rootView = rootView;
    this.bnSubmit = bnSubmit;
    this.bnUse = bnUse;
    this.clBottom = clBottom;
    this.clInvoice = clInvoice;
    this.clPayment = clPayment;
    this.container = container;
    this.group = group;
    this.ivActive = ivActive;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivFold = ivFold;
    this.ivInvoice = ivInvoice;
    this.ivPayment = ivPayment;
    this.ivShare = ivShare;
    this.llAllPay = llAllPay;
    this.llPayment = llPayment;
    this.llRule = llRule;
    this.moDiscount = moDiscount;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvMoreCard = tvMoreCard;
    this.tvPageTitle = tvPageTitle;
    this.tvPayment = tvPayment;
    this.tvPaymentSub = tvPaymentSub;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRule = tvRule;
    this.usedPay = usedPay;
    this.vEmpty = vEmpty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, when given, only provides layout parameters.
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_coupon_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWrapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was
    // missing, which the error message then reports.
    int id;
    missingId: {
      // Order matters for reporting: with both bn_submit and v_line absent, the check on bn_submit
      // breaks first and v_line is never searched.
      id = R.id.bn_submit;
      TextView bnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bnSubmit == null) {
        break missingId;
      }

      id = R.id.bn_use;
      TextView bnUse = ViewBindings.findChildViewById(rootView, id);
      if (bnUse == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.cl_payment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ShapeableImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_all_pay;
      LinearLayout llAllPay = ViewBindings.findChildViewById(rootView, id);
      if (llAllPay == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.mo_discount;
      // Looked up as a plain View because it is only handed to the nested binding's bind and is
      // not stored itself.
      View moDiscount = ViewBindings.findChildViewById(rootView, id);
      if (moDiscount == null) {
        break missingId;
      }
      // Binding the included layout here, between the mo_discount check and the refresh_layout
      // check, means any failure inside that call occurs before later ids in this block are
      // searched.
      LayoutWowCardDiscountBinding binding_moDiscount = LayoutWowCardDiscountBinding.bind(moDiscount);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_more_card;
      TextView tvMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCard == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_sub;
      TextView tvPaymentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSub == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.used_pay;
      RecyclerView usedPay = ViewBindings.findChildViewById(rootView, id);
      if (usedPay == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All thirty-one arguments line up by position with the constructor, so adding or reordering
      // a field means changing the fields, the constructor and this call together. The root cast
      // requires the layout's root to be a ConstraintLayout.
      return new ActivityCouponWrapBinding((ConstraintLayout) rootView, bnSubmit, bnUse, clBottom,
          clInvoice, clPayment, container, group, ivActive, ivBack, ivCard, ivFold, ivInvoice,
          ivPayment, ivShare, llAllPay, llPayment, llRule, binding_moDiscount, refreshLayout,
          toolbar, tvDiscount, tvMoreCard, tvPageTitle, tvPayment, tvPaymentSub, tvPaymentTitle,
          tvRule, usedPay, vEmpty, vLine);
    }
    // Reached only by a break from one of the thirty checks. getResourceName turns the stored id
    // into its name; for example, a missing used_pay gives a message ending in that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
