/*
 * Holds typed references to the views of the activity_goods_item layout. inflate builds the view
 * tree, optionally adds it to a parent, then hands it to bind, which finds seven required children
 * by id and stores them in final fields next to the root ConstraintLayout. Callers use getRoot as
 * the content view and read the public fields directly instead of looking views up again.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.mart.R;

public final class ActivityGoodsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clHead;

  public final FragmentContainerView container;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final ImageView ivTopIcon;

  public final TextView tvTopTitle;

  public final LoadLayout vEmpty;

  private ActivityGoodsItemBinding(ConstraintLayout rootView,
                                   ConstraintLayout clHead,
                                   FragmentContainerView container,
                                   ImageView ivBack, ImageView ivShare,
                                   ImageView ivTopIcon, TextView tvTopTitle,
                                   LoadLayout vEmpty) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.container = container;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTopIcon = ivTopIcon;
    this.tvTopTitle = tvTopTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGoodsItemBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityGoodsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; adding afterwards with addView lets bind receive the
    // layout root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; a root of another type fails the
   * cast at construction with ClassCastException.
   */
  public static ActivityGoodsItemBinding bind(View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // that view; with cl_head present but container absent, the exception names R.id.container.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new ActivityGoodsItemBinding((ConstraintLayout) rootView, clHead, container, ivBack,
          ivShare, ivTopIcon, tvTopTitle, vEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
