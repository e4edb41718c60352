// Stand-in for AMap's map controller (com.amap.api.maps.AMap), which can't run here: the 3D map
// SDK draws with a native GL library. Nothing is drawn; the controller keeps the camera, the UI
// switches, the overlays and the "my location" layer. Camera moves reach the camera listeners
// (onCameraChange at the start, onCameraChangeFinish at the end); animateCamera finishes after
// its duration on the main thread, or is cancelled by the next move. The "my location" layer
// takes its fix from AMapLocationClient (the device's LocationManager).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Where a new map looks first (Beijing), as the real SDK does. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private AMapLocationClient locationClient;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;
    private int nextId;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null && !cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    /** Moves the camera at once. */
    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        setCamera(apply(update));
    }

    /** Moves the camera over durationMs; callback.onFinish at the end, onCancel if another move comes first. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cancelAnimation();
        CameraPosition start = apply(update);
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChange(start);
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            camera = apply(update); // on the camera as it is now (a location fix may have moved it)
            for (OnCameraChangeListener l : cameraListeners) l.onCameraChangeFinish(camera);
            if (callback != null) callback.onFinish();
        };
        main.postDelayed(pendingAnimation, Math.max(durationMs, 0));
    }

    private void cancelAnimation() {
        if (pendingAnimation == null) return;
        main.removeCallbacks(pendingAnimation);
        CancelableCallback callback = pendingCallback;
        pendingAnimation = null;
        pendingCallback = null;
        if (callback != null) callback.onCancel();
    }

    private CameraPosition apply(CameraUpdate update) {
        int w = mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
        int h = mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
        return update.move.apply(camera, w, h);
    }

    private void setCamera(CameraPosition position) {
        camera = position;
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChange(position);
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChangeFinish(position);
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style != null ? style : new MyLocationStyle();
        if (myLocationEnabled) {
            stopLocating();
            startLocating();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turns the "my location" layer on (locating the device) or off. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled) startLocating();
        else stopLocating();
    }

    /** The last fix of the "my location" layer; null before the first one. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void startLocating() {
        int type = myLocationStyle.getMyLocationType();
        AMapLocationClientOption option = new AMapLocationClientOption()
                .setOnceLocation(type == MyLocationStyle.LOCATION_TYPE_LOCATE)
                .setNeedAddress(false);
        try {
            locationClient = new AMapLocationClient(mapView.getContext());
        } catch (Exception e) {
            return;
        }
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::onFix);
        locationClient.startLocation();
    }

    private void stopLocating() {
        if (locationClient != null) locationClient.onDestroy();
        locationClient = null;
    }

    private void onFix(AMapLocation location) {
        if (!myLocationEnabled || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type == MyLocationStyle.LOCATION_TYPE_LOCATE || type == MyLocationStyle.LOCATION_TYPE_FOLLOW) {
            // centres on the fix without cancelling a running animation
            setCamera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                    camera.zoom, camera.tilt, camera.bearing));
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + nextId++, options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + nextId++, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Polyline polyline : polylines) polyline.remove();
        for (Marker marker : markers) marker.remove();
        polylines.clear();
        markers.clear();
    }

    void destroy() {
        cancelAnimation();
        stopLocating();
        myLocationEnabled = false;
    }
}
