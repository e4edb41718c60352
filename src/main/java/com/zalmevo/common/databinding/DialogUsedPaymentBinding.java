/*
 * Binds the dialog_used_payment layout, which has the same shape as dialog_payment: a LinearLayout
 * root and a RecyclerView rv. inflate builds the tree, and bind resolves rv or throws a
 * NullPointerException that names it.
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

public final class DialogUsedPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Resolved through R.id.rv, the id name also used by DialogPaymentBinding. The search covers
     * only the tree passed to bind, so neither binding picks up the other's list.
     */
    public final RecyclerView rv;

    private DialogUsedPaymentBinding(LinearLayout rootView,
            RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogUsedPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent receives the view through addView and must not be null.
     */
    public static DialogUsedPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_used_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUsedPaymentBinding bind(View rootView) {
        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogUsedPaymentBinding((LinearLayout) rootView, rv);
    }
}
