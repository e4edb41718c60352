/*
 * Binds the single-goods layout, R.layout.fragment_goods_item, exposing fifteen child views that
 * range from banner and image lists to text fields, SKU and attribute widgets, and purchase
 * layouts. The static inflate methods inflate the layout and delegate to bind, which walks the
 * required IDs one by one, remembers the current ID in a local variable, and on the first absent
 * view leaves a labeled block to throw a NullPointerException carrying that ID's resource name.
 * When every view is found, the private constructor stores them in final fields and getRoot
 * returns the ConstraintLayout root.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.GoodsPurchaseLayout;
import com.zalmevo.mart.widget.OneMoreListView;
import com.zalmevo.mart.widget.PurchasePlusLayout;
import com.zalmevo.mart.widget.SkuAttrLinearView2;
import com.zalmevo.mart.widget.SkuSelectView2;
import com.zalmevo.mart.widget.WowCardProView;
import com.x2era.xcloud.lib_xbanner.XBanner;

/**
 * Only bind calls the private constructor, so instances exist only for trees that contain every
 * required view.
 */
public final class FragmentGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner2;

  @NonNull
  public final ImageView ivZtImg;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOneMoreTag;

  @NonNull
  public final SkuAttrLinearView2 vAttribute;

  @NonNull
  public final OneMoreListView vOneMore;

  @NonNull
  public final GoodsPurchaseLayout vPurchase;

  /**
   * Found under its own ID, v_purchase_plus, separately from vPurchase; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final PurchasePlusLayout vPurchasePlus;

  @NonNull
  public final SkuSelectView2 vSku;

  @NonNull
  public final WowCardProView vWowCard;

  private FragmentGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner2,
      @NonNull ImageView ivZtImg, @NonNull RecyclerView recyclerImages,
      @NonNull RecyclerView rvTag, @NonNull NestedScrollView scrollView, @NonNull TextView tvFlag,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvOneMoreTag,
      @NonNull SkuAttrLinearView2 vAttribute, @NonNull OneMoreListView vOneMore,
      @NonNull GoodsPurchaseLayout vPurchase, @NonNull PurchasePlusLayout vPurchasePlus,
      @NonNull SkuSelectView2 vSku, @NonNull WowCardProView vWowCard) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.ivZtImg = ivZtImg;
    this.recyclerImages = recyclerImages;
    this.rvTag = rvTag;
    this.scrollView = scrollView;
    this.tvFlag = tvFlag;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvOneMoreTag = tvOneMoreTag;
    this.vAttribute = vAttribute;
    this.vOneMore = vOneMore;
    this.vPurchase = vPurchase;
    this.vPurchasePlus = vPurchasePlus;
    this.vSku = vSku;
    this.vWowCard = vWowCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater from adding the root; addView below attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; since every step writes it before searching, it names the
    // failing ID whenever the block is left early.
    int id;
    // With fifteen lookups in alphabetical ID order, from banner2 to v_wow_card, the first absent
    // one in that order is the only one reported.
    missingId: {
      id = R.id.banner2;
      XBanner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.iv_zt_img;
      ImageView ivZtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZtImg == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_one_more_tag;
      TextView tvOneMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreTag == null) {
        break missingId;
      }

      // The typed assignment means a view of another class under v_attribute throws
      // ClassCastException rather than breaking out as missing.
      id = R.id.v_attribute;
      SkuAttrLinearView2 vAttribute = ViewBindings.findChildViewById(rootView, id);
      if (vAttribute == null) {
        break missingId;
      }

      id = R.id.v_one_more;
      OneMoreListView vOneMore = ViewBindings.findChildViewById(rootView, id);
      if (vOneMore == null) {
        break missingId;
      }

      id = R.id.v_purchase;
      GoodsPurchaseLayout vPurchase = ViewBindings.findChildViewById(rootView, id);
      if (vPurchase == null) {
        break missingId;
      }

      id = R.id.v_purchase_plus;
      PurchasePlusLayout vPurchasePlus = ViewBindings.findChildViewById(rootView, id);
      if (vPurchasePlus == null) {
        break missingId;
      }

      id = R.id.v_sku;
      SkuSelectView2 vSku = ViewBindings.findChildViewById(rootView, id);
      if (vSku == null) {
        break missingId;
      }

      id = R.id.v_wow_card;
      WowCardProView vWowCard = ViewBindings.findChildViewById(rootView, id);
      if (vWowCard == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the root cast to ConstraintLayout is the last
      // type check.
      return new FragmentGoodsItemBinding((ConstraintLayout) rootView, banner2, ivZtImg,
          recyclerImages, rvTag, scrollView, tvFlag, tvGoodsDesc, tvGoodsName, tvOneMoreTag,
          vAttribute, vOneMore, vPurchase, vPurchasePlus, vSku, vWowCard);
    }
    // Example: with v_sku and v_wow_card both absent, the first thirteen lookups succeed, id holds
    // R.id.v_sku when the block is left, the message ends in ":id/v_sku", and v_wow_card is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
