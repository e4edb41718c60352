/*
 * Inflates or wraps the view_search layout and exposes its edit field, delete icon, hint
 * container, cancel and hint texts, and a constraint Group. Both inflate overloads delegate to
 * bind. bind looks up six children by id in a fixed order and throws on the first one that is
 * absent. It also stores the root a second time as the public root field.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group; changing its visibility also applies to the views it references, so
   * hiding it can hide several children at once.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Not looked up by id: it is the same object as rootView, so root and getRoot() return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  private ViewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull Group groupEdit, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlHint,
      @NonNull ConstraintLayout root, @NonNull TextView tvCancel, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupEdit = groupEdit;
    this.ivDelete = ivDelete;
    this.rlHint = rlHint;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no parent LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView below; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The Group is a View, so it is found by id like any other child; its absence stops binding
      // before iv_delete is checked.
      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      // This cast runs before tv_cancel and tv_hint are looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a later child is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so the two fields always refer to the
      // same layout.
      return new ViewSearchBinding((ConstraintLayout) rootView, etSearch, groupEdit, ivDelete,
          rlHint, root, tvCancel, tvHint);
    }
    // id is the last one assigned before the break, for example tv_hint when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
