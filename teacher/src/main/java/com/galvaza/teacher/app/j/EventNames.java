/*
 * String keys naming app events: map location results and network connection changes.
 */
package com.galvaza.teacher.app.j;

/**
 * 类描述  事件说明
 */
public interface    EventNames {
    String MAP_LOCATION_RESULT = "map_location_result";    // 地图定位结果
    String NETWORK_CONNECTED  = "network_connected";     // 网络发生变化
}
