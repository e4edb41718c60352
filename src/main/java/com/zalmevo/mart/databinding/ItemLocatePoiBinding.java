/*
 * Wraps the item_locate_poi layout. inflate creates the row and passes its root to bind, which
 * looks up one ImageView and three TextViews by id before building the binding. Lookups run in a
 * fixed order and stop at the first miss, which is reported as a NullPointerException carrying
 * that id's resource name. The root must be a ConstraintLayout.
 */
package com.zalmevo.mart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.mart.R;

public final class ItemLocatePoiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSelect;

  public final TextView tvAddress;

  public final TextView tvCurrent;

  public final TextView tvName;

  private ItemLocatePoiBinding(ConstraintLayout rootView, ImageView ivSelect,
      TextView tvAddress, TextView tvCurrent, TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLocatePoiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocatePoiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added here, so inflate returns the row even when it is
    // attached; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_locate_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLocatePoiBinding bind(View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's id. If tv_current is
    // missing, the message ends with a name of the form package:id/tv_current.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLocatePoiBinding((ConstraintLayout) rootView, ivSelect, tvAddress, tvCurrent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
