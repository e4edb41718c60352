/*
 * Wraps the member-code layout in an object whose public final fields point straight at its
 * sixteen child views, so callers don't repeat lookups. Callers either call inflate, which builds
 * the view tree from the layout resource and hands its root to bind, or call bind on a tree that
 * was already inflated. bind resolves every required id in a fixed order. It returns a binding
 * only once all of them are found and throws otherwise, so no half-filled instance is ever
 * created.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

public final class FragmentMemberCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so the ViewBinding contract returns
   * the same view the child fields were found under.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivMainCode;

  public final View line;

  public final ConstraintLayout llCode;

  public final TextView tvByAlipay;

  public final TextView tvByWechat;

  public final TextView tvCodeTitle;

  public final TextView tvCodeTypeChanged;

  public final TextView tvCurrentCard;

  public final TextView tvRefreshCode;

  public final TextView tvScore;

  public final TextView tvScoreUnit;

  public final TextView tvScoreValue;

  public final TextView tvScoreValueUnit;

  public final TextView tvStorePay;

  public final ConstraintLayout vGrad;

  public final View vLine2;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMemberCodeBinding(ConstraintLayout rootView,
      ImageView ivMainCode, View line, ConstraintLayout llCode,
      TextView tvByAlipay, TextView tvByWechat, TextView tvCodeTitle,
      TextView tvCodeTypeChanged, TextView tvCurrentCard,
      TextView tvRefreshCode, TextView tvScore, TextView tvScoreUnit,
      TextView tvScoreValue, TextView tvScoreValueUnit,
      TextView tvStorePay, ConstraintLayout vGrad, View vLine2) {
    this.rootView = rootView;
    this.ivMainCode = ivMainCode;
    this.line = line;
    this.llCode = llCode;
    this.tvByAlipay = tvByAlipay;
    this.tvByWechat = tvByWechat;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeTypeChanged = tvCodeTypeChanged;
    this.tvCurrentCard = tvCurrentCard;
    this.tvRefreshCode = tvRefreshCode;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvScoreValue = tvScoreValue;
    this.tvScoreValueUnit = tvScoreValueUnit;
    this.tvStorePay = tvStorePay;
    this.vGrad = vGrad;
    this.vLine2 = vLine2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static FragmentMemberCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMemberCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent when one is given, but
    // returns the layout's own root; with true it would return parent, and bind would then search
    // the wrong view. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_member_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_member_code, or a tree with the same ids,
   * because the final step casts it to ConstraintLayout.
   */
  public static FragmentMemberCodeBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null, which skips the constructor
    // call and falls through to the throw below; once one lookup fails, the later ids are not
    // checked.
    missingId: {
      id = R.id.iv_main_code;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      ImageView ivMainCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ConstraintLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_type_changed;
      TextView tvCodeTypeChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTypeChanged == null) {
        break missingId;
      }

      id = R.id.tv_current_card;
      TextView tvCurrentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCard == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code;
      TextView tvRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_score_value_unit;
      TextView tvScoreValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_store_pay;
      TextView tvStorePay = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePay == null) {
        break missingId;
      }

      id = R.id.v_grad;
      ConstraintLayout vGrad = ViewBindings.findChildViewById(rootView, id);
      if (vGrad == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentMemberCodeBinding((ConstraintLayout) rootView, ivMainCode, line, llCode,
          tvByAlipay, tvByWechat, tvCodeTitle, tvCodeTypeChanged, tvCurrentCard, tvRefreshCode,
          tvScore, tvScoreUnit, tvScoreValue, tvScoreValueUnit, tvStorePay, vGrad, vLine2);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. For
    // example, if tv_score is absent, id still equals R.id.tv_score and the message ends in
    // id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
