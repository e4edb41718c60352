/*
 * Binds the LinearLayout tree from R.layout.mi_photo_album_pop and its three TextViews. inflate
 * builds the tree, optionally attaches it, and calls bind, which resolves each TextView by ID. It
 * returns a new instance only when all three are found, and otherwise throws with the first
 * missing ID's name.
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

public final class MiPhotoAlbumPopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  private MiPhotoAlbumPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPhotoAlbumPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPhotoAlbumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as this layout's root for bind, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.mi_photo_album_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPhotoAlbumPopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, and the code after the block reports it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MiPhotoAlbumPopBinding((LinearLayout) rootView, tvCancel, tvSelectPhoto,
          tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in the order tv_cancel, tv_select_photo, tv_take_photo is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
