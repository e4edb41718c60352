/*
 * View binding for activity_address_add. The two inflate methods inflate the layout detached and
 * pass the root to bind. bind finds all seventeen required views in field order and returns a
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first missing id. The root is cast to ConstraintLayout.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToggleButton;
import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_address_add. group_modify holds the save and delete buttons shown when an address
 * is edited; bn_create shows when one is added.
 */
public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCreate;

  @NonNull
  public final TextView bnDelete;

  @NonNull
  public final TextView bnSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etContract;

  @NonNull
  public final EditText etPhone;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so save
   * and delete are shown or hidden together.
   */
  @NonNull
  public final Group groupModify;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Its setOn changes the state without calling the listener, so filling in a stored default does
   * not reach the switch-change callback.
   */
  @NonNull
  public final ToggleButton tbDefault;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private: instances come only from bind, which has checked every view argument for null.
   */
  private ActivityAddressAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCreate,
      @NonNull TextView bnDelete, @NonNull TextView bnSave, @NonNull EditText etAddressDetail,
      @NonNull EditText etContract, @NonNull EditText etPhone, @NonNull Group groupModify,
      @NonNull LinearLayout llAddress, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull ToggleButton tbDefault, @NonNull ToolBar toolbar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bnCreate = bnCreate;
    this.bnDelete = bnDelete;
    this.bnSave = bnSave;
    this.etAddressDetail = etAddressDetail;
    this.etContract = etContract;
    this.etPhone = etPhone;
    this.groupModify = groupModify;
    this.llAddress = llAddress;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tbDefault = tbDefault;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and bind still requires all seventeen views.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflated root as the layout's own root for bind; the add
    // to parent follows, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with only tv_address absent, all sixteen earlier lookups succeed and the last
    // one breaks out with id set to tv_address.
    missingId: {
      id = R.id.bn_create;
      TextView bnCreate = ViewBindings.findChildViewById(rootView, id);
      if (bnCreate == null) {
        break missingId;
      }

      id = R.id.bn_delete;
      TextView bnDelete = ViewBindings.findChildViewById(rootView, id);
      if (bnDelete == null) {
        break missingId;
      }

      id = R.id.bn_save;
      TextView bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_contract;
      EditText etContract = ViewBindings.findChildViewById(rootView, id);
      if (etContract == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group_modify;
      // A Group is looked up like the other views, so a layout without it fails even though the
      // Group draws nothing itself.
      Group groupModify = ViewBindings.findChildViewById(rootView, id);
      if (groupModify == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.tb_default;
      // A view of another type under tb_default throws ClassCastException at this assignment.
      ToggleButton tbDefault = ViewBindings.findChildViewById(rootView, id);
      if (tbDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityAddressAddBinding((ConstraintLayout) rootView, bnCreate, bnDelete, bnSave,
          etAddressDetail, etContract, etPhone, groupModify, llAddress, rb1, rb2, rb3, rb4,
          rbFemale, rbMale, tbDefault, toolbar, tvAddress);
    }
    // getResourceName turns the id into its package-qualified resource name, so the message reads
    // as a view name, such as one ending in tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
