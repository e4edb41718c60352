/*
 * Binds the tree from R.layout.mi_mine_member_layout, whose root is a LinearLayout, and exposes an
 * ImageView, a LinearLayout, four TextViews and the root itself as fields. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind resolves each required ID in
 * order and builds the instance, or throws with the name of the first ID it cannot find. The root
 * field and getRoot() refer to one object.
 */
package com.zalmevo.mine.databinding;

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

import com.zalmevo.mine.R;

public final class MiMineMemberLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is identical to the public root field, because bind casts the same
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final LinearLayout llMemberRights;

  /**
   * Filled from the root view itself rather than a child lookup, so it is never a separate view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCent;

  @NonNull
  public final TextView tvCentKey;

  @NonNull
  public final TextView tvOpenCloseDesc;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, and called only from bind once every lookup has succeeded.
   */
  private MiMineMemberLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpenClose,
      @NonNull LinearLayout llMemberRights, @NonNull LinearLayout root, @NonNull TextView tvCent,
      @NonNull TextView tvCentKey, @NonNull TextView tvOpenCloseDesc,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivOpenClose = ivOpenClose;
    this.llMemberRights = llMemberRights;
    this.root = root;
    this.tvCent = tvCent;
    this.tvCentKey = tvCentKey;
    this.tvOpenCloseDesc = tvOpenCloseDesc;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root for bind; attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.mi_mine_member_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException, and
      // attachment happens before bind checks the IDs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiMineMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first ID whose lookup returned null, and the code after the
    // block reports it.
    missingId: {
      id = R.id.iv_open_close;
      ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.ll_member_rights;
      LinearLayout llMemberRights = ViewBindings.findChildViewById(rootView, id);
      if (llMemberRights == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so this step cannot break out. A
      // non-LinearLayout root throws ClassCastException here, after iv_open_close and
      // ll_member_rights have already been checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cent;
      TextView tvCent = ViewBindings.findChildViewById(rootView, id);
      if (tvCent == null) {
        break missingId;
      }

      id = R.id.tv_cent_key;
      TextView tvCentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCentKey == null) {
        break missingId;
      }

      id = R.id.tv_open_close_desc;
      TextView tvOpenCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new MiMineMemberLayoutBinding((LinearLayout) rootView, ivOpenClose, llMemberRights,
          root, tvCent, tvCentKey, tvOpenCloseDesc, tvUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, and the failure is raised
    // as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
