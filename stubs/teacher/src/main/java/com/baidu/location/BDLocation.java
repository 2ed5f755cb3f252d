/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be
 * had here: a plain stand-in with the members the teacher program calls. Every request answers
 * that no location could be found (location type 62).
 */
package com.baidu.location;

/** A location answer; this stand-in only gives "no location found". */
public class BDLocation {

    public static final int TypeCriteriaException = 62;

    public int getLocType() {
        return TypeCriteriaException;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
