/*
 * Wraps the ConstraintLayout root of the or_item_subscribe_layout layout together with two child
 * views found by id, an ImageView and a TextView. The inflate overloads inflate the layout and
 * defer to bind, which returns a binding only if both children exist and otherwise throws
 * NullPointerException naming the first absent one.
 */
package com.zalmevo.order.databinding;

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

import com.zalmevo.order.R;

public final class OrItemSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvTime;

  private OrItemSubscribeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOk,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrItemSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrItemSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next lines add the root to
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.or_item_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrItemSubscribeLayoutBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the throw can report which of the two ids, iv_ok or tv_time,
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new OrItemSubscribeLayoutBinding((ConstraintLayout) rootView, ivOk, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
