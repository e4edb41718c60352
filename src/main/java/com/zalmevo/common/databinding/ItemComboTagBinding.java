/*
 * Binds the item_combo_tag layout, a RelativeLayout root holding one TextView, tv_tag. inflate
 * creates the tree, and bind resolves that text, throwing a NullPointerException carrying the
 * resource name if it is absent.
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

public final class ItemComboTagBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The only child this binding exposes; anything else in the layout is reached through getRoot.
     */
    public final TextView tvTag;

    private ItemComboTagBinding(RelativeLayout rootView,
            TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemComboTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation even when attachToParent is false, so the
     * root's layout width and height attributes are kept.
     */
    public static ItemComboTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_combo_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComboTagBinding bind(View rootView) {
        int id = R.id.tv_tag;
        TextView tvTag = ViewBindings.findChildViewById(rootView, id);
        if (tvTag == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to RelativeLayout happens after the lookup has succeeded.
        return new ItemComboTagBinding((RelativeLayout) rootView, tvTag);
    }
}
