/*
 * Holds the six views of the activity_cancel_order screen: a submit text, a logo, a RecyclerView,
 * a bottom RelativeLayout, the shared ToolBar widget and an explanation text. inflate creates the
 * ConstraintLayout root and passes it to bind. bind looks each child up by id and either returns a
 * filled holder or throws, naming the first absent view.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.order.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bnSubmit;

  public final ImageView ivLogo;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlBottom;

  /**
   * The type comes from com.zalmevo.common.widget. The layout's toolbar element must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  public final ToolBar toolbar;

  public final TextView tvExplain;

  private ActivityCancelOrderBinding(ConstraintLayout rootView,
      TextView bnSubmit, ImageView ivLogo, RecyclerView recyclerView,
      RelativeLayout rlBottom, ToolBar toolbar, TextView tvExplain) {
    this.rootView = rootView;
    this.bnSubmit = bnSubmit;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvExplain = tvExplain;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCancelOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCancelOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCancelOrderBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from bn_submit to tv_explain. If rl_bottom and toolbar are both missing, the
    // break happens at rl_bottom and toolbar is never looked up.
    missingId: {
      id = R.id.bn_submit;
      TextView bnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to ConstraintLayout
      // here, so a different root type fails at this point.
      return new ActivityCancelOrderBinding((ConstraintLayout) rootView, bnSubmit, ivLogo,
          recyclerView, rlBottom, toolbar, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
