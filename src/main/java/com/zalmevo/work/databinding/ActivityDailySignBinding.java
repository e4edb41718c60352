/*
 * Binds the activity_daily_sign layout to seven typed view fields plus a privately held root.
 * inflate creates the tree and passes it to bind, which finds each child by id and constructs the
 * binding only after all seven are present. Fields are final, and getRoot returns the root given
 * to bind.
 */
package com.zalmevo.work.databinding;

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

import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.work.R;

public final class ActivityDailySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnSign;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final LoadLayout vEmpty;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityDailySignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnSign,
      @NonNull ConstraintLayout content, @NonNull ImageView ivRoute, @NonNull ImageView ivSlogan,
      @NonNull ToolBar toolbar, @NonNull TextView tvSignRule, @NonNull LoadLayout vEmpty) {
    this.rootView = rootView;
    this.bnSign = bnSign;
    this.content = content;
    this.ivRoute = ivRoute;
    this.ivSlogan = ivSlogan;
    this.toolbar = toolbar;
    this.tvSignRule = tvSignRule;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout parameters come from the parent. addView then attaches
    // the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySignBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id that failed, is still available
    // after a break.
    int id;
    missingId: {
      // Checks stop at the first missing view: a layout lacking both content and v_empty is
      // reported for content only.
      id = R.id.bn_sign;
      TextView bnSign = ViewBindings.findChildViewById(rootView, id);
      if (bnSign == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sign_rule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast means the layout's root element must be a ConstraintLayout, the type getRoot
      // returns.
      return new ActivityDailySignBinding((ConstraintLayout) rootView, bnSign, content, ivRoute,
          ivSlogan, toolbar, tvSignRule, vEmpty);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
