/*
 * Holds typed references to the views of the cart screen layout so callers can reach them without
 * repeated lookups. A caller either calls inflate, which inflates R.layout.fragment_cart and
 * passes the root on to bind, or calls bind directly on a view it already has. bind finds each
 * required child by ID in a fixed order and either hands all of them to the private constructor or
 * throws on the first one it cannot find, so a returned binding never carries a null field. All
 * fields are final, so the references reflect the view tree as it was at bind time.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.OneMoreCardView;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding built from the view with ID cart_foot, so the footer's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemCartCountBinding cartFoot;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references, so
   * one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupGoods;

  @NonNull
  public final Group groupInvalid;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final RecyclerView recyclerInvalid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClearCart;

  @NonNull
  public final TextView tvClearInvalid;

  @NonNull
  public final TextView tvOrderInvalid;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final OneMoreCardView vOneMoreSelect;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCartCountBinding cartFoot,
      @NonNull Group groupGoods, @NonNull Group groupInvalid, @NonNull LinearLayout llGoods,
      @NonNull RecyclerView recyclerCart, @NonNull RecyclerView recyclerInvalid,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClearCart,
      @NonNull TextView tvClearInvalid, @NonNull TextView tvOrderInvalid,
      @NonNull TextView tvOrderType, @NonNull OneMoreCardView vOneMoreSelect) {
    this.rootView = rootView;
    this.cartFoot = cartFoot;
    this.groupGoods = groupGoods;
    this.groupInvalid = groupInvalid;
    this.llGoods = llGoods;
    this.recyclerCart = recyclerCart;
    this.recyclerInvalid = recyclerInvalid;
    this.scrollView = scrollView;
    this.tvClearCart = tvClearCart;
    this.tvClearInvalid = tvClearInvalid;
    this.tvOrderInvalid = tvOrderInvalid;
    this.tvOrderType = tvOrderType;
    this.vOneMoreSelect = vOneMoreSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; attaching
    // is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break; each step assigns it
    // before the lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent only the
      // first in that order is reported.
      id = R.id.cart_foot;
      View cartFoot = ViewBindings.findChildViewById(rootView, id);
      if (cartFoot == null) {
        break missingId;
      }
      // Wraps the found footer view in an ItemCartCountBinding before the remaining lookups run.
      ItemCartCountBinding binding_cartFoot = ItemCartCountBinding.bind(cartFoot);

      id = R.id.group_goods;
      Group groupGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupGoods == null) {
        break missingId;
      }

      id = R.id.group_invalid;
      Group groupInvalid = ViewBindings.findChildViewById(rootView, id);
      if (groupInvalid == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.recycler_invalid;
      RecyclerView recyclerInvalid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvalid == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_clear_cart;
      TextView tvClearCart = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCart == null) {
        break missingId;
      }

      id = R.id.tv_clear_invalid;
      TextView tvClearInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvClearInvalid == null) {
        break missingId;
      }

      id = R.id.tv_order_invalid;
      TextView tvOrderInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvalid == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.v_one_more_select;
      OneMoreCardView vOneMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (vOneMoreSelect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new FragmentCartBinding((ConstraintLayout) rootView, binding_cartFoot, groupGoods,
          groupInvalid, llGoods, recyclerCart, recyclerInvalid, scrollView, tvClearCart,
          tvClearInvalid, tvOrderInvalid, tvOrderType, vOneMoreSelect);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if only
    // tv_clear_cart is absent, the seven lookups before it succeed, id is left at
    // R.id.tv_clear_cart, and the message ends in "<package>:id/tv_clear_cart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
