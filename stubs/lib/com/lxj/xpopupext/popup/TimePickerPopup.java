// Stand-in for XPopupExt's date picker (com.lxj.xpopupext.popup.TimePickerPopup), which can't be
// had here: the library is not served by the registry. A bottom popup built in code: a cancel /
// confirm bar over three NumberPicker wheels (year, month, day).
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom popup for picking a day: addInnerContent builds a cancel and confirm bar over year,
 * month and day NumberPicker wheels. Any wheel change rebuilds the date and clamps the day to the
 * new month's length, so 31 March moved to February becomes the 28th or 29th. updateWheels keeps
 * the year within the setYearRange bounds and resets each wheel's range, but setters called before
 * the wheels exist only change the stored date. Confirm reports that day at midnight, then
 * dismisses.
 */
public class TimePickerPopup extends BottomPopupView {
    private int startYear = 1900;
    private int endYear = 2100;
    private final Calendar date = Calendar.getInstance();
    private TimePickerListener listener;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
        updateWheels();
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        updateWheels();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", 0xFF666666, dp);
        TextView confirm = button(context, "确定", XPopup.getPrimaryColor(), dp);
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        yearPicker = wheel(context, wheels);
        monthPicker = wheel(context, wheels);
        dayPicker = wheel(context, wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * dp)));
        bottomPopupContainer.addView(root);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(getDate(), v);
            dismiss();
        });
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            date.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            updateWheels();
            if (listener != null) listener.onTimeChanged(getDate());
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        updateWheels();
    }

    /** The chosen day, at the start of that day. */
    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    private void updateWheels() {
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        if (year != date.get(Calendar.YEAR)) date.set(Calendar.YEAR, year);
        if (yearPicker == null) return;
        set(yearPicker, startYear, endYear, year);
        set(monthPicker, 1, 12, date.get(Calendar.MONTH) + 1);
        set(dayPicker, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    private static void set(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        return picker;
    }

    private static TextView button(Context context, String text, int color, float dp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int pad = (int) (16 * dp);
        view.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return view;
    }
}
