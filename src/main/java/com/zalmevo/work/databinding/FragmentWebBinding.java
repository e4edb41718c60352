/*
 * Binds fragment_web, whose LinearLayout root must contain a FrameLayout with ID WebViewLayout.
 * inflate builds the tree, and bind finds that container and wraps it with the root.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.work.R;

/**
 * FragmentWebBinding 类用于绑定WebView所在的布局
 */
public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局

    /**
     * The field name mirrors the resource ID WebViewLayout exactly, leading capital included.
     */
    @NonNull
    public final FrameLayout WebViewLayout; // WebView布局

    private FragmentWebBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout WebViewLayout) {
        this.rootView = rootView;
        this.WebViewLayout = WebViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only so layout params come from it; bind still receives the
        // inflated root. If attachToParent is true and parent is null, the call throws at addView.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so whenever the block breaks, id is WebViewLayout and the
        // message names it.
        missingId: {
            id = R.id.WebViewLayout;
            FrameLayout WebViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (WebViewLayout == null) {
                break missingId;
            }

            // The root cast comes after the lookup. A root that is not a LinearLayout fails with
            // ClassCastException only once the child has been found.
            return new FragmentWebBinding((LinearLayout) rootView, WebViewLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
