/*
 * Binds the item_combo_tag_v2 layout, a RelativeLayout root with an ImageView iv_tag and a
 * TextView tv_tag. inflate creates the tree, and bind resolves iv_tag first and tv_tag second. It
 * throws on the first missing view, and otherwise exposes both.
 */
package com.zalmevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.R;

public final class ItemComboTagV2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivTag;

    /**
     * Shares the tv_tag id name with ItemComboTagBinding, but is looked up only within this
     * binding's own tree.
     */
    public final TextView tvTag;

    private ItemComboTagV2Binding(RelativeLayout rootView,
            ImageView ivTag,
            TextView tvTag) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvTag = tvTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemComboTagV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComboTagV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_combo_tag_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComboTagV2Binding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With only tv_tag missing, ivTag is found first; the break then leaves id at R.id.tv_tag,
        // and the message names tv_tag.
        missingId: {
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemComboTagV2Binding((RelativeLayout) rootView, ivTag, tvTag);
        }
        // Reached only through a break, so id holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
