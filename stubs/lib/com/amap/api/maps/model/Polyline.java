// Stand-in for AMap's line on the map (com.amap.api.maps.model.Polyline), which can't run here:
// the 3D map SDK draws with a native GL library. Made by AMap.addPolyline; keeps its settings
// until removed (remove() or AMap.clear()).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final String id;
    private List<LatLng> points;
    private int color;
    private float width;
    private boolean visible;
    private boolean removed;

    /** Made by AMap.addPolyline. */
    public Polyline(String id, PolylineOptions options) {
        this.id = id;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public boolean isVisible() {
        return visible && !removed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
