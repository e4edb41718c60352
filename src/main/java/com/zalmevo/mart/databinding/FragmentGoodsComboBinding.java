/*
 * Binds the combo goods layout, R.layout.fragment_goods_combo, to typed fields covering a banner,
 * a title area, image and tag lists, description texts, and purchase and card widgets. inflate
 * builds the view tree and then relies on bind, which checks each required ID under the root and
 * either constructs the binding with every view found or throws naming the first missing one. The
 * result is immutable, and its root is the ConstraintLayout the tree was inflated into.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.GoodsPurchaseLayout;
import com.zalmevo.mart.widget.WowCardProView;
import com.x2era.xcloud.lib_xbanner.XBanner;

public final class FragmentGoodsComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns an unchecked generic type, so a view under banner2 that is not an
   * XBanner throws ClassCastException at the assignment in bind rather than being reported as
   * missing.
   */
  @NonNull
  public final XBanner banner2;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivZtImg;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvComboDesc;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final GoodsPurchaseLayout vPurchase;

  @NonNull
  public final WowCardProView vWowCard;

  private FragmentGoodsComboBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner2,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivZtImg, @NonNull LinearLayout llCombo,
      @NonNull RecyclerView recyclerImages, @NonNull RecyclerView rvTag,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvComboDesc,
      @NonNull TextView tvComboTitle, @NonNull GoodsPurchaseLayout vPurchase,
      @NonNull WowCardProView vWowCard) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.clTitle = clTitle;
    this.ivZtImg = ivZtImg;
    this.llCombo = llCombo;
    this.recyclerImages = recyclerImages;
    this.rvTag = rvTag;
    this.scrollView = scrollView;
    this.tvComboDesc = tvComboDesc;
    this.tvComboTitle = tvComboTitle;
    this.vPurchase = vPurchase;
    this.vWowCard = vWowCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; addView attaches
    // afterwards when asked, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_goods_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsComboBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block early, skipping the constructor and falling through to the throw
    // below.
    missingId: {
      id = R.id.banner2;
      XBanner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      // cl_title is checked after banner2, matching alphabetical order of the ID names; the same
      // order holds for every lookup that follows.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_zt_img;
      ImageView ivZtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZtImg == null) {
        break missingId;
      }

      id = R.id.ll_combo;
      LinearLayout llCombo = ViewBindings.findChildViewById(rootView, id);
      if (llCombo == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_combo_desc;
      TextView tvComboDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComboDesc == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.v_purchase;
      GoodsPurchaseLayout vPurchase = ViewBindings.findChildViewById(rootView, id);
      if (vPurchase == null) {
        break missingId;
      }

      id = R.id.v_wow_card;
      WowCardProView vWowCard = ViewBindings.findChildViewById(rootView, id);
      if (vWowCard == null) {
        break missingId;
      }

      // Every field is known non-null at this point; the cast still requires rootView itself to be
      // a ConstraintLayout.
      return new FragmentGoodsComboBinding((ConstraintLayout) rootView, banner2, clTitle, ivZtImg,
          llCombo, recyclerImages, rvTag, scrollView, tvComboDesc, tvComboTitle, vPurchase,
          vWowCard);
    }
    // Example: with cl_title absent, banner2 is found, id becomes R.id.cl_title, the lookup
    // returns null, and the message ends in ":id/cl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
