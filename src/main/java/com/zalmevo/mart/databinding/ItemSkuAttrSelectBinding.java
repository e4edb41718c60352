/*
 * Holds typed references to the views of the item_sku_attr_select layout. Its root is a
 * RelativeLayout wrapping a ConstraintLayout child with the id root, alongside two images and four
 * text views. bind finds every child by id, including that inner ConstraintLayout. It builds the
 * holder only after all seven are found, and throws a NullPointerException naming the first absent
 * id.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemSkuAttrSelectBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. It is a different view from the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSkuFeedIcon;

  /**
   * A child ConstraintLayout found by the id root, nested inside the RelativeLayout root. It is
   * not the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSellOutTag;

  @NonNull
  public final TextView tvSpu;

  @NonNull
  public final TextView tvSpuRed;

  @NonNull
  public final TextView tvSpuRemark;

  private ItemSkuAttrSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivSkuFeedIcon, @NonNull ConstraintLayout root,
      @NonNull TextView tvSellOutTag, @NonNull TextView tvSpu, @NonNull TextView tvSpuRed,
      @NonNull TextView tvSpuRemark) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.ivSkuFeedIcon = ivSkuFeedIcon;
    this.root = root;
    this.tvSellOutTag = tvSellOutTag;
    this.tvSpu = tvSpu;
    this.tvSpuRed = tvSpuRed;
    this.tvSpuRemark = tvSpuRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuAttrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets default handling from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. A true attachToParent with a null parent
    // makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_sku_attr_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuAttrSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of lookups: iv_recommend, iv_sku_feed_icon, root, then four text views. The first
      // absent one is the one reported.
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_sku_feed_icon;
      ImageView ivSkuFeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuFeedIcon == null) {
        break missingId;
      }

      // The inner ConstraintLayout is looked up like any other child, so the layout must contain a
      // descendant with the id root or bind fails here.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_sell_out_tag;
      TextView tvSellOutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOutTag == null) {
        break missingId;
      }

      id = R.id.tv_spu;
      TextView tvSpu = ViewBindings.findChildViewById(rootView, id);
      if (tvSpu == null) {
        break missingId;
      }

      id = R.id.tv_spu_red;
      TextView tvSpuRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuRed == null) {
        break missingId;
      }

      id = R.id.tv_spu_remark;
      TextView tvSpuRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuRemark == null) {
        break missingId;
      }

      // The outer root is cast to RelativeLayout only after every lookup succeeds. A root of
      // another type therefore gets through all seven lookups and then throws ClassCastException.
      return new ItemSkuAttrSelectBinding((RelativeLayout) rootView, ivRecommend, ivSkuFeedIcon,
          root, tvSellOutTag, tvSpu, tvSpuRed, tvSpuRemark);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
