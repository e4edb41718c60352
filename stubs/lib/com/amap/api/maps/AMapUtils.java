// Stand-in for AMap's geometry helpers (com.amap.api.maps.AMapUtils), which can't run here: the
// 3D map SDK ships native code. calculateLineDistance is the great-circle (haversine) distance.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    /** Mean Earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** Distance in metres along the Earth's surface; 0 if either point is null. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) return 0f;
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a))));
    }
}
