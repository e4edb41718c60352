/*
 * Gives typed access to the views of the coupon-count dialog layout: a ConstraintLayout with a
 * title, a description, a close image, a use-now text, a CountView and an included item layout
 * that has its own binding. inflate builds the tree from R.layout.dialog_select_coupon_count and
 * passes it to bind. bind resolves the six child ids in a fixed order and hands the included item
 * to MiItemSelectCouponCountBinding.bind. It builds the instance only when every lookup succeeds,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.CountView;
import com.zalmevo.mine.R;

public final class DialogSelectCouponCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUseNow;

  @NonNull
  public final CountView countView;

  /**
   * This field holds the nested binding, not the raw view, so the item's own children are reached
   * through this object.
   */
  @NonNull
  public final MiItemSelectCouponCountBinding itemLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCouponCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUseNow, @NonNull CountView countView,
      @NonNull MiItemSelectCouponCountBinding itemLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUseNow = btnUseNow;
    this.countView = countView;
    this.itemLayout = itemLayout;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attachToParent is true, so parent
    // only supplies layout params. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_coupon_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as btn_use_now, countView, item_layout, iv_close, tv_desc, tv_title. If
    // btn_use_now and tv_title are both absent, only btn_use_now is reported.
    missingId: {
      id = R.id.btn_use_now;
      TextView btnUseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.countView;
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Whatever this nested bind throws propagates unchanged out of this method, before iv_close
      // and the later ids are checked.
      MiItemSelectCouponCountBinding binditemLayout = MiItemSelectCouponCountBinding.bind(itemLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException, and only after all six children were found.
      return new DialogSelectCouponCountBinding((ConstraintLayout) rootView, btnUseNow, countView,
          binditemLayout, ivClose, tvDesc, tvTitle);
    }
    // The int id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
