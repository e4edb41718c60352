/*
 * Holds typed references to the item_sku_feed_select layout: its ConstraintLayout root and two
 * text views, tvSpu and tvSpuSub. bind casts the root, then looks up the two text views by id. It
 * throws a NullPointerException naming whichever id is missing first.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemSkuFeedSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView and as getRoot(), exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSpu;

  @NonNull
  public final TextView tvSpuSub;

  private ItemSkuFeedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvSpu, @NonNull TextView tvSpuSub) {
    this.rootView = rootView;
    this.root = root;
    this.tvSpu = tvSpu;
    this.tvSpuSub = tvSpuSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuFeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Call the three-argument overload with a parent if container layout params
    // are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuFeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_sku_feed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuFeedSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is taken directly, not searched for. A root of another type throws
      // ClassCastException before any id lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // If tv_spu is missing, tv_spu_sub is never looked up, and only tv_spu is named in the
      // error.
      id = R.id.tv_spu;
      TextView tvSpu = ViewBindings.findChildViewById(rootView, id);
      if (tvSpu == null) {
        break missingId;
      }

      id = R.id.tv_spu_sub;
      TextView tvSpuSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuSub == null) {
        break missingId;
      }

      return new ItemSkuFeedSelectBinding((ConstraintLayout) rootView, root, tvSpu, tvSpuSub);
    }
    // id holds either R.id.tv_spu or R.id.tv_spu_sub here, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
