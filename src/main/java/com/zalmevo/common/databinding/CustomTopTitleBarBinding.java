/*
 * Binds the custom_top_title_bar layout. inflate turns the resource into a LinearLayout tree, and
 * bind resolves seven required children: a RelativeLayout bgRll, left and right ImageButtons, a
 * plain View titleLine, and left, right and centre TextViews. Lookups run in a fixed order, and
 * the first absent id ends the search with a NullPointerException that carries that id's resource
 * name.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class CustomTopTitleBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up as a child by R.id.bg_rll, so it is a different view from the LinearLayout
     * returned by getRoot.
     */
    public final RelativeLayout bgRll;

    public final ImageButton imgLeft;

    public final ImageButton imgRight;

    /**
     * Typed only as View, so bind accepts any view class under this id.
     */
    public final View titleLine;

    public final TextView tvLeft;

    public final TextView tvRight;

    public final TextView tvTitleCenter;

    private CustomTopTitleBarBinding(LinearLayout rootView,
            RelativeLayout bgRll,
            ImageButton imgLeft,
            ImageButton imgRight,
            View titleLine,
            TextView tvLeft,
            TextView tvRight,
            TextView tvTitleCenter) {
        this.rootView = rootView;
        this.bgRll = bgRll;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.titleLine = titleLine;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomTopTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching is done here by addView, which requires
     * a non-null parent.
     */
    public static CustomTopTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_top_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTopTitleBarBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order decides which error is reported. With img_left and tv_right both missing, the
        // break happens at img_left, so that name is reported and tv_right is never searched.
        missingId: {
            id = R.id.bg_rll;
            RelativeLayout bgRll = ViewBindings.findChildViewById(rootView, id);
            if (bgRll == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageButton imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageButton imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.title_line;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the cast of the root to
            // LinearLayout happens last.
            return new CustomTopTitleBarBinding((LinearLayout) rootView, bgRll, imgLeft, imgRight,
                    titleLine, tvLeft, tvRight, tvTitleCenter);
        }
        // Runs only after a break, when id holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
