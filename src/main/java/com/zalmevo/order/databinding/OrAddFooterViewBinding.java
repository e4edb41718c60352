/*
 * Binds the footer layout or_add_footer_view to typed references, so callers reach its arrow image
 * and its text without their own findViewById calls. The one-argument inflate delegates to the
 * three-argument one, which builds the view tree and hands it to bind. bind looks up each required
 * child and throws if one is absent, so any binding it returns holds non-null views. The binding
 * only holds references; it shares the views with the hierarchy they were inflated into.
 */
package com.zalmevo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.order.R;

/**
 * The root is exposed twice, through getRoot() and through the public rootView field, and both
 * refer to the same LinearLayout that bind received.
 */
public final class OrAddFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSeeOrClose;

  private OrAddFooterViewBinding(@NonNull LinearLayout root, @NonNull ImageView arrowImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvSeeOrClose) {
    this.root = root;
    this.arrowImg = arrowImg;
    this.rootView = rootView;
    this.tvSeeOrClose = tvSeeOrClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrAddFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrAddFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // which bind needs; attaching is done by hand below, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.or_add_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, arrow_img then tv_see_or_close; the root is cast to
   * LinearLayout without a check, so any other root type throws ClassCastException.
   */
  @NonNull
  public static OrAddFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // rootView1 is not looked up by id; it is the cast root itself, which is why the rootView
      // field and getRoot() return the same object.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_see_or_close;
      TextView tvSeeOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrClose == null) {
        break missingId;
      }

      return new OrAddFooterViewBinding((LinearLayout) rootView, arrowImg, rootView1,
          tvSeeOrClose);
    }
    // getResourceName turns the failing id into its full resource name, so when arrow_img is found
    // but tv_see_or_close is not, the message names tv_see_or_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
