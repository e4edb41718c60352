/*
 * Binds the module_comment_cover layout: five text views with ids rb_1 to rb_5 under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks the five
 * up in ascending order and builds the holder only when every one is present. Otherwise it throws
 * naming the lowest-numbered id it could not find.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ModuleCommentCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView here, whereas module_comment_submit uses the same rb_1 to rb_5 ids for
   * RadioButtons. Each binding resolves ids only within its own layout, so the two do not collide.
   */
  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView rb4;

  @NonNull
  public final TextView rb5;

  private ModuleCommentCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull TextView rb3, @NonNull TextView rb4,
      @NonNull TextView rb5) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is added below just when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_comment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommentCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rb_1;
      // A view with this id that is not a TextView throws ClassCastException instead of the
      // missing-id error.
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      TextView rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      TextView rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a missing
      // child is reported ahead of a wrong root type.
      return new ModuleCommentCoverBinding((LinearLayout) rootView, rb1, rb2, rb3, rb4, rb5);
    }
    // id is the first failed lookup in order, so if rb_2 and rb_4 are both absent, the message
    // names rb_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
