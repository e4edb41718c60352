/*
 * Binds the LinearLayout tree from R.layout.mi_mine_coupon and exposes four LinearLayout children
 * and two TextViews as fields. inflate creates the tree without attaching it, adds it to the
 * parent only on request, and passes it to bind. bind finds each child by ID in a fixed order,
 * then either constructs the binding or throws for the first ID it cannot find. The fields keep
 * direct references, so the instance stays tied to the one tree it was bound to.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mine.R;

public final class MiMineCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the same rootView that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponAll;

  @NonNull
  public final LinearLayout llCouponConvert;

  @NonNull
  public final LinearLayout llMemberCard;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMemberCard;

  /**
   * Private, and reached only from bind after every lookup returned a non-null view.
   */
  private MiMineCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCouponAll,
      @NonNull LinearLayout llCouponConvert, @NonNull LinearLayout llMemberCard,
      @NonNull LinearLayout llOrderAll, @NonNull TextView tvAll, @NonNull TextView tvMemberCard) {
    this.rootView = rootView;
    this.llCouponAll = llCouponAll;
    this.llCouponConvert = llCouponConvert;
    this.llMemberCard = llMemberCard;
    this.llOrderAll = llOrderAll;
    this.tvAll = tvAll;
    this.tvMemberCard = tvMemberCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and its root layout
    // params are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the returned
    // View stays the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.mi_mine_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiMineCouponBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this block with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.ll_coupon_all;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException instead of returning null.
      LinearLayout llCouponAll = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAll == null) {
        break missingId;
      }

      id = R.id.ll_coupon_convert;
      LinearLayout llCouponConvert = ViewBindings.findChildViewById(rootView, id);
      if (llCouponConvert == null) {
        break missingId;
      }

      id = R.id.ll_member_card;
      LinearLayout llMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCard == null) {
        break missingId;
      }

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_member_card;
      TextView tvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MiMineCouponBinding((LinearLayout) rootView, llCouponAll, llCouponConvert,
          llMemberCard, llOrderAll, tvAll, tvMemberCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name gives a readable message. For example, if ll_order_all and tv_all were
    // both missing, only ll_order_all is reported, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
