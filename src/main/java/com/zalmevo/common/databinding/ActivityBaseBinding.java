/*
 * Binds the activity_base layout. inflate creates the tree from the resource, and bind resolves a
 * FrameLayout with id root and the ToolBar, stopping at the first one that is missing. The binding
 * exposes both children, while getRoot returns the outer ConstraintLayout, which is a different
 * view from the root field.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;
import com.zalmevo.common.widget.ToolBar;

public final class ActivityBaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Despite its name, this is a child looked up by R.id.root, not the view returned by getRoot.
     */
    public final FrameLayout root;

    public final ToolBar toolbar;

    private ActivityBaseBinding(ConstraintLayout rootView,
            FrameLayout root,
            ToolBar toolbar) {
        this.rootView = rootView;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it;
     * the inflater itself never attaches the view.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checked in the order root, then toolbar, so if both are missing the exception names root
        // and toolbar is never searched.
        missingId: {
            id = R.id.root;
            FrameLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityBaseBinding((ConstraintLayout) rootView, root, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
