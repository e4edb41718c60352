/*
 * Binds the second member-rights item layout: a RelativeLayout root holding a CardView and an
 * ImageView. inflate builds the view tree and passes it to bind, which resolves both children by
 * id. bind returns an instance only when both are found, and otherwise throws with the missing
 * id's resource name.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiItemMemberRightsLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMemberRight;

  @NonNull
  public final ImageView iv;

  private MiItemMemberRightsLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMemberRight, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.cvMemberRight = cvMemberRight;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemMemberRightsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root element's layout_* attributes produce no LayoutParams until
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemMemberRightsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_item_member_rights_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemMemberRightsLayout2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cv_member_right;
      CardView cvMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberRight == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind needs a
      // view from this layout or one with the same root type.
      return new MiItemMemberRightsLayout2Binding((RelativeLayout) rootView, cvMemberRight, iv);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
