// Stand-in for AMap's camera move (com.amap.api.maps.CameraUpdate), which can't run here: the 3D
// map SDK draws with a native GL library. Made by CameraUpdateFactory; AMap applies it to the
// camera it keeps.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
