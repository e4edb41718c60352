/*
 * Keeps the markers and polylines of one route on an AMap, so they can be taken off together and
 * the camera fitted to the route. mAMap, startPoint and endPoint are never assigned in this class
 * and must be set before the marker, line and camera methods run. Every polyline that addPolyLine
 * gets back is recorded, and removeFromMap removes the two markers and the recorded lines.
 * getDriveColor and getRouteWidth are protected styling hooks that subclasses can override.
 */
package com.zalmevo.order.location;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.zalmevo.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层基类：起点、终点标记和路线，removeFromMap 只移除本图层加上的覆盖物。
 */
public class RouteOverlay {
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Only polylines added through addPolyLine land here, so lines put on the map any other way
     * survive removeFromMap.
     */
    private final List<Polyline> allPolyLines = new ArrayList<>();
    private final Context mContext;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * 去掉路线上的所有覆盖物
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        // Clearing the list keeps a later removeFromMap from calling remove on the same lines
        // again.
        allPolyLines.clear();
    }

    /**
     * 起点、终点标记：默认图标，标题和说明文字
     */
    protected void addStartAndEndMarker(String startTitle, String startSnippet, String endTitle, String endSnippet) {
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title(startTitle).snippet(startSnippet));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title(endTitle).snippet(endSnippet));
    }

    /**
     * 起点、终点标记：图标取自资源，标题为标记文字
     */
    protected void addStartAndEndMarker(int startResId, int endResId, String startTitle, String endTitle) {
        // Each call decodes the two resource bitmaps anew.
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title(startTitle)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), startResId))));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title(endTitle)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), endResId))));
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = mAMap.addPolyline(options);
        // A null result is skipped, so removeFromMap never calls remove on null.
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * 移动镜头到起点和终点都可见的范围
     */
    public void moveToPosition() {
        // The bounds need both points; without them the camera is left where it is.
        if (startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds bounds = LatLngBounds.builder().include(startPoint).include(endPoint).build();
        // Converts 50 dp to pixels: at density 3.0 this gives 150 px of margin around the bounds.
        int padding = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    protected int getDriveColor() {
        return ContextCompat.getColor(mContext, R.color.color_main);
    }

    protected float getRouteWidth() {
        return 18f;
    }
}
