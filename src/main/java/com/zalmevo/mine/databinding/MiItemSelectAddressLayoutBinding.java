/*
 * Binds the select-address item layout, whose root is a DragDeleteLayout holding a
 * ConstraintLayout, a LinearLayout, two images and five text views. inflate creates the tree and
 * passes it to bind. bind resolves the children by id in a fixed order and stores the root twice:
 * as the private rootView returned by getRoot and as the public field root. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.DragDeleteLayout;
import com.zalmevo.mine.R;

public final class MiItemSelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final DragDeleteLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The same object as rootView, so changes made through root and through getRoot() affect one
   * view.
   */
  @NonNull
  public final DragDeleteLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * A ConstraintLayout found by id v_drag under the root; a view of another type with that id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vDrag;

  private MiItemSelectAddressLayoutBinding(@NonNull DragDeleteLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLocate, @NonNull LinearLayout llInfo,
      @NonNull DragDeleteLayout root, @NonNull TextView tvAddress, @NonNull TextView tvAddressType,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvNamePhone,
      @NonNull ConstraintLayout vDrag) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLocate = ivLocate;
    this.llInfo = llInfo;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvNamePhone = tvNamePhone;
    this.vDrag = vDrag;
  }

  @Override
  @NonNull
  public DragDeleteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below so the method always returns
    // this layout's root.
    View root = inflater.inflate(R.layout.mi_item_select_address_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root is cast here, between the ll_info and tv_address lookups. If rootView is not a
      // DragDeleteLayout, ClassCastException is thrown before the later ids are checked, so a
      // missing tv_address would never be reported.
      DragDeleteLayout root = (DragDeleteLayout) rootView;

      // Lookup order sets which id the error names: with tv_address and v_drag both absent,
      // tv_address is reported.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.v_drag;
      ConstraintLayout vDrag = ViewBindings.findChildViewById(rootView, id);
      if (vDrag == null) {
        break missingId;
      }

      // rootView is cast a second time; together with root this passes the same DragDeleteLayout
      // to both fields.
      return new MiItemSelectAddressLayoutBinding((DragDeleteLayout) rootView, ivEdit, ivLocate,
          llInfo, root, tvAddress, tvAddressType, tvDefault, tvDelete, tvNamePhone, vDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
