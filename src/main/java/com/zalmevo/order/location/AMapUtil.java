/*
 * Copies a search result's latitude and longitude unchanged into the LatLng type the map draws
 * with.
 */
package com.zalmevo.order.location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    /**
     * 把搜索结果的坐标转换为地图坐标
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
