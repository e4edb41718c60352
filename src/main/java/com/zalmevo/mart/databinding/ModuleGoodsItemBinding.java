/*
 * Binds the module_goods_item layout, a LinearLayout root with three inner LinearLayouts and six
 * text views, to final typed fields. inflate builds that layout and passes its root to bind. bind
 * finds each child by id and either returns a fully populated binding or throws naming the first
 * id it could not find. The fields and lookup order mirror ModuleGoodsComboBinding. Only the
 * layout inflated here differs.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ModuleGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvComboDesc;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSpec;

  private ModuleGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout llCombo, @NonNull LinearLayout llPrice, @NonNull TextView tvComboDesc,
      @NonNull TextView tvFlag, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.content = content;
    this.llCombo = llCombo;
    this.llPrice = llPrice;
    this.tvComboDesc = tvComboDesc;
    this.tvFlag = tvFlag;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a container are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the module root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.module_goods_item, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id to the error path.
    // For example, a missing tv_spec is found only after the eight earlier lookups succeed, and
    // the message then names tv_spec.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_combo;
      LinearLayout llCombo = ViewBindings.findChildViewById(rootView, id);
      if (llCombo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_combo_desc;
      TextView tvComboDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDesc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ModuleGoodsItemBinding((LinearLayout) rootView, content, llCombo, llPrice,
          tvComboDesc, tvFlag, tvGoodsDesc, tvGoodsName, tvPriceDesc, tvSpec);
    }
    // getResourceName converts the failing numeric id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
