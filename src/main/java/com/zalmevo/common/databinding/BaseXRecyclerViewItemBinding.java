/*
 * Binds the swipeable list item layout to typed fields. bind looks up the content frame and the
 * left and right swipe menus under a SwipeMenuLayout root. inflate first builds that layout from
 * its resource, then hands the root to bind. If any of the three children is absent, binding stops
 * with a NullPointerException naming the missing ID.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalmevo.common.R;
import com.zalmevo.common.widget.swiperv.SwipeMenuLayout;
import com.zalmevo.common.widget.swiperv.SwipeMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseXRecyclerViewItemBinding implements ViewBinding {
  private final SwipeMenuLayout rootView;

  public final FrameLayout swipeContent;

  public final SwipeMenuView swipeLeft;

  public final SwipeMenuView swipeRight;

  private BaseXRecyclerViewItemBinding(SwipeMenuLayout rootView, FrameLayout swipeContent,
      SwipeMenuView swipeLeft, SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  public static BaseXRecyclerViewItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the
    // absent child; e.g. if swipe_left is missing, the message names swipe_left.
    missingId: {
      id = R.id.swipe_content;
      FrameLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a SwipeMenuLayout, otherwise it throws
      // ClassCastException.
      return new BaseXRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent, swipeLeft,
          swipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BaseXRecyclerViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseXRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_x_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }
}
