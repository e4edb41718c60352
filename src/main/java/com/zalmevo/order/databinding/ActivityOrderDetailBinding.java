/*
 * Maps the activity_order_detail screen onto twenty typed fields: map, scroll, refresh, status
 * text, action text, drag and load widgets, plus five included sub-layouts, each wrapped in its
 * own binding. inflate produces the ConstraintLayout root and hands it to bind. bind checks the
 * ids one after another and binds each include as soon as it is found. Any id missing from this
 * layout aborts with a NullPointerException, so a returned holder has every field non-null.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.AttachDragView;
import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.NonScrollMapView;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.order.R;
import com.zalmevo.order.widget.CollectPointLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AttachDragView adv;

  public final FrameLayout cvOrderDetail;

  public final ImageView ivRefresh;

  public final LinearLayout llRefresh;

  public final NonScrollMapView mapView;

  public final NestedScrollView nsv;

  /**
   * Each of these five fields wraps an included sub-layout. Its inner views are reached through
   * that binding's own fields, not through this class.
   */
  public final OrOdOrderDetailBinding orderDetail;

  public final OrOdOrderDiscountCalculationInfoBinding orderDiscountCalculationInfo;

  public final OrOdOrderDistributionInfoBinding orderDistributionInfo;

  public final OrOdOrderMealTakingInfoBinding orderMealTakingInfo;

  public final OrOdOrderPlaceOrderInfoBinding orderPlaceOrderInfo;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlMap;

  public final ToolBar toolbar;

  public final TextView tvCancelOrder;

  public final TextView tvGoPay;

  public final TextView tvOrderStatusDesc;

  public final TextView tvOrderStatusName;

  public final CollectPointLayout vCollect;

  public final LoadLayout vEmpty;

  /**
   * Private, so an instance can only come from bind, which has already found every argument.
   */
  private ActivityOrderDetailBinding(ConstraintLayout rootView,
      AttachDragView adv, FrameLayout cvOrderDetail,
      ImageView ivRefresh, LinearLayout llRefresh,
      NonScrollMapView mapView, NestedScrollView nsv,
      OrOdOrderDetailBinding orderDetail,
      OrOdOrderDiscountCalculationInfoBinding orderDiscountCalculationInfo,
      OrOdOrderDistributionInfoBinding orderDistributionInfo,
      OrOdOrderMealTakingInfoBinding orderMealTakingInfo,
      OrOdOrderPlaceOrderInfoBinding orderPlaceOrderInfo,
      RelativeLayout rlBottom, RelativeLayout rlMap, ToolBar toolbar,
      TextView tvCancelOrder, TextView tvGoPay,
      TextView tvOrderStatusDesc, TextView tvOrderStatusName,
      CollectPointLayout vCollect, LoadLayout vEmpty) {
    this.rootView = rootView;
    this.adv = adv;
    this.cvOrderDetail = cvOrderDetail;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.mapView = mapView;
    this.nsv = nsv;
    this.orderDetail = orderDetail;
    this.orderDiscountCalculationInfo = orderDiscountCalculationInfo;
    this.orderDistributionInfo = orderDistributionInfo;
    this.orderMealTakingInfo = orderMealTakingInfo;
    this.orderPlaceOrderInfo = orderPlaceOrderInfo;
    this.rlBottom = rlBottom;
    this.rlMap = rlMap;
    this.toolbar = toolbar;
    this.tvCancelOrder = tvCancelOrder;
    this.tvGoPay = tvGoPay;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderStatusName = tvOrderStatusName;
    this.vCollect = vCollect;
    this.vEmpty = vEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. Layout params declared on the root element are therefore
   * not applied until the caller adds the view to a parent.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout root. With true, inflate
    // would return the parent, and the cast in bind would no longer match the layout.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. With both tv_go_pay and v_empty
    // absent, the break fires at tv_go_pay and v_empty is never searched.
    missingId: {
      id = R.id.adv;
      AttachDragView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.cv_order_detail;
      FrameLayout cvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderDetail == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.map_view;
      NonScrollMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.order_detail;
      // An include is first found as a plain View under its include id, then wrapped by the
      // sub-layout's own bind. That call runs before any later lookup, so anything it throws
      // surfaces ahead of checks such as rl_bottom.
      View orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }
      OrOdOrderDetailBinding binding_orderDetail = OrOdOrderDetailBinding.bind(orderDetail);

      id = R.id.order_discount_calculation_info;
      View orderDiscountCalculationInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountCalculationInfo == null) {
        break missingId;
      }
      OrOdOrderDiscountCalculationInfoBinding binding_orderDiscountCalculationInfo = OrOdOrderDiscountCalculationInfoBinding.bind(orderDiscountCalculationInfo);

      id = R.id.order_distribution_info;
      View orderDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionInfo == null) {
        break missingId;
      }
      OrOdOrderDistributionInfoBinding binding_orderDistributionInfo = OrOdOrderDistributionInfoBinding.bind(orderDistributionInfo);

      id = R.id.order_meal_taking_info;
      View orderMealTakingInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderMealTakingInfo == null) {
        break missingId;
      }
      OrOdOrderMealTakingInfoBinding binding_orderMealTakingInfo = OrOdOrderMealTakingInfoBinding.bind(orderMealTakingInfo);

      // This is the last of the five includes. After it, lookups return to plain typed views, from
      // rl_bottom through v_empty.
      id = R.id.order_place_order_info;
      View orderPlaceOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceOrderInfo == null) {
        break missingId;
      }
      OrOdOrderPlaceOrderInfoBinding binding_orderPlaceOrderInfo = OrOdOrderPlaceOrderInfoBinding.bind(orderPlaceOrderInfo);

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like adv, mapView and vEmpty, toolbar is typed by a class from com.zalmevo.common.widget.
      // A layout element of another class makes this assignment fail with ClassCastException
      // instead of a null check.
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name;
      TextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.v_collect;
      CollectPointLayout vCollect = ViewBindings.findChildViewById(rootView, id);
      if (vCollect == null) {
        break missingId;
      }

      // v_empty is the final check, so reaching the constructor means every id above resolved.
      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The five wrapped bindings, not the raw include views, go to the constructor to match the
      // field types. The ConstraintLayout cast is the last step that can fail.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, adv, cvOrderDetail,
          ivRefresh, llRefresh, mapView, nsv, binding_orderDetail, binding_orderDiscountCalculationInfo, binding_orderDistributionInfo, binding_orderMealTakingInfo, binding_orderPlaceOrderInfo, rlBottom, rlMap, toolbar, tvCancelOrder, tvGoPay, tvOrderStatusDesc, tvOrderStatusName, vCollect, vEmpty);
    }
    // If tv_go_pay is missing, id still holds R.id.tv_go_pay. getResourceName then yields a name
    // ending in id/tv_go_pay, and the message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
