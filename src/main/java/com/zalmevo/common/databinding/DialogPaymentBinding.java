/*
 * Binds the dialog_payment layout, a LinearLayout root containing one RecyclerView with id rv.
 * inflate creates the tree, and bind resolves the list or throws with its resource name, then
 * keeps it as the public rv field.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class DialogPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found by R.id.rv, an id name that DialogUsedPaymentBinding also uses, so bind searches only
     * beneath the root it is given.
     */
    public final RecyclerView rv;

    private DialogPaymentBinding(LinearLayout rootView,
            RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPaymentBinding bind(View rootView) {
        // This is the single required child; no other ids are checked.
        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after rv has been found.
        return new DialogPaymentBinding((LinearLayout) rootView, rv);
    }
}
