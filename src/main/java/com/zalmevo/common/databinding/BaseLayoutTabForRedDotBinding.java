/*
 * Binds the base_layout_tab_for_red_dot layout, a RelativeLayout holding two TextViews, text1 and
 * tv_red_dot. inflate creates the tree, and bind resolves text1 first and then tv_red_dot. It
 * throws with the name of the first missing id, and otherwise keeps both views for direct access.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class BaseLayoutTabForRedDotBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.text1 in this module's resources and looked up beneath the RelativeLayout
     * root.
     */
    public final TextView text1;

    public final TextView tvRedDot;

    private BaseLayoutTabForRedDotBinding(RelativeLayout rootView,
            TextView text1,
            TextView tvRedDot) {
        this.rootView = rootView;
        this.text1 = text1;
        this.tvRedDot = tvRedDot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BaseLayoutTabForRedDotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used to build layout params during inflation, and it becomes the target of addView
     * only when attachToParent is true.
     */
    public static BaseLayoutTabForRedDotBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_tab_for_red_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutTabForRedDotBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If text1 is missing, the block breaks with id still set to R.id.text1, so tv_red_dot is
        // never searched.
        missingId: {
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv_red_dot;
            TextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
            if (tvRedDot == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after both children have been found.
            return new BaseLayoutTabForRedDotBinding((RelativeLayout) rootView, text1, tvRedDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
