/*
 * Binds the activity_convert layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up ten child views by id and passes them, with the root, to the
 * private constructor. Fields are set once there and never reassigned, so one instance always
 * refers to one fixed tree. Callers either inflate a new tree or call bind on an existing one. In
 * both cases a missing id ends in an exception instead of a partly filled binding.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.work.R;

public final class ActivityConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnConvert;

  @NonNull
  public final Button bnGoCouponList;

  @NonNull
  public final ConstraintLayout clResultContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field refers to a view
   * inside the same tree as rootView.
   */
  private ActivityConvertBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnConvert,
      @NonNull Button bnGoCouponList, @NonNull ConstraintLayout clResultContainer,
      @NonNull EditText etInput, @NonNull ImageView ivDesc, @NonNull LinearLayout llContainer,
      @NonNull ToolBar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvDescBottom,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.bnConvert = bnConvert;
    this.bnGoCouponList = bnGoCouponList;
    this.clResultContainer = clResultContainer;
    this.etInput = etInput;
    this.ivDesc = ivDesc;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labeled block so that after a break it still holds the id whose
    // lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: with both bn_convert and tv_rule
      // absent, only bn_convert is reported.
      id = R.id.bn_convert;
      Button bnConvert = ViewBindings.findChildViewById(rootView, id);
      if (bnConvert == null) {
        break missingId;
      }

      id = R.id.bn_go_coupon_list;
      Button bnGoCouponList = ViewBindings.findChildViewById(rootView, id);
      if (bnGoCouponList == null) {
        break missingId;
      }

      id = R.id.cl_result_container;
      ConstraintLayout clResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (clResultContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_bottom;
      TextView tvDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires the tree's root itself to be a ConstraintLayout; any other root type
      // throws a ClassCastException here even when all ten children were found.
      return new ActivityConvertBinding((ConstraintLayout) rootView, bnConvert, bnGoCouponList,
          clResultContainer, etInput, ivDesc, llContainer, toolbar, tvDesc, tvDescBottom, tvRule);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
