/*
 * Maps the views of the module_settlement_order layout to typed, final fields. Control runs from
 * either inflate overload into bind. bind looks up each required child in declaration order and
 * stops at the first one that is missing. Only when all are present does it pass them to the
 * private constructor. The binding keeps no state beyond these references, and getRoot always
 * returns the same LinearLayout.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

/**
 * Creation goes only through bind, so a binding never exists with some of its views unresolved.
 */
public final class ModuleSettlementOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1Or3;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderPhone;

  @NonNull
  public final ConstraintLayout clOrderTime;

  @NonNull
  public final ImageView ivLocate;

  /**
   * radioGroup, rbTangShi and rbZiTi are each looked up by their own IDs under the root. bind does
   * not check that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbTangShi;

  @NonNull
  public final RadioButton rbZiTi;

  /**
   * Typed as RelativeLayout; bind assigns the view found under rl_switch to that type, so a
   * different element class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvDeliverFeeTag;

  @NonNull
  public final TextView tvDeliverInfo;

  @NonNull
  public final TextView tvLocateDetail;

  @NonNull
  public final TextView tvLocateTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvTangShi;

  @NonNull
  public final TextView tvWaiMai;

  @NonNull
  public final View vLine;

  private ModuleSettlementOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1Or3, @NonNull ConstraintLayout clContract,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clOrderPhone,
      @NonNull ConstraintLayout clOrderTime, @NonNull ImageView ivLocate,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbTangShi, @NonNull RadioButton rbZiTi,
      @NonNull RelativeLayout rlSwitch, @NonNull TextView tvDeliverFeeTag,
      @NonNull TextView tvDeliverInfo, @NonNull TextView tvLocateDetail,
      @NonNull TextView tvLocateTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvSubscribeTime, @NonNull TextView tvTangShi, @NonNull TextView tvWaiMai,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl1Or3 = cl1Or3;
    this.clContract = clContract;
    this.clOrder = clOrder;
    this.clOrderPhone = clOrderPhone;
    this.clOrderTime = clOrderTime;
    this.ivLocate = ivLocate;
    this.radioGroup = radioGroup;
    this.rbTangShi = rbTangShi;
    this.rbZiTi = rbZiTi;
    this.rlSwitch = rlSwitch;
    this.tvDeliverFeeTag = tvDeliverFeeTag;
    this.tvDeliverInfo = tvDeliverInfo;
    this.tvLocateDetail = tvLocateDetail;
    this.tvLocateTitle = tvLocateTitle;
    this.tvPhone = tvPhone;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvTangShi = tvTangShi;
    this.tvWaiMai = tvWaiMai;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root. The parent only
   * supplies layout params unless attachToParent is true, in which case addView needs a non-null
   * parent.
   */
  @NonNull
  public static ModuleSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_settlement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is assigned before each search, a break leaves it holding the ID that failed.
   * Example: if the first six views are found but radioGroup is not, id equals R.id.radioGroup.
   * The message then ends with that ID's entry name, radioGroup, and none of the later twelve
   * lookups run.
   */
  @NonNull
  public static ModuleSettlementOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // break exits this labeled block past the return inside it, so execution reaches the throw
    // only after a failed lookup.
    missingId: {
      id = R.id.cl_1_or_3;
      ConstraintLayout cl1Or3 = ViewBindings.findChildViewById(rootView, id);
      if (cl1Or3 == null) {
        break missingId;
      }

      id = R.id.cl_contract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_phone;
      ConstraintLayout clOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPhone == null) {
        break missingId;
      }

      id = R.id.cl_order_time;
      ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      // This ID's entry name is radioGroup, which is also the text a missing-view error would show
      // for it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_tang_shi;
      RadioButton rbTangShi = ViewBindings.findChildViewById(rootView, id);
      if (rbTangShi == null) {
        break missingId;
      }

      id = R.id.rb_zi_ti;
      RadioButton rbZiTi = ViewBindings.findChildViewById(rootView, id);
      if (rbZiTi == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_deliver_fee_tag;
      TextView tvDeliverFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFeeTag == null) {
        break missingId;
      }

      id = R.id.tv_deliver_info;
      TextView tvDeliverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverInfo == null) {
        break missingId;
      }

      id = R.id.tv_locate_detail;
      TextView tvLocateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateDetail == null) {
        break missingId;
      }

      id = R.id.tv_locate_title;
      TextView tvLocateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tv_tang_shi;
      TextView tvTangShi = ViewBindings.findChildViewById(rootView, id);
      if (tvTangShi == null) {
        break missingId;
      }

      id = R.id.tv_wai_mai;
      TextView tvWaiMai = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiMai == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast happens only after all nineteen lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ModuleSettlementOrderBinding((LinearLayout) rootView, cl1Or3, clContract, clOrder,
          clOrderPhone, clOrderTime, ivLocate, radioGroup, rbTangShi, rbZiTi, rlSwitch,
          tvDeliverFeeTag, tvDeliverInfo, tvLocateDetail, tvLocateTitle, tvPhone, tvSubscribeTime,
          tvTangShi, tvWaiMai, vLine);
    }
    // getResourceName expands the ID left in id into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces while the binding is being built, before any caller can read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
