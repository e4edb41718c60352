/*
 * Binds the base_radiobutton layout, which consists of a single RadioButton. inflate creates it,
 * and bind only checks it for null and casts it, so the binding exposes nothing but getRoot.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.zalmevo.common.R;

public final class BaseRadiobuttonBinding implements ViewBinding {
    private final RadioButton rootView;

    private BaseRadiobuttonBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static BaseRadiobuttonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseRadiobuttonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_radiobutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseRadiobuttonBinding bind(View rootView) {
        // No lookup comes before the cast, so this check is what stops a null from being stored as
        // the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioButton throws ClassCastException here.
        return new BaseRadiobuttonBinding((RadioButton) rootView);
    }
}
