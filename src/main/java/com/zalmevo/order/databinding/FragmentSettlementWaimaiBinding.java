/*
 * Binds the fragment_settlement_waimai layout to typed, non-null references to its root
 * RelativeLayout and to each child view the fields name, so callers reach views through fields
 * instead of repeated ID lookups. The inflate overloads build the view tree from the layout and
 * hand its root to bind. bind looks up every child by resource ID and throws on the first one it
 * cannot find; otherwise it passes them all to the private constructor. The resulting object holds
 * only final view references and returns the root through getRoot.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.common.widget.MaxLengthEditText;
import com.zalmevo.common.widget.ToggleButton;
import com.zalmevo.order.R;

/**
 * Instances come only from bind, because the constructor is private, and every reference is fixed
 * when the object is created, so one binding always points at one inflated tree.
 */
public final class FragmentSettlementWaimaiBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl1;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  /**
   * The child under R.id.dttb must be a DefaultTopTitleBar or a subclass; a view of any other
   * class makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DefaultTopTitleBar dttb;

  /**
   * Declared as a plain EditText, so any EditText subclass placed under R.id.et_coin_count binds
   * here.
   */
  @NonNull
  public final EditText etCoinCount;

  /**
   * Unlike etCoinCount, this one requires the layout to declare a MaxLengthEditText or a subclass
   * under R.id.et_remark.
   */
  @NonNull
  public final MaxLengthEditText etRemark;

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
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectPayment;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView sv;

  /**
   * This is the ToggleButton from com.zalmevo.common.widget, not android.widget.ToggleButton, and
   * the layout must use the same class.
   */
  @NonNull
  public final ToggleButton tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvShoppingBagCount;

  @NonNull
  public final TextView tvTableware;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Arguments are positional, and there are 17 TextView and 7 ImageView parameters, so swapping
   * two arguments of the same type still compiles but silently binds the wrong views; keep this
   * order and the call in bind in step.
   */
  private FragmentSettlementWaimaiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cl1,
      @NonNull CardView cv1, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull DefaultTopTitleBar dttb, @NonNull EditText etCoinCount,
      @NonNull MaxLengthEditText etRemark, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView ivGo, @NonNull ImageView ivPay, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llSelectAddress, @NonNull LinearLayout llSelectPayment,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RecyclerView rvOrders,
      @NonNull NestedScrollView sv, @NonNull ToggleButton tb, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAllActualPrice, @NonNull TextView tvAllPrice, @NonNull TextView tvAllUse,
      @NonNull TextView tvCoinDesc, @NonNull TextView tvGoPay, @NonNull TextView tvIntegral,
      @NonNull TextView tvInvoice, @NonNull TextView tvLoc, @NonNull TextView tvLocDetail,
      @NonNull TextView tvPay, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvShoppingBagCount, @NonNull TextView tvTableware, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Stores each reference without checks; non-null values are guaranteed only by the lookups in
    // bind, which never call this constructor with a missing view.
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cv1 = cv1;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.dttb = dttb;
    this.etCoinCount = etCoinCount;
    this.etRemark = etRemark;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivGo = ivGo;
    this.ivPay = ivPay;
    this.ll2 = ll2;
    this.llSelectAddress = llSelectAddress;
    this.llSelectPayment = llSelectPayment;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvOrders = rvOrders;
    this.sv = sv;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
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
    this.tvPay = tvPay;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvShoppingBagCount = tvShoppingBagCount;
    this.tvTableware = tvTableware;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored instance with no new lookup; the return type is narrowed from View to
    // RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettlementWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not added to any view hierarchy; the caller must attach it,
    // for example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it; when
   * non-null but not attaching, parent only lets the inflater build layout params for the root.
   */
  @NonNull
  public static FragmentSettlementWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: LayoutInflater.inflate with attach set to true returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settlement_waimai, parent, false);
    if (attachToParent) {
      // Attaches before bind runs; bind still searches only the new root's subtree, not the rest
      // of the parent.
      parent.addView(root);
    }
    // Throws from bind if the layout lacks any required ID, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required ID below it, normally the root of
   * this layout; the result is never null, because a missing child raises an exception instead.
   */
  @NonNull
  public static FragmentSettlementWaimaiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its ID.
    int id;
    // The block ends in a return, so the statements after it run only when a break leaves it. For
    // example, if both cv3 and tv1 are missing, the lookups stop at cv3, the message names cv3's
    // ID, and tv1 is only reported once cv3 is present.
    missingId: {
      id = R.id.cl1;
      // findChildViewById is generic, so its result is cast to the declared local type here; a
      // view of a different class under the ID throws ClassCastException at this assignment
      // instead of reaching the missing-view branch.
      RelativeLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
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

      id = R.id.et_remark;
      MaxLengthEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_payment;
      LinearLayout llSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayment == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_tableware;
      TextView tvTableware = ViewBindings.findChildViewById(rootView, id);
      if (tvTableware == null) {
        break missingId;
      }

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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found, so a root of another type
      // fails here with ClassCastException; the argument order mirrors the constructor's parameter
      // list.
      return new FragmentSettlementWaimaiBinding((RelativeLayout) rootView, cl1, cv1, cv3, cv4,
          dttb, etCoinCount, etRemark, iv2, iv3, iv4, iv5, iv6, ivGo, ivPay, ll2, llSelectAddress,
          llSelectPayment, rl1, rl2, rvOrders, sv, tb, tv1, tv2, tv3, tv4, tvAllActualPrice,
          tvAllPrice, tvAllUse, tvCoinDesc, tvGoPay, tvIntegral, tvInvoice, tvLoc, tvLocDetail,
          tvPay, tvSelectCoupon, tvShoppingBagCount, tvTableware, view1, view2, view3, view4,
          view5);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name, ending in id/tv_pay when tv_pay is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
