/*
 * Holds the view_no_location layout and its two text views. Callers make one through inflate, or
 * call bind directly on a view they have already inflated. bind checks tv_choose first and then
 * tv_location, and it fails with the resource name of the first view it cannot find.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

/**
 * Binds view_no_location. tv_choose opens the store list and tv_location asks for the position
 * again.
 */
public final class ViewNoLocationBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLocation;

  private ViewNoLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChoose,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvChoose = tvChoose;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is first inflated detached and is then added by hand only when asked, so this
    // overload and bind share one lookup path.
    View root = inflater.inflate(R.layout.view_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already own the view, such as a layout include, use this method directly instead
   * of inflate.
   */
  @NonNull
  public static ViewNoLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new ViewNoLocationBinding((ConstraintLayout) rootView, tvChoose, tvLocation);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
