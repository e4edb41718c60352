// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): the real jar
// was left out because no fix ever arrives on a test host. This one reads the device position
// from Android's LocationManager: the newest last-known fix of the option's providers, else the
// next update. Errors: 12 without a location permission, 13 when no provider is on, 6 when no
// fix comes within the option's timeout. Results reach the listeners on the main thread; with
// setNeedAddress (the default) the address parts come from android.location.Geocoder, looked up
// off the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** Bumped on every start/stop, so results of an earlier run are dropped. */
    private int generation;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location, generation);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private final Runnable timeout = () -> {
        if (!started) return;
        int gen = generation;
        stopUpdates();
        fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix within the timeout", gen);
    };

    /**
     * This stub throws only for a null context and has no privacy-consent check, unlike the AMap
     * SDK, whose constructor throws when privacy consent has not been set before the client is
     * created.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("Context must not be null");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startLocation() {
        if (started) return;
        started = true;
        int gen = ++generation;
        if (!hasPermission()) {
            stopUpdates();
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission", gen);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = providers(manager);
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best != null) {
            onFix(best, gen);
            if (option.isOnceLocation()) return;
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : providers) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider) && manager.isProviderEnabled(provider)) enabled.add(provider);
        }
        if (enabled.isEmpty()) {
            if (best == null) {
                stopUpdates();
                fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no location provider is on", gen);
            }
            return;
        }
        long interval = option.isOnceLocation() ? 0 : Math.max(option.getInterval(), 0);
        for (String provider : enabled) {
            manager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
        }
        if (option.isOnceLocation()) main.postDelayed(timeout, Math.max(option.getHttpTimeOut(), 0));
    }

    public void stopLocation() {
        stopUpdates();
        generation++;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void stopUpdates() {
        started = false;
        main.removeCallbacks(timeout);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(updates);
    }

    private boolean hasPermission() {
        int pid = Process.myPid(), uid = Process.myUid();
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED;
    }

    /** The option mode's providers that this device has. */
    private List<String> providers(LocationManager manager) {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) wanted.add(LocationManager.GPS_PROVIDER);
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) wanted.add(LocationManager.NETWORK_PROVIDER);
        wanted.add(LocationManager.PASSIVE_PROVIDER);
        List<String> all = manager == null ? new ArrayList<>() : manager.getAllProviders();
        wanted.retainAll(all);
        return wanted;
    }

    private void onFix(Location location, int gen) {
        if (gen != generation || !started) return;
        if (option.isOnceLocation()) stopUpdates();
        AMapLocation result = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            new Thread(() -> {
                fillAddress(result);
                main.post(() -> deliver(result, gen));
            }, "AMapLocationClient-geocoder").start();
        } else {
            main.post(() -> deliver(result, gen));
        }
    }

    private void fillAddress(AMapLocation result) {
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (found == null || found.isEmpty()) return;
            Address a = found.get(0);
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            result.setAddressParts(a.getCountryName(), a.getAdminArea(), a.getLocality() != null ? a.getLocality() : a.getSubAdminArea(),
                    a.getSubLocality(), a.getThoroughfare(), line, a.getFeatureName());
        } catch (Exception ignored) {
            // no address: the fix is still given
        }
    }

    private void fail(int code, String info, int gen) {
        AMapLocation result = new AMapLocation("");
        result.setError(code, info);
        main.post(() -> deliver(result, gen));
    }

    private void deliver(AMapLocation result, int gen) {
        if (gen != generation) return;
        for (AMapLocationListener listener : listeners) listener.onLocationChanged(result);
    }
}
