// Stand-in for AMap's icon factory (com.amap.api.maps.model.BitmapDescriptorFactory), which can't
// run here: the 3D map SDK draws with a native GL library.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Null when bitmap is null, as the real factory does. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
