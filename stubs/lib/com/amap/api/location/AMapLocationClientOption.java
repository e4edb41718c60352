// Stand-in for AMap location's request settings (com.amap.api.location.AMapLocationClientOption);
// the real location SDK gets no fix on a test host, so the stand-in client reads Android's
// LocationManager. The mode picks the providers: Device_Sensors GPS, Battery_Saving network,
// Hight_Accuracy both.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private boolean onceLocation;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private final long httpTimeOut = 30000;
    private boolean needAddress = true;

    /** true: one fix (or error), then the client stops. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** Time between fixes in ms (repeated locating). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** How long a single fix may take, in ms, before an error is reported. */
    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    /** Whether fixes are given an address (through android.location.Geocoder). */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
