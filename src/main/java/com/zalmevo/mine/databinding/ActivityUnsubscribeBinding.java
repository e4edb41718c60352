/*
 * Gives typed access to the eighteen child views of the activity_unsubscribe layout under a
 * LinearLayout root: a CheckBox, a ScrollView, a WebView, a ToolBar, and several ImageViews and
 * TextViews. Creation always ends in bind; the inflate overloads inflate the layout detached,
 * optionally append it to a parent, and then call bind on the inflated root. bind checks the ids
 * one after another and either returns a fully populated binding or throws, naming the first
 * absent id. None of the eighteen views is optional, so every id must exist in the layout.
 */
package com.zalmevo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.ToolBar;
import com.zalmevo.mine.R;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; set from the view given to bind after it has
   * been cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ImageView ivCardLessTip;

  @NonNull
  public final ImageView ivRemoveFinish;

  @NonNull
  public final ImageView ivRemoveGif;

  @NonNull
  public final ImageView ivRemoveImage1;

  @NonNull
  public final ImageView ivRemoveImage2;

  @NonNull
  public final ImageView ivRemoveImage3;

  @NonNull
  public final ImageView ivRemoveImage4;

  /**
   * Typed as ScrollView, so the typed lookup in bind fails with ClassCastException if the view
   * under this id is any other class.
   */
  @NonNull
  public final ScrollView ivRemoveItemScrollview;

  @NonNull
  public final ImageView ivRemoveTipTop;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProtocolOnekey;

  @NonNull
  public final TextView tvRemoveText1;

  @NonNull
  public final TextView tvRemoveText2;

  @NonNull
  public final TextView tvRemoveText3;

  @NonNull
  public final TextView tvRemoveText4;

  /**
   * Held as the platform WebView; this class only stores the reference and does no WebView setup
   * of its own, such as settings or loading content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes arguments it has already found
   * non-null; it simply copies each one into its final field.
   */
  private ActivityUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull ImageView ivCardLessTip, @NonNull ImageView ivRemoveFinish,
      @NonNull ImageView ivRemoveGif, @NonNull ImageView ivRemoveImage1,
      @NonNull ImageView ivRemoveImage2, @NonNull ImageView ivRemoveImage3,
      @NonNull ImageView ivRemoveImage4, @NonNull ScrollView ivRemoveItemScrollview,
      @NonNull ImageView ivRemoveTipTop, @NonNull ToolBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvProtocolOnekey, @NonNull TextView tvRemoveText1,
      @NonNull TextView tvRemoveText2, @NonNull TextView tvRemoveText3,
      @NonNull TextView tvRemoveText4, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.ivCardLessTip = ivCardLessTip;
    this.ivRemoveFinish = ivRemoveFinish;
    this.ivRemoveGif = ivRemoveGif;
    this.ivRemoveImage1 = ivRemoveImage1;
    this.ivRemoveImage2 = ivRemoveImage2;
    this.ivRemoveImage3 = ivRemoveImage3;
    this.ivRemoveImage4 = ivRemoveImage4;
    this.ivRemoveItemScrollview = ivRemoveItemScrollview;
    this.ivRemoveTipTop = ivRemoveTipTop;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvProtocolOnekey = tvProtocolOnekey;
    this.tvRemoveText1 = tvRemoveText1;
    this.tvRemoveText2 = tvRemoveText2;
    this.tvRemoveText3 = tvRemoveText3;
    this.tvRemoveText4 = tvRemoveText4;
    this.webView = webView;
  }

  /**
   * Narrows the return type to LinearLayout, which saves callers a cast when they need the
   * concrete root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root is left detached, with no parent to
   * supply its LayoutParams.
   */
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated LinearLayout, not parent, is what bind searches
    // and casts.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent is not allowed; the
    // root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup result is assigned directly to its field type, so besides a missing id, a view of
   * the wrong class under one of these ids also stops binding, with ClassCastException.
   */
  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for the error message: when several ids are absent, the earliest in
      // this sequence is the one reported, for example cb_protocol before web_view.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.iv_card_less_tip;
      ImageView ivCardLessTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLessTip == null) {
        break missingId;
      }

      id = R.id.iv_remove_finish;
      ImageView ivRemoveFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFinish == null) {
        break missingId;
      }

      id = R.id.iv_remove_gif;
      ImageView ivRemoveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveGif == null) {
        break missingId;
      }

      id = R.id.iv_remove_image1;
      ImageView ivRemoveImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage1 == null) {
        break missingId;
      }

      id = R.id.iv_remove_image2;
      ImageView ivRemoveImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage2 == null) {
        break missingId;
      }

      id = R.id.iv_remove_image3;
      ImageView ivRemoveImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage3 == null) {
        break missingId;
      }

      id = R.id.iv_remove_image4;
      ImageView ivRemoveImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage4 == null) {
        break missingId;
      }

      id = R.id.iv_remove_item_scrollview;
      ScrollView ivRemoveItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItemScrollview == null) {
        break missingId;
      }

      id = R.id.iv_remove_tip_top;
      ImageView ivRemoveTipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveTipTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_protocol_onekey;
      TextView tvProtocolOnekey = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolOnekey == null) {
        break missingId;
      }

      id = R.id.tv_remove_text1;
      TextView tvRemoveText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveText1 == null) {
        break missingId;
      }

      id = R.id.tv_remove_text2;
      TextView tvRemoveText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveText2 == null) {
        break missingId;
      }

      id = R.id.tv_remove_text3;
      TextView tvRemoveText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveText3 == null) {
        break missingId;
      }

      id = R.id.tv_remove_text4;
      TextView tvRemoveText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveText4 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eighteen views were found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout,
      // even when every child was found.
      return new ActivityUnsubscribeBinding((LinearLayout) rootView, cbProtocol, ivCardLessTip,
          ivRemoveFinish, ivRemoveGif, ivRemoveImage1, ivRemoveImage2, ivRemoveImage3, ivRemoveImage4,
          ivRemoveItemScrollview, ivRemoveTipTop, toolbar, tvConfirm, tvProtocolOnekey, tvRemoveText1,
          tvRemoveText2, tvRemoveText3, tvRemoveText4, webView);
    }
    // For example, "com.zalmevo.mine:id/web_view" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a layout lacking any of the eighteen ids
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
