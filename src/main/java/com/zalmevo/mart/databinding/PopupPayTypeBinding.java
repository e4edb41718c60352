/*
 * Binds the popup_pay_type layout into a holder of eight views: two ImageView and TextView pairs,
 * a close image, a pay text, a title text and a plain View named vLine. inflate builds the tree,
 * and bind resolves each child by id. bind builds the holder only when all eight are present. The
 * fields are final and set once, so the holder stays tied to the tree it was bound from. getRoot
 * returns that tree's ConstraintLayout root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class PopupPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivByAlipay;

  @NonNull
  public final ImageView ivByWechat;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final TextView tvByAlipay;

  @NonNull
  public final TextView tvByWechat;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Typed as plain View, so any view class with the v_line id is accepted.
   */
  @NonNull
  public final View vLine;

  private PopupPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivByAlipay,
      @NonNull ImageView ivByWechat, @NonNull ImageView ivPopupClose, @NonNull TextView tvByAlipay,
      @NonNull TextView tvByWechat, @NonNull TextView tvPay, @NonNull TextView tvPopupTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivByAlipay = ivByAlipay;
    this.ivByWechat = ivByWechat;
    this.ivPopupClose = ivPopupClose;
    this.tvByAlipay = tvByAlipay;
    this.tvByWechat = tvByWechat;
    this.tvPay = tvPay;
    this.tvPopupTitle = tvPopupTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root pick up the parent's layout params. The
    // manual addView then attaches it only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayTypeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_by_alipay;
      // findChildViewById is generic, so the type check happens on assignment. A view under this
      // id that is not an ImageView throws ClassCastException rather than returning null.
      ImageView ivByAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivByAlipay == null) {
        break missingId;
      }

      id = R.id.iv_by_wechat;
      ImageView ivByWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivByWechat == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_by_alipay;
      TextView tvByAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvByAlipay == null) {
        break missingId;
      }

      id = R.id.tv_by_wechat;
      TextView tvByWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvByWechat == null) {
        break missingId;
      }

      // Each failed lookup exits the block at once. If tv_pay and v_line are both missing, only
      // tv_pay is reported, because the v_line lookup never runs.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupPayTypeBinding((ConstraintLayout) rootView, ivByAlipay, ivByWechat,
          ivPopupClose, tvByAlipay, tvByWechat, tvPay, tvPopupTitle, vLine);
    }
    // Only a break reaches here, so id is the first required view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
