/*
 * Holds direct, final references to the views of the fragment_mart_2 layout: a banner, two image
 * views, two included select modules and two RecyclerViews. Either inflate builds the view tree
 * and hands it straight to bind, or bind is called on a tree that is already inflated. bind finds
 * every required child by id, wraps each included module in its own binding, and only then calls
 * the private constructor. So every field of a finished instance is non-null.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;
import com.youth.banner.Banner;

public final class FragmentMart2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ModuleMartHomeSelectBinding moHomeSelect;

  @NonNull
  public final ModuleMartStoreSelectBinding moStoreSelect;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerGoods;

  private FragmentMart2Binding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAnim, @NonNull ImageView ivToTop,
      @NonNull ModuleMartHomeSelectBinding moHomeSelect,
      @NonNull ModuleMartStoreSelectBinding moStoreSelect,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerGoods) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAnim = ivAnim;
    this.ivToTop = ivToTop;
    this.moHomeSelect = moHomeSelect;
    this.moStoreSelect = moStoreSelect;
    this.recyclerCategory = recyclerCategory;
    this.recyclerGoods = recyclerGoods;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attachment stays false so that
    // inflate returns the layout root and not the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_mart_2, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMart2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // naming the first view not found. For example, if banner and iv_anim are found but iv_to_top
    // is not, the error names iv_to_top and the later ids are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.mo_home_select;
      View moHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (moHomeSelect == null) {
        break missingId;
      }
      // The included view is bound through its own binding, which does its own checks on the views
      // inside that module.
      ModuleMartHomeSelectBinding binding_moHomeSelect = ModuleMartHomeSelectBinding.bind(moHomeSelect);

      id = R.id.mo_store_select;
      View moStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moStoreSelect == null) {
        break missingId;
      }
      ModuleMartStoreSelectBinding binding_moStoreSelect = ModuleMartStoreSelectBinding.bind(moStoreSelect);

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout, or this cast fails.
      return new FragmentMart2Binding((CoordinatorLayout) rootView, banner, ivAnim, ivToTop,
          binding_moHomeSelect, binding_moStoreSelect, recyclerCategory, recyclerGoods);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
