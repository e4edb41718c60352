// Stand-in for XPopupExt's date picker callback (com.lxj.xpopupext.listener.TimePickerListener),
// which can't be had here: the library is not served by the registry.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The wheels moved to a new date. */
    void onTimeChanged(Date date);

    /** The confirm button was pressed; v is that button. */
    void onTimeConfirm(Date date, View v);
}
