// Stand-in for AMap's SDK set-up (com.amap.api.maps.MapsInitializer), which can't run here: the
// 3D map SDK ships native code. The map stand-in needs no consent; the privacy-consent calls are
// passed on to the search SDK (the served com.amap.api:search jar), whose classes refuse to work
// until consent is given, as the map SDK's set-up covers all AMap parts for the app.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.services.core.ServiceSettings;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** isContains: the privacy text names AMap; isShow: it was shown to the user. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }
}
