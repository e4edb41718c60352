/*
 * Typed holder for the view_navigate_float layout: inflate turns the layout resource into a view
 * tree and hands it to bind, which looks up each required child by id and fails fast when one is
 * absent. The resulting object keeps direct references to the member image and text, the five
 * navigation containers and the root ConstraintLayout, so callers reach them without repeated id
 * searches. bind can also be called on its own with a tree inflated elsewhere, as long as that
 * tree has the same ids and a ConstraintLayout root.
 */
package com.zalmevo.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.coffee.R;

public final class ViewNavigateFloatBinding implements ViewBinding {
    /**
     * Backing value for getRoot, and the same object as the public root field, because bind passes
     * rootView for both.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivMember;
    public final LinearLayout llCode;
    public final LinearLayout llHome;
    public final LinearLayout llMenu;
    public final LinearLayout llMine;
    /**
     * Although the name starts with ll, this container is a RelativeLayout, and bind looks it up
     * with that type.
     */
    public final RelativeLayout llOrder;

    /**
     * Not a child view: bind fills it with the layout's root itself, so it is identical to
     * getRoot().
     */
    public final ConstraintLayout root;

    public final TextView tvMember;

    private ViewNavigateFloatBinding(ConstraintLayout rootView,
            ImageView ivMember,
            LinearLayout llCode,
            LinearLayout llHome,
            LinearLayout llMenu,
            LinearLayout llMine,
            RelativeLayout llOrder,
            ConstraintLayout root,
            TextView tvMember) {
        this.rootView = rootView;
        this.ivMember = ivMember;
        this.llCode = llCode;
        this.llHome = llHome;
        this.llMenu = llMenu;
        this.llMine = llMine;
        this.llOrder = llOrder;
        this.root = root;
        this.tvMember = tvMember;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is unattached and the caller must add it to a
     * container.
     */
    public static ViewNavigateFloatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNavigateFloatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. The explicit addView below then attaches it, so a null parent with
        // attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.view_navigate_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNavigateFloatBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in a fixed order. For example, if ll_home is absent, the break leaves id
        // at R.id.ll_home, so ll_menu and the later ids are never searched and the error names
        // ll_home.
        missingId: {
            id = R.id.iv_member;
            ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
            if (ivMember == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.ll_order;
            RelativeLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            // This cast runs after the ll_order check but before tv_member, so a root that is not
            // a ConstraintLayout raises ClassCastException before a missing tv_member can be
            // reported.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_member;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            return new ViewNavigateFloatBinding((ConstraintLayout) rootView, ivMember, llCode,
                    llHome, llMenu, llMine, llOrder, root, tvMember);
        }
        // Turns the numeric id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
