/*
 * Holds typed references to the item_spu_select_3 layout: its ConstraintLayout root plus the tvSpu
 * and tvSpuSub text views. Its fields and lookup ids match the item_sku_feed_select binding, but
 * it inflates its own layout. bind casts the root, finds the two text views by id, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemSpuSelect3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSpu;

  @NonNull
  public final TextView tvSpuSub;

  private ItemSpuSelect3Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemSpuSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params follow the parent when one is given. Attaching only happens below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spu_select_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuSelect3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast without a lookup. Any root type other than ConstraintLayout throws ClassCastException
      // before tv_spu is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_spu;
      TextView tvSpu = ViewBindings.findChildViewById(rootView, id);
      if (tvSpu == null) {
        break missingId;
      }

      // Reached only when tv_spu was found, so a failure here always reports tv_spu_sub.
      id = R.id.tv_spu_sub;
      TextView tvSpuSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuSub == null) {
        break missingId;
      }

      return new ItemSpuSelect3Binding((ConstraintLayout) rootView, root, tvSpu, tvSpuSub);
    }
    // Converts the failing int id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
