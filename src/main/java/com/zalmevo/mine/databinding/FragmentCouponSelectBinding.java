/*
 * Gives typed access to the coupon selection screen: a ConstraintLayout with a content Group, a
 * bottom LinearLayout, a RecyclerView, a top tip RelativeLayout, an assure text and a LoadLayout.
 * inflate builds the tree from R.layout.fragment_coupon_select and passes it to bind. bind checks
 * the six ids in a fixed order and constructs the binding only when all are present. The first
 * absent one is reported through a NullPointerException.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.mine.R;

public final class FragmentCouponSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper, but it is looked up by id like any child and must exist
   * for bind to succeed.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopTip;

  @NonNull
  public final TextView tvAssure;

  @NonNull
  public final LoadLayout vEmpty;

  private FragmentCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopTip,
      @NonNull TextView tvAssure, @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTopTip = rlTopTip;
    this.tvAssure = tvAssure;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only shaping its layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is group_content, ll_bottom, recycler_view, rl_top_tip, tv_assure, v_empty. Only
    // the earliest missing id is reported, so with ll_bottom and v_empty both absent the message
    // names ll_bottom.
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      RelativeLayout rlTopTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.tv_assure;
      TextView tvAssure = ViewBindings.findChildViewById(rootView, id);
      if (tvAssure == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException once all six lookups succeeded.
      return new FragmentCouponSelectBinding((ConstraintLayout) rootView, groupContent, llBottom,
          recyclerView, rlTopTip, tvAssure, vEmpty);
    }
    // getResourceName produces the package:type/entry name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
