/*
 * Binds or_item_my_orders_layout, a LinearLayout with fourteen required children: a LinearLayout,
 * a RelativeLayout, a RecyclerView and eleven TextViews. inflate creates the view tree and bind
 * looks up each child by id in the order written. bind leaves at the first child that is absent
 * and throws NullPointerException carrying that id's resource name. A returned binding therefore
 * holds non-null references to all fourteen children and shares them with the inflated hierarchy.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

/**
 * The root stays private and is reached through getRoot(); the fourteen children are public final
 * fields, fixed once the private constructor has run.
 */
public final class OrItemMyOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlWaitPay;

  /**
   * The RecyclerView is exposed as found; nothing here sets an adapter or a layout manager on it,
   * so it shows no items until they are set elsewhere.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvOpenInvoice;

  @NonNull
  public final TextView tvOrderSpellType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTakeMealCode;

  private OrItemMyOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlInvoice, @NonNull RelativeLayout rlWaitPay, @NonNull RecyclerView rv,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoPay, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvOpenInvoice, @NonNull TextView tvOrderSpellType,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
      @NonNull TextView tvStoreName, @NonNull TextView tvTakeMealCode) {
    this.rootView = rootView;
    this.rlInvoice = rlInvoice;
    this.rlWaitPay = rlWaitPay;
    this.rv = rv;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCreateTime = tvCreateTime;
    this.tvGoPay = tvGoPay;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOpenInvoice = tvOpenInvoice;
    this.tvOrderSpellType = tvOrderSpellType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvStoreName = tvStoreName;
    this.tvTakeMealCode = tvTakeMealCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemMyOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemMyOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent, which bind
    // requires; addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.or_item_my_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With fourteen lookups, a layout that has the ten ids before tv_order_status but lacks
   * tv_order_status fails on the eleventh check and reports tv_order_status; the ids after it are
   * never examined.
   */
  @NonNull
  public static OrItemMyOrdersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rl_invoice;
      // Each result is cast to the declared type of its local, so an id that belongs to a view of
      // another class throws ClassCastException instead of breaking out of the block.
      LinearLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_wait_pay;
      RelativeLayout rlWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_open_invoice;
      TextView tvOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_spell_type;
      TextView tvOrderSpellType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpellType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_code;
      TextView tvTakeMealCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children are found, so a wrong
      // root type surfaces only when every child is present.
      return new OrItemMyOrdersLayoutBinding((LinearLayout) rootView, rlInvoice, rlWaitPay, rv,
          tvBuyAgain, tvCancelOrder, tvCreateTime, tvGoPay, tvGoodsCount, tvOpenInvoice,
          tvOrderSpellType, tvOrderStatus, tvOrderType, tvStoreName, tvTakeMealCode);
    }
    // id still holds the last id assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
