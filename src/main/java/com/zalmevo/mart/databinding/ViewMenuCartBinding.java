/*
 * Binds the views of the view_menu_cart layout to typed final fields so callers can reach them
 * without repeated lookups. A caller either uses one of the inflate methods, which inflate the
 * layout and then call bind, or passes an already inflated root straight to bind. bind resolves
 * every required ID in a fixed order and wraps the mo_cart_head subtree in its own
 * ItemCartGoodsHeadBinding. It then passes all results to the private constructor. If any ID is
 * absent it throws, so a partly filled binding is never returned, and the fields never change
 * after construction.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.zalmevo.common.utils.DanceNumber;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.OneMoreCardView;

/**
 * Holds one reference per required view of the layout. Once construction succeeds, every public
 * field is final and non-null, and the private rootView is the same object as the public root
 * field.
 */
public final class ViewMenuCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainRest;

  @NonNull
  public final FrameLayout flSdgContainer;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivStoreRest;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llSdg;

  /**
   * A nested binding rather than a view: bind wraps the view found under mo_cart_head, so the
   * header's own child views are reached through this object and not through fields here.
   */
  @NonNull
  public final ItemCartGoodsHeadBinding moCartHead;

  @NonNull
  public final RecyclerView recyclerGoods;

  /**
   * Same object as rootView, exposed publicly. bind fills both from a single cast of the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Declared with the DanceNumber type, so bind's lookup of tv_price_count must find a view of
   * that class, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final DanceNumber tvPriceCount;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView vChangeStore;

  /**
   * Declared with the OneMoreCardView type; the lookup of v_more in bind casts to it the same way
   * as tvPriceCount.
   */
  @NonNull
  public final OneMoreCardView vMore;

  @NonNull
  public final TextView vSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this constructor, and it stores each argument as given. Many arguments share a
   * type, so their order must match bind's final call exactly. Swapping two TextView arguments
   * would still compile but would put the wrong views in the fields.
   */
  private ViewMenuCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMainRest,
      @NonNull FrameLayout flSdgContainer, @NonNull LinearLayout groupList,
      @NonNull Group groupRecommend, @NonNull ImageView ivCardImg, @NonNull ImageView ivCheck,
      @NonNull ImageView ivStoreRest, @NonNull ImageView ivTriangle, @NonNull ImageView ivType,
      @NonNull LinearLayout llSdg, @NonNull ItemCartGoodsHeadBinding moCartHead,
      @NonNull RecyclerView recyclerGoods, @NonNull ConstraintLayout root,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardName, @NonNull TextView tvCardPrice,
      @NonNull TextView tvCount, @NonNull TextView tvCouponTips, @NonNull TextView tvEmptyDesc,
      @NonNull DanceNumber tvPriceCount, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvPriceUnit, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommendTitle, @NonNull TextView vChangeStore,
      @NonNull OneMoreCardView vMore, @NonNull TextView vSubmit, @NonNull View view,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.clMain = clMain;
    this.clMainRest = clMainRest;
    this.flSdgContainer = flSdgContainer;
    this.groupList = groupList;
    this.groupRecommend = groupRecommend;
    this.ivCardImg = ivCardImg;
    this.ivCheck = ivCheck;
    this.ivStoreRest = ivStoreRest;
    this.ivTriangle = ivTriangle;
    this.ivType = ivType;
    this.llSdg = llSdg;
    this.moCartHead = moCartHead;
    this.recyclerGoods = recyclerGoods;
    this.root = root;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvCount = tvCount;
    this.tvCouponTips = tvCouponTips;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvPriceCount = tvPriceCount;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRecommend = tvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vChangeStore = vChangeStore;
    this.vMore = vMore;
    this.vSubmit = vSubmit;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the top-level view that inflate produced or bind received. The ViewBinding interface
   * declares View, and this override narrows the type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewMenuCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout parameters, and attaching is
   * always deferred. When attachToParent is true, the root is added here by addView, so parent
   * must then be non-null or the call throws a NullPointerException.
   */
  @NonNull
  public static ViewMenuCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view, the inflated root is
    // still left inside parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's ConstraintLayout root. Each required child is looked up by
   * ID in the order below, and the first one not found ends the search.
   */
  @NonNull
  public static ViewMenuCartBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // The return at the end of the block runs only when every lookup has found its view.
    missingId: {
      id = R.id.cl_cart;
      // findChildViewById is generic, so assigning its result to a typed variable casts the found
      // view. A view of another class under this ID throws ClassCastException here rather than
      // producing null.
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_main_rest;
      ConstraintLayout clMainRest = ViewBindings.findChildViewById(rootView, id);
      if (clMainRest == null) {
        break missingId;
      }

      id = R.id.fl_sdg_container;
      FrameLayout flSdgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSdgContainer == null) {
        break missingId;
      }

      id = R.id.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.iv_card_img;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_store_rest;
      ImageView ivStoreRest = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreRest == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_sdg;
      LinearLayout llSdg = ViewBindings.findChildViewById(rootView, id);
      if (llSdg == null) {
        break missingId;
      }

      id = R.id.mo_cart_head;
      // Looked up as a plain View because it is handed to ItemCartGoodsHeadBinding.bind, which
      // resolves the header's own children and may throw for IDs missing there.
      View moCartHead = ViewBindings.findChildViewById(rootView, id);
      if (moCartHead == null) {
        break missingId;
      }
      ItemCartGoodsHeadBinding binding_moCartHead = ItemCartGoodsHeadBinding.bind(moCartHead);

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up. A root that is not a ConstraintLayout
      // fails here with ClassCastException, after the lookups above have already run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      DanceNumber tvPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.v_change_store;
      TextView vChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (vChangeStore == null) {
        break missingId;
      }

      id = R.id.v_more;
      OneMoreCardView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.v_submit;
      TextView vSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as rootView for
      // getRoot and once for the public root field.
      return new ViewMenuCartBinding((ConstraintLayout) rootView, clCart, clMain, clMainRest,
          flSdgContainer, groupList, groupRecommend, ivCardImg, ivCheck, ivStoreRest, ivTriangle,
          ivType, llSdg, binding_moCartHead, recyclerGoods, root, tvCardDesc, tvCardName,
          tvCardPrice, tvCount, tvCouponTips, tvEmptyDesc, tvPriceCount, tvPriceDiscount,
          tvPriceTotal, tvPriceUnit, tvRecommend, tvRecommendTitle, vChangeStore, vMore, vSubmit,
          view, viewBottom);
    }
    // Example: if tv_count is absent, id still equals R.id.tv_count when the block is left. The
    // exception message is then Missing required view with ID: followed by a resource name of the
    // form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
