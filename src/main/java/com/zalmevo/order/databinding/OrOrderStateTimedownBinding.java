/*
 * Gives typed access to the or_order_state_timedown layout: an ImageView, two LinearLayouts and
 * five TextViews under a LinearLayout root. Calls enter through inflate or bind; inflate only
 * inflates, and optionally attaches, the layout before handing the root to bind. bind fetches the
 * eight children in a fixed order and aborts with a NullPointerException naming the first id it
 * cannot find. Otherwise it passes them all, with the root cast to LinearLayout, to the private
 * constructor.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class OrOrderStateTimedownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBackUse;

  @NonNull
  public final LinearLayout llReceiveNo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvReceiveNo;

  @NonNull
  public final TextView tvTimeRemain;

  private OrOrderStateTimedownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llBackUse, @NonNull LinearLayout llReceiveNo, @NonNull TextView tvBack,
      @NonNull TextView tvDesc, @NonNull TextView tvGoUse, @NonNull TextView tvReceiveNo,
      @NonNull TextView tvTimeRemain) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llBackUse = llBackUse;
    this.llReceiveNo = llReceiveNo;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvGoUse = tvGoUse;
    this.tvReceiveNo = tvReceiveNo;
    this.tvTimeRemain = tvTimeRemain;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrOrderStateTimedownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrOrderStateTimedownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.or_order_state_timedown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrOrderStateTimedownBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the return, so reaching the lines after it always means a
    // lookup failed.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_back_use;
      LinearLayout llBackUse = ViewBindings.findChildViewById(rootView, id);
      if (llBackUse == null) {
        break missingId;
      }

      // The id is written ll_receiveNo in mixed case, unlike tv_receive_no below. They are two
      // separate ids and both must exist.
      id = R.id.ll_receiveNo;
      LinearLayout llReceiveNo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveNo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_receive_no;
      TextView tvReceiveNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNo == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when every child was found.
      return new OrOrderStateTimedownBinding((LinearLayout) rootView, ivTip, llBackUse, llReceiveNo,
          tvBack, tvDesc, tvGoUse, tvReceiveNo, tvTimeRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
