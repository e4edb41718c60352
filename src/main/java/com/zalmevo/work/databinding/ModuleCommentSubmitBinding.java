/*
 * Binds the module_comment_submit layout under a ConstraintLayout root. It exposes a submit
 * button, a text input, an edit icon, a radio group with five radio buttons, and a RecyclerView.
 * The inflate overloads build the tree and hand it to bind. bind checks ten children in a fixed
 * order and constructs the holder only when all exist. It throws with the first missing id
 * otherwise. The root is exposed twice: privately through getRoot and publicly as the root field.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ModuleCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnSubmit;

  @NonNull
  public final EditText etSupply;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RadioGroup rgLevel;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameters follow the order in which bind resolves the views, with the root cast passed last
   * as root.
   */
  private ModuleCommentSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnSubmit,
      @NonNull EditText etSupply, @NonNull ImageView ivEdit, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RecyclerView recyclerComment,
      @NonNull RadioGroup rgLevel, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bnSubmit = bnSubmit;
    this.etSupply = etSupply;
    this.ivEdit = ivEdit;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.recyclerComment = recyclerComment;
    this.rgLevel = rgLevel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. The addView below runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommentSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bn_submit;
      Button bnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bnSubmit == null) {
        break missingId;
      }

      id = R.id.et_supply;
      EditText etSupply = ViewBindings.findChildViewById(rootView, id);
      if (etSupply == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The radio buttons are found by their own ids anywhere under the root, not through rgLevel.
      // So their lookup does not depend on which group contains them.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      // A view with this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-id error.
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.rg_level;
      // Looked up after the five buttons, so a missing button is reported even if the group is
      // also absent.
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      // Cast only after all ten lookups succeed. A root that is not a ConstraintLayout then throws
      // ClassCastException, and the same cast is repeated for the rootView argument below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModuleCommentSubmitBinding((ConstraintLayout) rootView, bnSubmit, etSupply, ivEdit,
          rb1, rb2, rb3, rb4, rb5, recyclerComment, rgLevel, root);
    }
    // Names the first failed id in check order. For example, with both et_supply and rg_level
    // missing, the message ends in ":id/et_supply", because bn_submit is checked before both.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
