/*
 * Holds typed references to the views of the fragment_card_goods_item layout: a Banner carousel, a
 * protocol check box and row, an activity-rule card and row, an image view, two lists, a scroll
 * view and six text views for goods name, description, price, flag, service and pay. inflate
 * builds the tree and passes it to bind, which resolves fifteen required children by id, one after
 * another, and stores them beside the root ConstraintLayout. Any child not found ends the binding
 * with a NullPointerException naming the first missing id, so callers get either a complete
 * binding or none.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.youth.banner.Banner;

public final class FragmentCardGoodsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Banner banner;

  public final AppCompatCheckBox cbProtocol;

  public final CardView cvActivityRule;

  public final ImageView ivZtImg;

  public final LinearLayout llActivityRule;

  public final LinearLayout llProtocol;

  public final RecyclerView recyclerImages;

  public final RecyclerView rvTag;

  public final NestedScrollView scrollView;

  public final TextView tvFlag;

  public final TextView tvGoodsDesc;

  public final TextView tvGoodsName;

  public final TextView tvPay;

  public final TextView tvPrice;

  public final TextView tvService;

  private FragmentCardGoodsItemBinding(ConstraintLayout rootView, Banner banner,
      AppCompatCheckBox cbProtocol, CardView cvActivityRule,
      ImageView ivZtImg, LinearLayout llActivityRule,
      LinearLayout llProtocol, RecyclerView recyclerImages,
      RecyclerView rvTag, NestedScrollView scrollView, TextView tvFlag,
      TextView tvGoodsDesc, TextView tvGoodsName, TextView tvPay,
      TextView tvPrice, TextView tvService) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbProtocol = cbProtocol;
    this.cvActivityRule = cvActivityRule;
    this.ivZtImg = ivZtImg;
    this.llActivityRule = llActivityRule;
    this.llProtocol = llProtocol;
    this.recyclerImages = recyclerImages;
    this.rvTag = rvTag;
    this.scrollView = scrollView;
    this.tvFlag = tvFlag;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardGoodsItemBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCardGoodsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build root layout params from the
    // parent when it is non-null, while the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_card_goods_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up beneath rootView by its id; the result is typed by the local variable
   * it is assigned to, so a view of another class under that id fails with ClassCastException
   * rather than a break.
   */
  public static FragmentCardGoodsItemBinding bind(View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the constructor; for
    // example, if banner and cb_protocol exist but cv_activity_rule does not, two lookups succeed,
    // the third breaks, and the message names cv_activity_rule.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cv_activity_rule;
      CardView cvActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityRule == null) {
        break missingId;
      }

      id = R.id.iv_zt_img;
      ImageView ivZtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZtImg == null) {
        break missingId;
      }

      id = R.id.ll_activity_rule;
      LinearLayout llActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (llActivityRule == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // All fifteen lookups succeeded to get here, so none of the public fields can be null.
      return new FragmentCardGoodsItemBinding((ConstraintLayout) rootView, banner, cbProtocol,
          cvActivityRule, ivZtImg, llActivityRule, llProtocol, recyclerImages, rvTag, scrollView,
          tvFlag, tvGoodsDesc, tvGoodsName, tvPay, tvPrice, tvService);
    }
    // Reached only by a break, so id holds a resource id that getResourceName can render.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
