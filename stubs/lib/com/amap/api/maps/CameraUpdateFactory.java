// Stand-in for AMap's camera move factory (com.amap.api.maps.CameraUpdateFactory), which can't run
// here: the 3D map SDK draws with a native GL library. Zoom levels follow the Web Mercator scale
// (256 px tiles, the world 256 * 2^zoom px wide) and are kept within [3, 20].
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing));
    }

    /** Moves the centre, keeping the zoom. */
    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return changeLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, clampZoom(zoom), c.tilt, c.bearing));
    }

    /** Centres on bounds at the largest zoom that shows all of it inside padding px from the edges. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = mercatorX(bounds.southwest.longitude), x2 = mercatorX(bounds.northeast.longitude);
            double y1 = mercatorY(bounds.northeast.latitude), y2 = mercatorY(bounds.southwest.latitude);
            double spanX = Math.max(x2 - x1, 1e-9), spanY = Math.max(y2 - y1, 1e-9);
            double zoomX = log2(Math.max(w - 2 * padding, 1) / (spanX * 256));
            double zoomY = log2(Math.max(h - 2 * padding, 1) / (spanY * 256));
            LatLng center = new LatLng(latitudeOf((y1 + y2) / 2), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, clampZoom((float) Math.min(zoomX, zoomY)), c.tilt, c.bearing);
        });
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Position across the world map, 0..1 from 180°W. */
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Position down the world map, 0..1 from the top. */
    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
