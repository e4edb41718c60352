/*
 * Edit text that reads android:maxLength from its XML attributes and, when it is set, installs a
 * filter that cuts input to fit and shows a toast when no room is left. Both constructors call
 * initLength after super, so attrs must not be null.
 */
package com.zalmevo.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalmevo.common.widget.toast.ToastHelper;

/**
 * 读取 android:maxLength 并在超出时提示的输入框
 */
public class MaxLengthEditText extends androidx.appcompat.widget.AppCompatEditText {
    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLength(attrs, context);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLength(attrs, context);
    }

    private void initLength(AttributeSet attrs, Context context) {
        // The default of -1 means the attribute is absent, and then no filter is installed.
        int maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        // setFilters replaces the whole filter array, so this filter is the only one on the view.
        if (maxLength > -1) setFilters(new InputFilter[]{new MyLengthFilter(maxLength, context)});
    }

    public class MyLengthFilter implements InputFilter {
        private final int mMax; // 输入内容的最大长度
        private Context context;

        public MyLengthFilter(int mMax, Context context) {
            this.mMax = mMax;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is taken out. For example, with max 10, 8 chars
            // present and nothing selected, keep is 2, so pasting 5 chars keeps the first 2.
            int keep = mMax - (dest.length() - (dend - dstart));
            // The toast appears only when nothing fits; a partial cut below is silent.
            if (keep <= 0) {
                ToastHelper.INSTANCE.showMessage("输入内容不能大于" + mMax + "位");
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // keep becomes an end index into source.
                keep += start;
                // 不截断代理对
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

        public int getMax() {
            return mMax;
        }
    }
}
