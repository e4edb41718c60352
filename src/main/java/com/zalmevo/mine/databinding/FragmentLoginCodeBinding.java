/*
 * Holds typed references to the code-login screen: a ConstraintLayout with phone and code inputs,
 * a logo, a phone-check image, a protocol checkbox, several texts and an included third-party
 * login module. inflate builds the tree from R.layout.fragment_login_code and passes it to bind.
 * bind looks up twelve child ids in a fixed order and wraps the included module with
 * ModuleLoginThirdBinding.bind. It calls the private constructor only when every step succeeds;
 * otherwise it throws NullPointerException naming the first id not found.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnLogin;

  @NonNull
  public final TextView bnToOneKey;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoneCheck;

  /**
   * This field holds the nested binding for the included module, so its children are reached
   * through this object rather than through a raw view.
   */
  @NonNull
  public final ModuleLoginThirdBinding moThird;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  private FragmentLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnLogin,
      @NonNull TextView bnToOneKey, @NonNull AppCompatCheckBox cbProtocol,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhoneCheck, @NonNull ModuleLoginThirdBinding moThird,
      @NonNull TextView tvAnd, @NonNull TextView tvGetCode, @NonNull TextView tvPrivacy,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.bnLogin = bnLogin;
    this.bnToOneKey = bnToOneKey;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivPhoneCheck = ivPhoneCheck;
    this.moThird = moThird;
    this.tvAnd = tvAnd;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as bn_login, bn_to_one_key, cb_protocol, et_code, et_phone, iv_logo,
    // iv_phone_check, mo_third, tv_and, tv_get_code, tv_privacy, tv_service. If et_code and
    // tv_privacy are both absent, only et_code is reported.
    missingId: {
      id = R.id.bn_login;
      TextView bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.bn_to_one_key;
      TextView bnToOneKey = ViewBindings.findChildViewById(rootView, id);
      if (bnToOneKey == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_check;
      ImageView ivPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCheck == null) {
        break missingId;
      }

      id = R.id.mo_third;
      // Only the container is fetched here as a plain View. The typed access comes from the nested
      // bind that follows.
      View moThird = ViewBindings.findChildViewById(rootView, id);
      if (moThird == null) {
        break missingId;
      }
      // Whatever ModuleLoginThirdBinding.bind throws leaves this method unchanged. In that case
      // tv_and and the later ids are not checked.
      ModuleLoginThirdBinding bindmoThird = ModuleLoginThirdBinding.bind(moThird);

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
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

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException, after all twelve lookups passed.
      return new FragmentLoginCodeBinding((ConstraintLayout) rootView, bnLogin, bnToOneKey,
          cbProtocol, etCode, etPhone, ivLogo, ivPhoneCheck, bindmoThird, tvAnd, tvGetCode,
          tvPrivacy, tvService);
    }
    // id still holds the lookup that returned null, and its package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
