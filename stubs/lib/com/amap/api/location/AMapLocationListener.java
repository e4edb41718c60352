// Stand-in for AMap location's callback (com.amap.api.location.AMapLocationListener); the real
// location SDK gets no fix on a test host, so the stand-in client reads Android's LocationManager.
package com.amap.api.location;

public interface AMapLocationListener {
    /** Called on the main thread with a fix (getErrorCode() == LOCATION_SUCCESS) or an error. */
    void onLocationChanged(AMapLocation location);
}
