/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be
 * had here: a plain stand-in with the members the teacher program calls. Every request answers
 * that no location could be found (location type 62).
 */
package com.baidu.location;

/** The request's settings; with no location service, none of them changes the answer. */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String type) {
    }

    public void setScanSpan(int millis) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setWifiCacheTimeOut(int millis) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }
}
