/*
 * Wraps the views of the activity_bind_phone layout so callers reach them through typed fields
 * instead of repeated id lookups. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root they already hold. bind resolves nine child ids in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. An instance
 * exists only after every view has been found, so each public field is non-null for the life of
 * the object.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_bind_phone: phone and code fields, the get-code and bind buttons and the
 * agreement.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typing it as ConstraintLayout lets getRoot return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoneCheck;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already null-checked.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnLogin,
      @NonNull CheckBox cbProtocol, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivPhoneCheck, @NonNull ToolBar toolbar, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacy, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.bnLogin = bnLogin;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivPhoneCheck = ivPhoneCheck;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters; the
   * root is then added here when asked. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_login;
      TextView bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_check;
      ImageView ivPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, bnLogin, cbProtocol, etCode,
          etPhone, ivPhoneCheck, toolbar, tvGetCode, tvPrivacy, tvService);
    }
    // Reached only through a break, so id names the missing view. For example, if bn_login and
    // cb_protocol resolve but et_code does not, id is R.id.et_code, and getResourceName returns
    // its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
