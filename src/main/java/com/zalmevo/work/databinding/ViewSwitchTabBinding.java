/*
 * Binds the view_switch_tab layout, whose root RadioGroup is exposed both as the root and as
 * rgSelect, together with two RadioButtons. inflate builds the tree and calls bind, which casts
 * the root and then finds tv_success and tv_un_dl in that order. A missing button ends bind with a
 * NullPointerException naming its resource, and a returned binding refers to both found buttons.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

public final class ViewSwitchTabBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView, because bind passes the root group for both.
   */
  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RadioButton tvSuccess;

  @NonNull
  public final RadioButton tvUnDl;

  private ViewSwitchTabBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rgSelect,
      @NonNull RadioButton tvSuccess, @NonNull RadioButton tvUnDl) {
    this.rootView = rootView;
    this.rgSelect = rgSelect;
    this.tvSuccess = tvSuccess;
    this.tvUnDl = tvUnDl;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below when asked.
    View root = inflater.inflate(R.layout.view_switch_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchTabBinding bind(@NonNull View rootView) {
    // The root group itself is the rgSelect view.
    RadioGroup rgSelect = (RadioGroup) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root cast above runs first, so a root that is not a RadioGroup fails with
    // ClassCastException before any button is searched.
    missingId: {
      id = R.id.tv_success;
      RadioButton tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_un_dl;
      RadioButton tvUnDl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnDl == null) {
        break missingId;
      }

      // If tv_success is absent, id stays R.id.tv_success and tv_un_dl is never searched, so only
      // the first miss is reported.
      return new ViewSwitchTabBinding((RadioGroup) rootView, rgSelect, tvSuccess, tvUnDl);
    }
    // The message ends with the resource name of the missing button, of the form
    // package:id/tv_un_dl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
