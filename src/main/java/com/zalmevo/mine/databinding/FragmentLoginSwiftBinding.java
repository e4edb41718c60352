/*
 * Gives typed access to the views of the fragment_login_swift layout. Each inflate overload
 * produces the layout's root and hands it to bind. bind finds every required child by id in the
 * order the fields are declared, wraps the child at mo_third in ModuleLoginThirdBinding, and
 * builds one holder whose references never change afterwards. The first id that is not found stops
 * binding with a NullPointerException naming that id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class FragmentLoginSwiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is reachable only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnLoginSwift;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Nested binding for the layout included at mo_third, built from that child view rather than
   * stored as a plain view.
   */
  @NonNull
  public final ModuleLoginThirdBinding moThird;

  @NonNull
  public final TextView tvByCode;

  @NonNull
  public final TextView tvLocalPhone;

  @NonNull
  public final TextView tvProtocolOnekey;

  /**
   * Private, so bind is the only way to get an instance and no field can be left null.
   */
  private FragmentLoginSwiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnLoginSwift, @NonNull CheckBox cbProtocol, @NonNull ImageView ivLogo,
      @NonNull ModuleLoginThirdBinding moThird, @NonNull TextView tvByCode,
      @NonNull TextView tvLocalPhone, @NonNull TextView tvProtocolOnekey) {
    this.rootView = rootView;
    this.bnLoginSwift = bnLoginSwift;
    this.cbProtocol = cbProtocol;
    this.ivLogo = ivLogo;
    this.moThird = moThird;
    this.tvByCode = tvByCode;
    this.tvLocalPhone = tvLocalPhone;
    this.tvProtocolOnekey = tvProtocolOnekey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSwiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches here; passing parent still lets the inflater
    // build layout params that match its type. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_swift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSwiftBinding bind(@NonNull View rootView) {
    // Look up every required child; break out with the id of the first one that is missing.
    int id;
    // id is set before each lookup, so after any break it still holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.bn_login_swift;
      TextView bnLoginSwift = ViewBindings.findChildViewById(rootView, id);
      if (bnLoginSwift == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mo_third;
      View moThird = ViewBindings.findChildViewById(rootView, id);
      if (moThird == null) {
        break missingId;
      }
      // Reached only once mo_third exists; the found view is passed to
      // ModuleLoginThirdBinding.bind as the root of the included layout.
      ModuleLoginThirdBinding binding_moThird = ModuleLoginThirdBinding.bind(moThird);

      id = R.id.tv_by_code;
      TextView tvByCode = ViewBindings.findChildViewById(rootView, id);
      if (tvByCode == null) {
        break missingId;
      }

      id = R.id.tv_local_phone;
      TextView tvLocalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol_onekey;
      TextView tvProtocolOnekey = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolOnekey == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLoginSwiftBinding((ConstraintLayout) rootView, bnLoginSwift, cbProtocol,
          ivLogo, binding_moThird, tvByCode, tvLocalPhone, tvProtocolOnekey);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a missing
    // cb_protocol gives a name ending in id/cb_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
