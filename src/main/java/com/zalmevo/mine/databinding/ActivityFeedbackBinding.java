/*
 * Wraps activity_feedback so its title bar, two edit fields, radio group and two radio buttons,
 * image list and three text views are typed fields. inflate hands the new root to bind, which
 * resolves ten ids one after another and throws naming the first that cannot be found. An instance
 * exists only once every lookup has succeeded, so no field is null. The radio group and its
 * buttons are looked up by separate ids, each below the root, rather than through one another.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.mine.R;

/**
 * Binds activity_feedback: type choice, description, pictures, phone and submit.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout so no cast is needed there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultTopTitleBar dttb;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProblemDesc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAudit001;

  @NonNull
  public final RadioButton rbAudit002;

  @NonNull
  public final RecyclerView rvFeedbackImg;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull DefaultTopTitleBar dttb,
      @NonNull EditText etPhone, @NonNull EditText etProblemDesc, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAudit001, @NonNull RadioButton rbAudit002,
      @NonNull RecyclerView rvFeedbackImg, @NonNull TextView tvImgNum,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dttb = dttb;
    this.etPhone = etPhone;
    this.etProblemDesc = etProblemDesc;
    this.radioGroup = radioGroup;
    this.rbAudit001 = rbAudit001;
    this.rbAudit002 = rbAudit002;
    this.rvFeedbackImg = rvFeedbackImg;
    this.tvImgNum = tvImgNum;
    this.tvLoginPhone = tvLoginPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the root is added to parent here instead, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and that order alone decides which id is reported when
   * several views are missing.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dttb;
      DefaultTopTitleBar dttb = ViewBindings.findChildViewById(rootView, id);
      if (dttb == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_problem_desc;
      EditText etProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDesc == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rb_audit001 is checked before rb_audit002, so if both are missing the error names
      // rb_audit001.
      id = R.id.rb_audit001;
      RadioButton rbAudit001 = ViewBindings.findChildViewById(rootView, id);
      if (rbAudit001 == null) {
        break missingId;
      }

      id = R.id.rb_audit002;
      RadioButton rbAudit002 = ViewBindings.findChildViewById(rootView, id);
      if (rbAudit002 == null) {
        break missingId;
      }

      id = R.id.rv_feedback_img;
      RecyclerView rvFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackImg == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, dttb, etPhone, etProblemDesc,
          radioGroup, rbAudit001, rbAudit002, rvFeedbackImg, tvImgNum, tvLoginPhone, tvSubmit);
    }
    // For example, if the first six ids resolve but tv_img_num is missing, id holds
    // R.id.tv_img_num here, and tv_login_phone and tv_submit are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
