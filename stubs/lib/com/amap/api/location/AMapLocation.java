// Stand-in for AMap location's result (com.amap.api.location.AMapLocation); the real location SDK
// gets no fix on a test host, so the stand-in client reads Android's LocationManager. A Location
// with an error code and the address parts (filled from android.location.Geocoder when it has
// them; cityCode and adCode stay empty, Android has no such codes).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix came within the option's timeout. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    /** The app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location provider is on. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String road = "";
    private String address = "";
    private String adCode = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getRoad() {
        return road;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setAddressParts(String country, String province, String city, String district, String road,
                         String address, String poiName) {
        this.country = nonNull(country);
        this.province = nonNull(province);
        this.city = nonNull(city);
        this.district = nonNull(district);
        this.road = nonNull(road);
        this.address = nonNull(address);
        this.poiName = nonNull(poiName);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
