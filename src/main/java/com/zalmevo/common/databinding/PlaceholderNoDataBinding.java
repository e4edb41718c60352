/*
 * Binds the placeholder_no_data layout: a ConstraintLayout root with a text view bn_event, an
 * image view iv_placeholder and a text view tv_notice. inflate creates the tree from the resource
 * and hands its root to bind. bind resolves the three ids in that order and passes the views to
 * the private constructor only when all of them exist.
 */
package com.zalmevo.common.databinding;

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

import com.zalmevo.common.R;

public final class PlaceholderNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id bn_event and typed as TextView, so the view at that id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView bnEvent;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvNotice;

  private PlaceholderNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnEvent,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bnEvent = bnEvent;
    this.ivPlaceholder = ivPlaceholder;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is done below so root stays the
    // layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.placeholder_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.bn_event;
      TextView bnEvent = ViewBindings.findChildViewById(rootView, id);
      if (bnEvent == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new PlaceholderNoDataBinding((ConstraintLayout) rootView, bnEvent, ivPlaceholder,
          tvNotice);
    }
    // Turns the int id into its package:type/entry resource name for the error, for example one
    // ending in id/tv_notice when tv_notice is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
