/*
 * Maps the views of the module_settlement_pay layout to typed, final fields. Callers use either
 * inflate overload, which both delegate to bind, or call bind directly on an inflated view. bind
 * verifies each required child in turn and constructs the binding only when every one exists.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.SwitchView;
import com.zalmevo.order.R;

/**
 * Only bind can create instances, since the constructor is private, so all fields refer to views
 * under one root.
 */
public final class ModuleSettlementPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clTableware;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSupportInvoice;

  @NonNull
  public final TextView tvTableware;

  /**
   * bind assigns the view found under v_tableware to a SwitchView variable, so another element
   * class there fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchView vTableware;

  private ModuleSettlementPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clTableware,
      @NonNull EditText etRemark, @NonNull ImageView ivPay, @NonNull ImageView ivRemark,
      @NonNull TextView tv4, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvSupportInvoice, @NonNull TextView tvTableware,
      @NonNull SwitchView vTableware) {
    this.rootView = rootView;
    this.clPayment = clPayment;
    this.clTableware = clTableware;
    this.etRemark = etRemark;
    this.ivPay = ivPay;
    this.ivRemark = ivRemark;
    this.tv4 = tv4;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvSupportInvoice = tvSupportInvoice;
    this.tvTableware = tvTableware;
    this.vTableware = vTableware;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettlementPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved and the caller is
    // responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself. Attaching is left to
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ModuleSettlementPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_settlement_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the ID of the current lookup, so after a break it identifies the missing view.
   * Example: if cl_payment, cl_tableware, et_remark, iv_pay and iv_remark are found but tv4 is
   * not, the error names tv4 and the five found views are dropped.
   */
  @NonNull
  public static ModuleSettlementPayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_payment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.cl_tableware;
      ConstraintLayout clTableware = ViewBindings.findChildViewById(rootView, id);
      if (clTableware == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_support_invoice;
      TextView tvSupportInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportInvoice == null) {
        break missingId;
      }

      id = R.id.tv_tableware;
      TextView tvTableware = ViewBindings.findChildViewById(rootView, id);
      if (tvTableware == null) {
        break missingId;
      }

      id = R.id.v_tableware;
      SwitchView vTableware = ViewBindings.findChildViewById(rootView, id);
      if (vTableware == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ModuleSettlementPayBinding((LinearLayout) rootView, clPayment, clTableware,
          etRemark, ivPay, ivRemark, tv4, tvPay, tvPayType, tvSupportInvoice, tvTableware,
          vTableware);
    }
    // Resolves the ID left in id by the failed step to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
