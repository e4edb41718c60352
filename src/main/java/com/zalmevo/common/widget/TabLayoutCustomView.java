/*
 * Static helpers that build custom tab views from layouts and restyle them for selected and normal
 * states. The bold-state methods look up tab_item_textview inside the custom view. setText and
 * setUpNormalTextView act only when the custom view itself is a TextView.
 */
package com.zalmevo.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalmevo.common.R;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutCustomView {



    /**
     * Inflates with no parent and returns the view for use as a tab's custom view. textSize goes
     * to setTextSize, which reads it in scaled pixels.
     */
    public static View getTabView(Activity context,String s,int textSize) {
        View v = LayoutInflater.from(context).inflate(R.layout.base_layout_tab, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setTextSize(textSize);
        tv.setText(s);
        return v;
    }

    /**
     * Same as getTabView, but uses the red-dot layout and puts redDot into the dot label.
     */
    public static View getTabViewForRedDot(Activity context,String s,int textSize,String redDot) {
        View v = LayoutInflater.from(context).inflate(R.layout.base_layout_tab_for_red_dot, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        TextView tvRedDot = v.findViewById(R.id.tv_red_dot);
        tv.setTextSize(textSize);
        tv.setText(s);
        tvRedDot.setText(redDot);
        return v;
    }

    //设置展示文本
    public static void setText(Context context, TabLayout.Tab tab, String str) {
        // A null tab is ignored.
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        // Other custom views are left unchanged.
        if (customView instanceof TextView) {
            TextView textView = (TextView) customView;
            textView.setText(str);
        }
    }

    //设置选中加粗状态
    public static void setUpBigTextView(Context context, TabLayout.Tab tab,int textSize,int textColor) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        // A tab without a custom view is skipped. The inflated layout must contain
        // tab_item_textview, or textView is null.
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tab_item_textview);
            textView.setTextSize(textSize);
            textView.getPaint().setFakeBoldText(true);
            // textColor is a color resource id, resolved through the context's resources.
            textView.setTextColor(context.getResources().getColor(textColor));
        }
    }

    //设置选中加粗状态(带红点)
    public static void setUpBigTextViewForRedDot(Context context, TabLayout.Tab tab,int textSize,int textColor) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        // Needs a layout that holds both tab_item_textview and tv_red_dot, as getTabViewForRedDot
        // makes.
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tab_item_textview);
            TextView tvRedDot = customView.findViewById(R.id.tv_red_dot);
            textView.setTextSize(textSize);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(context.getResources().getColor(textColor));
            // Selecting the tab shows the dot.
            tvRedDot.setVisibility(View.VISIBLE);
        }
    }

    //设置常规状态
    public static void setUpNormalTextView(Context context, TabLayout.Tab tab,int textSize,int textColor) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        // Changes only a custom view that is itself a TextView, unlike the bold-state methods.
        if (customView instanceof TextView) {
            TextView textView = (TextView) customView;
            textView.setTextSize(textSize);
            // Turns off the fake bold set when the tab was selected.
            textView.getPaint().setFakeBoldText(false);
            textView.setTextColor(context.getResources().getColor(textColor));

        }
    }

    //设置常规状态(隐藏红点)
    public static void setUpNormalTextViewForRedDot(Context context, TabLayout.Tab tab,int textSize,int textColor) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tab_item_textview);
            TextView tvRedDot = customView.findViewById(R.id.tv_red_dot);
            textView.setTextSize(textSize);
            textView.getPaint().setFakeBoldText(false);
            textView.setTextColor(context.getResources().getColor(textColor));
            // GONE rather than INVISIBLE, so the hidden dot takes no space in the tab.
            tvRedDot.setVisibility(View.GONE);
        }
    }

}
