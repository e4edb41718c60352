/*
 * Draws a straight line from a start point to an end point on an AMap map, along with start and
 * end markers, using drawing helpers inherited from RouteOverlay. Each addToMap call rebuilds the
 * polyline style, optionally adds the two endpoints, places the markers, and then hands the
 * options to the map. Any error along the way is printed rather than rethrown.
 */
package com.zalmevo.order.location;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

public class RideRouteOverlay2 extends RouteOverlay {

    /**
     * Rebuilt on every addToMap call, so points from an earlier call are not carried over.
     */
    private PolylineOptions mPolylineOptions;

    public RideRouteOverlay2(Context context, AMap amap, LatLonPoint start,
                             LatLonPoint end) {
        super(context);
        mAMap = amap;
        // Converted once here, and addRidePolyLines reads these converted points.
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
    }

    /**
     * 添加起点到终点的连线
     *
     */
    private void addRidePolyLines() {
        mPolylineOptions.add(startPoint);
        mPolylineOptions.add(endPoint);
    }

    private void initPolylineOptions(  ) {
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    /**
     * 添加地图覆盖物到地图中。
     *
     */
    public void addToMap(boolean isAddRoute,String startTitlePriceVisible,
                         String startTitleTextColor, String driveDurationVisible,String driverDurationTextColr) {
        initPolylineOptions(  );
        try {
            if (isAddRoute){
                addRidePolyLines();//画路线
            }
            addStartAndEndMarker(startTitlePriceVisible,startTitleTextColor, driveDurationVisible, driverDurationTextColr);//添加起点和终点的显示气泡
            // Runs even when isAddRoute is false, passing options that hold no points.
            showPolyline();//将路线绘制
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as the other overload, but the start and end markers take resource ids
     * instead of visibility and colour strings.
     */
    public void addToMap(boolean isAddRoute, int  startTitamarkerResId,int endTitamarkerResId, String priceVisible, String driveDurationVisible) {
        initPolylineOptions(  );
        try {
            if (isAddRoute){
                addRidePolyLines();//画路线
            }
            addStartAndEndMarker(startTitamarkerResId,endTitamarkerResId, priceVisible, driveDurationVisible);//添加起点和终点的显示气泡
            showPolyline();//将路线绘制
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }


}
