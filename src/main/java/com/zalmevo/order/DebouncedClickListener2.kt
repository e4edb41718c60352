package com.zalmevo.order

import android.view.View
import com.zalmevo.common.utils.ClickFilter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Forwards clicks to [listener], ignoring rapid repeated clicks. */
@NBSInstrumented
class DebouncedClickListener2(private val listener: View.OnClickListener) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // Repeated clicks are still tracked but not forwarded to the listener.
        if (ClickFilter.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            // The enter call above needs this exit on the early-return path too.
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        otherClickContinue(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun otherClickContinue(v: View) {
        listener.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
