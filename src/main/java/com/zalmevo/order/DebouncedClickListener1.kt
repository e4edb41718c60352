package com.zalmevo.order

import android.view.View
import com.zalmevo.common.utils.ClickFilter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Forwards clicks to [listener], ignoring rapid repeated clicks. */
@NBSInstrumented
class DebouncedClickListener1(private val listener: View.OnClickListener) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // Repeated clicks are still recorded for tracking but never reach the listener.
        if (ClickFilter.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            // Exit must pair with the enter call on every path, including this early return.
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        otherClickContinue(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun otherClickContinue(v: View) {
        // The wrapped listener runs before the click is tracked.
        listener.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
