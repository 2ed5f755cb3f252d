/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be
 * had here: a plain stand-in with the members the teacher program calls. Every request answers
 * that no location could be found (location type 62).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
