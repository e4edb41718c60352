/*
 * Holds typed references to the views of the activity_map_locate layout: a map, a marker image, a
 * halo view, a search view, a list and surrounding bars. inflate builds the tree and passes it to
 * bind, which finds nine required children by id, in the order checked below, and keeps them with
 * the root. The first child not found stops the binding with a NullPointerException naming its id.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalmevo.common.widget.HaloView;
import com.zalmevo.common.widget.LoadLayout;
import com.zalmevo.mart.R;
import com.zalmevo.mart.widget.SearchView;

public final class ActivityMapLocateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final ImageView ivBack;

  public final ImageView ivMarker;

  public final MapView mapView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout root;

  public final SearchView searchView;

  public final ConstraintLayout toolbar;

  public final LoadLayout vEmpty;

  public final HaloView vHalo;

  private ActivityMapLocateBinding(ConstraintLayout rootView,
      ConstraintLayout clBottom, ImageView ivBack, ImageView ivMarker,
      MapView mapView, RecyclerView recyclerView, ConstraintLayout root,
      SearchView searchView, ConstraintLayout toolbar,
      LoadLayout vEmpty, HaloView vHalo) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivMarker = ivMarker;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.vEmpty = vEmpty;
    this.vHalo = vHalo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach; the caller adds getRoot to a window or container itself.
   */
  public static ActivityMapLocateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapLocateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind; the parent,
    // needed only when attachToParent is true, then receives it through addView.
    View root = inflater.inflate(R.layout.activity_map_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapLocateBinding bind(View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that was missing, and
    // the views after it are not looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root is not looked up: it is rootView itself cast, so the root and rootView fields refer
      // to the same object and this step cannot break out, though a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LoadLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_halo;
      HaloView vHalo = ViewBindings.findChildViewById(rootView, id);
      if (vHalo == null) {
        break missingId;
      }

      return new ActivityMapLocateBinding((ConstraintLayout) rootView, clBottom, ivBack, ivMarker,
          mapView, recyclerView, root, searchView, toolbar, vEmpty, vHalo);
    }
    // Reached only through a break; getResourceName renders the failing id as a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
