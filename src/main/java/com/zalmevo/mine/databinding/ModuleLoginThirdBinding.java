/*
 * Binds the ConstraintLayout tree from R.layout.module_login_third and exposes three ImageViews
 * and two TextViews as fields. inflate builds the tree, attaches it only when asked, and passes it
 * to bind. bind finds each view by ID in order and creates the instance only if all five are
 * present; otherwise it throws naming the first missing ID.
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

import com.zalmevo.mine.R;

public final class ModuleLoginThirdBinding implements ViewBinding {
  /**
   * Returned by getRoot, as the same view that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Declared as ImageView despite the tv prefix: the lookup result is cast to ImageView, so the
   * view under R.id.tv_by_ali must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvByAli;

  /**
   * Like tvByAli, typed as ImageView, so R.id.tv_by_wx must resolve to an ImageView.
   */
  @NonNull
  public final ImageView tvByWx;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOtherWay;

  /**
   * Private, and called only from bind after all five lookups succeed.
   */
  private ModuleLoginThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull ImageView tvByAli, @NonNull ImageView tvByWx,
      @NonNull TextView tvDesc, @NonNull TextView tvOtherWay) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.tvByAli = tvByAli;
    this.tvByWx = tvByWx;
    this.tvDesc = tvDesc;
    this.tvOtherWay = tvOtherWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller must add getRoot() to a parent, and the root's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_login_third, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, and the view is attached before bind
      // validates the IDs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginThirdBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the failed lookup for the error path below.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_by_ali;
      ImageView tvByAli = ViewBindings.findChildViewById(rootView, id);
      if (tvByAli == null) {
        break missingId;
      }

      id = R.id.tv_by_wx;
      ImageView tvByWx = ViewBindings.findChildViewById(rootView, id);
      if (tvByWx == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleLoginThirdBinding((ConstraintLayout) rootView, ivRecommend, tvByAli, tvByWx,
          tvDesc, tvOtherWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException. With several views missing, only the earliest in lookup
    // order, starting at iv_recommend, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
