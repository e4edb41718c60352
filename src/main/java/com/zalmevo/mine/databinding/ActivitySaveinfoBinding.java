/*
 * Binds the activity_saveinfo layout to typed, final references for its twenty-three child views,
 * so callers reach them without repeated lookups. An instance comes from either inflate overload
 * or from bind on an already inflated view, and the one-argument inflate calls the three-argument
 * one, which calls bind. bind looks up each required id in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first absent id. The fields are
 * final, so an instance keeps the same views for its whole lifetime.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.DefaultTopTitleBar;
import com.zalmevo.mine.R;
import com.zalmevo.mine.widget.ContainsEmojiEditText;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySaveinfoBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the view
   * it is given to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final DefaultTopTitleBar dttb;

  @NonNull
  public final ContainsEmojiEditText etNickname;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivMan;

  @NonNull
  public final ImageView ivManSelected;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelectBirthday;

  @NonNull
  public final ShapeableImageView ivWman;

  @NonNull
  public final ImageView ivWmanSelected;

  @NonNull
  public final LinearLayout llGenderFix;

  /**
   * Declared as plain View rather than a LinearLayout, so callers get only View methods from this
   * field without a cast.
   */
  @NonNull
  public final View llGenderFixView;

  @NonNull
  public final LinearLayout llGenderSelect;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llWman;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAvatarDes;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and checks nothing further.
   */
  private ActivitySaveinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull DefaultTopTitleBar dttb, @NonNull ContainsEmojiEditText etNickname,
      @NonNull ImageView ivEdit, @NonNull ShapeableImageView ivMan,
      @NonNull ImageView ivManSelected, @NonNull ImageView ivPicture,
      @NonNull ImageView ivSelectBirthday, @NonNull ShapeableImageView ivWman,
      @NonNull ImageView ivWmanSelected, @NonNull LinearLayout llGenderFix,
      @NonNull View llGenderFixView, @NonNull LinearLayout llGenderSelect,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llNickname, @NonNull LinearLayout llWman,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAvatarDes, @NonNull TextView tvBirthday, @NonNull TextView tvGender,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dttb = dttb;
    this.etNickname = etNickname;
    this.ivEdit = ivEdit;
    this.ivMan = ivMan;
    this.ivManSelected = ivManSelected;
    this.ivPicture = ivPicture;
    this.ivSelectBirthday = ivSelectBirthday;
    this.ivWman = ivWman;
    this.ivWmanSelected = ivWmanSelected;
    this.llGenderFix = llGenderFix;
    this.llGenderFixView = llGenderFixView;
    this.llGenderSelect = llGenderSelect;
    this.llMan = llMan;
    this.llNickname = llNickname;
    this.llWman = llWman;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAvatarDes = tvAvatarDes;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvTip = tvTip;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the inflated root stays detached, and its layout_ attributes
   * are not turned into LayoutParams because there is no parent to build them from.
   */
  @NonNull
  public static ActivitySaveinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced when the root
   * is added to it.
   */
  @NonNull
  public static ActivitySaveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent; a non-null parent only supplies LayoutParams. Inflating attached would return
    // the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_saveinfo, parent, false);
    // Attaching is done by hand after inflation, and addView(View) appends the root as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no optional views here, so a layout variant that lacks any one of these ids makes
   * bind throw rather than return a partial binding. Each lookup result is assigned straight to
   * its field type through the generic call, so a view of another class under one of these ids
   * fails with ClassCastException.
   */
  @NonNull
  public static ActivitySaveinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several are absent, only the earliest one
      // here appears in the error; for example, with both btn_submit and tv_tip missing,
      // btn_submit is the one named.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dttb;
      DefaultTopTitleBar dttb = ViewBindings.findChildViewById(rootView, id);
      if (dttb == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      ContainsEmojiEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ShapeableImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_man_selected;
      ImageView ivManSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivManSelected == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_select_birthday;
      ImageView ivSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBirthday == null) {
        break missingId;
      }

      id = R.id.iv_wman;
      ShapeableImageView ivWman = ViewBindings.findChildViewById(rootView, id);
      if (ivWman == null) {
        break missingId;
      }

      id = R.id.iv_wman_selected;
      ImageView ivWmanSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWmanSelected == null) {
        break missingId;
      }

      id = R.id.ll_gender_fix;
      LinearLayout llGenderFix = ViewBindings.findChildViewById(rootView, id);
      if (llGenderFix == null) {
        break missingId;
      }

      id = R.id.ll_gender_fix_view;
      View llGenderFixView = ViewBindings.findChildViewById(rootView, id);
      if (llGenderFixView == null) {
        break missingId;
      }

      id = R.id.ll_gender_select;
      LinearLayout llGenderSelect = ViewBindings.findChildViewById(rootView, id);
      if (llGenderSelect == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_wman;
      LinearLayout llWman = ViewBindings.findChildViewById(rootView, id);
      if (llWman == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_des;
      TextView tvAvatarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarDes == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast still requires the
      // view passed to bind to be a RelativeLayout; otherwise ClassCastException is thrown even
      // though every child was found.
      return new ActivitySaveinfoBinding((RelativeLayout) rootView, btnSubmit, dttb, etNickname,
          ivEdit, ivMan, ivManSelected, ivPicture, ivSelectBirthday, ivWman, ivWmanSelected,
          llGenderFix, llGenderFixView, llGenderSelect, llMan, llNickname, llWman, scrollView, tv1,
          tv2, tvAvatarDes, tvBirthday, tvGender, tvTip);
    }
    // Resource names read as package:type/entry, for example "com.zalmevo.mine:id/tv_tip" when
    // tv_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so nothing forces callers to handle it, and a mismatched
    // layout surfaces here at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
