/*
 * Binds the fragment_settlement_tangshi layout to a holder object with one public final field per
 * required child view, so callers reach views without their own id lookups. Control goes one way:
 * either inflate overload inflates the layout and hands its root to bind, and bind finds every
 * child by id and passes them all to the private constructor. bind returns an instance only if
 * every lookup succeeds, so a caller never sees a partly filled binding. If any view is missing,
 * bind throws an exception that names the missing id instead of returning.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.common.widget.MaxLengthEditText;
import com.zalmevo.common.widget.ToggleButton;
import com.zalmevo.order.R;

/**
 * Instances come only from bind. Every field is final and set once, so a binding keeps pointing at
 * the same views for its whole life.
 */
public final class FragmentSettlementTangshiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the exact view passed to bind, cast to
   * RelativeLayout, so bind needs a root of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl1;

  @NonNull
  public final ConstraintLayout clSelectStore;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final DefaultTopTitleBar dttb;

  /**
   * A plain platform EditText. Nothing in this class limits or checks what can be typed into it.
   */
  @NonNull
  public final EditText etCoinCount;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as the common module's MaxLengthEditText, and bind looks it up with the same type. A
   * layout element of another class under this id fails the cast in bind, not here.
   */
  @NonNull
  public final MaxLengthEditText etRemark;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llSelectPayment;

  /**
   * The group is bound next to its two buttons below, so callers can read the checked id from the
   * group or toggle each button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAudit001;

  @NonNull
  public final RadioButton rbAudit002;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Only the reference is bound here. This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final ToggleButton tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAllActualPrice;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllUse;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLocDetail;

  @NonNull
  public final TextView tvLocDistance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvShoppingBagCount;

  /**
   * Declared as View even though its name follows the TextView fields. bind looks it up with the
   * same type, so changing one means changing the other.
   */
  @NonNull
  public final View tvStatusbar;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, and called only at the end of bind after every lookup has returned non-null, so no
   * field can end up null. The argument order must match that call exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentSettlementTangshiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cl1, @NonNull ConstraintLayout clSelectStore, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull DefaultTopTitleBar dttb, @NonNull EditText etCoinCount, @NonNull EditText etPhone,
      @NonNull MaxLengthEditText etRemark, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView ivPay, @NonNull LinearLayout llSelectPayment,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAudit001,
      @NonNull RadioButton rbAudit002, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RecyclerView rvOrders, @NonNull NestedScrollView sv, @NonNull ToggleButton tb,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv4,
      @NonNull TextView tvAllActualPrice, @NonNull TextView tvAllPrice, @NonNull TextView tvAllUse,
      @NonNull TextView tvCoinDesc, @NonNull TextView tvGoPay, @NonNull TextView tvIntegral,
      @NonNull TextView tvInvoice, @NonNull TextView tvLoc, @NonNull TextView tvLocDetail,
      @NonNull TextView tvLocDistance, @NonNull TextView tvPay, @NonNull TextView tvReducePrice,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvShoppingBagCount,
      @NonNull View tvStatusbar, @NonNull TextView tvSubscribeTime, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    // References are stored as given. The views still belong to the inflated hierarchy, and this
    // object only points at them.
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clSelectStore = clSelectStore;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.dttb = dttb;
    this.etCoinCount = etCoinCount;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivPay = ivPay;
    this.llSelectPayment = llSelectPayment;
    this.radioGroup = radioGroup;
    this.rbAudit001 = rbAudit001;
    this.rbAudit002 = rbAudit002;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvOrders = rvOrders;
    this.sv = sv;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tvAllActualPrice = tvAllActualPrice;
    this.tvAllPrice = tvAllPrice;
    this.tvAllUse = tvAllUse;
    this.tvCoinDesc = tvCoinDesc;
    this.tvGoPay = tvGoPay;
    this.tvIntegral = tvIntegral;
    this.tvInvoice = tvInvoice;
    this.tvLoc = tvLoc;
    this.tvLocDetail = tvLocDetail;
    this.tvLocDistance = tvLocDistance;
    this.tvPay = tvPay;
    this.tvReducePrice = tvReducePrice;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvShoppingBagCount = tvShoppingBagCount;
    this.tvStatusbar = tvStatusbar;
    this.tvSubscribeTime = tvSubscribeTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same object that was passed to bind, already typed as RelativeLayout, so callers
   * need no cast to use it as a fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is then inflated with no parent, so layout parameters
   * that need a parent are not applied, and the view is left unattached.
   */
  @NonNull
  public static FragmentSettlementTangshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementTangshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater would return the parent rather than the inflated layout, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.fragment_settlement_tangshi, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has already been added. If a required id is missing, the exception
    // is thrown while the inflated layout stays attached to the parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is missing. For
   * example, if every view before tv_go_pay is found but tv_go_pay is not, no later lookup runs
   * and the error names tv_go_pay.
   */
  @NonNull
  public static FragmentSettlementTangshiBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path after the labeled block knows
    // which id was not found.
    int id;
    // Every failed check breaks out of this labeled block to the exception code below it. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.cl1;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The result is cast to the local variable's type, so a view of the wrong class
      // throws ClassCastException here instead of the missing-id error.
      RelativeLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_select_store;
      ConstraintLayout clSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (clSelectStore == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.dttb;
      DefaultTopTitleBar dttb = ViewBindings.findChildViewById(rootView, id);
      if (dttb == null) {
        break missingId;
      }

      id = R.id.et_coin_count;
      EditText etCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (etCoinCount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      MaxLengthEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_select_payment;
      LinearLayout llSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayment == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores. The lookup still works, because R
      // field names mirror the id exactly as written in the layout.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_audit001;
      RadioButton rbAudit001 = ViewBindings.findChildViewById(rootView, id);
      if (rbAudit001 == null) {
        break missingId;
      }

      id = R.id.rb_audit002;
      RadioButton rbAudit002 = ViewBindings.findChildViewById(rootView, id);
      if (rbAudit002 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The lookup type is the ToggleButton imported from the common widget module, not
      // android.widget.ToggleButton. A platform toggle button under this id would fail the cast.
      id = R.id.tb;
      ToggleButton tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_all_actual_price;
      TextView tvAllActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_use;
      TextView tvAllUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUse == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_loc_detail;
      TextView tvLocDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDetail == null) {
        break missingId;
      }

      id = R.id.tv_loc_distance;
      TextView tvLocDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDistance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_shopping_bag_count;
      TextView tvShoppingBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingBagCount == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class under this id passes. Only a missing id
      // stops the bind.
      id = R.id.tv_statusbar;
      View tvStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusbar == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      // The view1 to view4 lookups are also typed as View. Like tv_statusbar, they can only fail
      // for a missing id, never for the wrong class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifty child ids were found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout,
      // but has every child present, throws ClassCastException here rather than the missing-id
      // exception.
      return new FragmentSettlementTangshiBinding((RelativeLayout) rootView, cl1, clSelectStore,
          cv1, cv2, cv3, cv4, dttb, etCoinCount, etPhone, etRemark, iv1, iv2, iv3, iv4, iv5, iv6,
          ivPay, llSelectPayment, radioGroup, rbAudit001, rbAudit002, rl1, rl2, rvOrders, sv, tb,
          tv1, tv2, tv4, tvAllActualPrice, tvAllPrice, tvAllUse, tvCoinDesc, tvGoPay, tvIntegral,
          tvInvoice, tvLoc, tvLocDetail, tvLocDistance, tvPay, tvReducePrice, tvSelectCoupon,
          tvShoppingBagCount, tvStatusbar, tvSubscribeTime, view1, view2, view3, view4);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is an unchecked NullPointerException with a message such as "Missing required
    // view with ID: <package>:id/tv_go_pay". Callers catching only resource exceptions will not
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
