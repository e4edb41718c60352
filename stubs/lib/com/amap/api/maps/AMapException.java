// Stand-in for the AMap map SDK's exception (com.amap.api.maps.AMapException), which can't run
// here: the 3D map SDK ships native code.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException() {
        super();
    }

    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
