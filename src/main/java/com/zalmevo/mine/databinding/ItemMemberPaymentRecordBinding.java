/*
 * Binds the item_member_payment_record layout: a LinearLayout root holding tv_card_name and
 * tv_detail. bind takes the root itself for the root field, then finds the two text views below
 * it. It builds the holder only if both are present and otherwise throws a NullPointerException
 * that names the missing id. root and rootView end up as the same object.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class ItemMemberPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, offered as a named field in addition to getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDetail;

  private ItemMemberPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvCardName, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.root = root;
    this.tvCardName = tvCardName;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout params to match, while attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPaymentRecordBinding bind(@NonNull View rootView) {
    // Look up every required child; break out with the id of the first one that is missing.
    int id;
    missingId: {
      // Taken by cast rather than lookup, because findChildViewById does not match rootView
      // itself. This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemMemberPaymentRecordBinding((LinearLayout) rootView, root, tvCardName, tvDetail);
    }
    // Builds the message from the id kept at the break, e.g. a name ending in id/tv_detail when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
