/*
 * Holds the root and the single required child, the content fragment container, of the
 * activity_menu layout; inflate builds the tree and bind checks for the container before wrapping
 * both.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ActivityMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView content;

  private ActivityMenuBinding(ConstraintLayout rootView,
      FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added to parent only when asked, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMenuBinding bind(View rootView) {
    // Leaving the block early reports the id of the missing view.
    int id;
    // With just one lookup, a break here always means R.id.content is absent, and the thrown
    // message names it.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // rootView is cast directly, so it must be a ConstraintLayout.
      return new ActivityMenuBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
