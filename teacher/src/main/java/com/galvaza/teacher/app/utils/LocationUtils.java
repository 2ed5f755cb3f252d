/*
 * Runs a single location fix through the Baidu location SDK and hands the outcome to one
 * caller-supplied callback and, if asked, to an EventBus post. All state is static: start stores
 * the callback and two flags, checks coarse-location permission, builds the client once with a
 * one-shot option set, and starts it. BaiduLocationListener receives the result, writes
 * coordinates and address into DeviceInfo on success or goes through dispatchFailure on failure,
 * then stops the client, so each start yields at most one result.
 */
package com.galvaza.teacher.app.utils;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.AppManager;
import com.galvaza.teacher.app.global.DeviceInfo;

import org.simple.eventbus.EventBus;

/**
 * 定位工具类，统一管理百度地图定位sdk。
 */

public class LocationUtils {


    private static final int WHAT_SUCCESS = 1;
    private static final int WHAT_FAILED = 0;

    /**
     * Overwritten on every start, so a second start before the first result arrives replaces the
     * callback and both flags, and only the latest caller is notified.
     */
    private static LocationCallback callback;
    private static boolean shouldPostResult;
    private static boolean shouldCheckGps;

    /**
     * Created, given the listener and given its options only once, on the first start that passes
     * the permission check.
     */
    private static LocationClient locationClient;
    private static BaiduLocationListener listener = new BaiduLocationListener();
    private static LocationClientOption clientOption;

    //构造函数私有，成员函数和成员变量都定义为静态，防止被误用而创建不必要的LocationUtils对象
    //该工具类的用法是直接调用，无需新建对象。
    private LocationUtils() {
        throw new IllegalStateException("you can't instantiate me!");
        //不允许外部构造该对象。
    }

    /**
     * Defaults to no EventBus post and no GPS hint.
     */
    public static void start(LocationCallback callback) {
        start(false, false, callback);
    }

    public static void start(boolean shouldPostResult, boolean shouldCheckGps, LocationCallback callback) {
        LocationUtils.shouldPostResult = shouldPostResult;
        LocationUtils.shouldCheckGps = shouldCheckGps;
        LocationUtils.callback = callback;
        // Without coarse-location permission the failure path runs at once and the client is
        // neither created nor started.
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getContext(), permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            dispatchFailure();
            return;
        }
        if (locationClient == null) {
            locationClient = new LocationClient(AppManager.getInstance().getContext());
            locationClient.registerLocationListener(listener);
            locationClient.setLocOption(createDefaultOption());
        }
        locationClient.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationClient.restart();
        }
    }

    //创建LocationClientOption实体类的时候，设定以下参数。
    private static LocationClientOption createDefaultOption() {
        // Built once and cached, and the client reads it only when it is first created, so edits
        // here take effect only in a fresh process.
        if (clientOption == null) {
            clientOption = new LocationClientOption();
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            clientOption.setLocationMode(LocationMode.Hight_Accuracy);
            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            clientOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            clientOption.setScanSpan(0);//定位一次
            //可选，设置是否使用gps，默认false
            //使用高精度和仅用设备两种定位模式的，参数必须设置为true
            clientOption.setOpenGps(true);
            //软件最大缓存wifi时间
            clientOption.setWifiCacheTimeOut(5 * 60 * 1000);
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            clientOption.setLocationNotify(false);
            //可选，定位SDK内部是一个service，并放到了独立进程。
            //设置是否在stop的时候杀死这个进程
            clientOption.setIgnoreKillProcess(false);
            //可选，设置是否收集Crash信息，默认收集，即参数为false
            clientOption.SetIgnoreCacheException(false);
            //可选，设置是否需要设备方向结果
            clientOption.setNeedDeviceDirect(false);
            //可选，设置是否需要地址信息，默认不需要
            clientOption.setIsNeedAddress(true);
            //可选，设置是否需要地址描述
            clientOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要POI列表
            clientOption.setIsNeedLocationPoiList(true);
        }
        return clientOption;
    }

    /**
     * Package-private so the nested listener can trigger the same failure handling as the
     * permission check.
     */
    static void notifyFailure() {
        dispatchFailure();
    }

    /**
     * Performs up to three steps in this order: a Message with what 0 is posted under the tag
     * map_location_result if posting is on, a toast is shown if GPS checking is on and the GPS
     * provider is disabled, then onFailed is called.
     */
    private static void dispatchFailure() {
        if (shouldPostResult) {
            Message message = new Message();
            message.what = WHAT_FAILED;
            EventBus.getDefault().post(message, "map_location_result");
        }
        //GPS未开启时给出提示
        if (shouldCheckGps) {
            LocationManager locationManager = (LocationManager) AppManager.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                com.jess.arms.utils.ArmsUtils.makeText(AppManager.getInstance().getContext().getApplicationContext(),
                        AppManager.getInstance().getContext().getString(R.string.location_load_error));
            }
        }
        if (callback != null) {
            callback.onFailed();
        }
    }

    //实现BDLocationListener（结果监听接口），异步获取定位结果
    public static class BaiduLocationListener extends BDAbstractLocationListener {

        /**
         * Handles both outcomes and stops the client at the end, so a later start begins a fresh
         * request.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, an empty province or any of these three loc type codes counts as
            // failure.
            if (location == null || TextUtils.isEmpty(location.getProvince()) || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
                LocationUtils.notifyFailure();
            } else {
                //获取经度纬度
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                //获取地址信息
                String province = location.getProvince();
                String city = location.getCity();
                String district = location.getDistrict();
                String street = location.getStreet();

                //将获取的坐标传入单例对象。
                DeviceInfo.getInstance().setGpsLocation(String.format("%1$s,%2$s",  //纬度，经度。
                        String.valueOf(latitude), String.valueOf(longitude)));
                // Address parts are joined with commas in province, city, district, street order;
                // a missing part appears as the text null.
                DeviceInfo.getInstance().setGpsAlias(String.format("%1$s,%2$s,%3$s,%4$s",
                        //省份，城市，District，街道。
                        province, city, district, street));

                com.orhanobut.logger.Logger.d(DeviceInfo.getInstance().getGpsLocation()
                        + "---" + DeviceInfo.getInstance().getGpsAlias());

                //需要时通过EventBus发送定位结果。
                if (shouldPostResult) {
                    // Success posts what 1 with the BDLocation as obj under the same tag as
                    // failure, so subscribers tell the outcomes apart by what.
                    Message message = new Message();
                    message.what = WHAT_SUCCESS;
                    message.obj = location;
                    EventBus.getDefault().post(message, "map_location_result");
                }

                //不但通知EventBus，也通知回调函数中获取。
                if (callback != null) {
                    callback.onLocated(location);
                }


            }
            //最后停止定位。
            locationClient.stop();
        }
    }

    //创建一个定义的内部接口回调，提供给外部调用。
    //需要重载以下两个函数。一个成功一个失败
    public interface LocationCallback {
        /**
         * Called with the location after DeviceInfo has been updated and any EventBus post has
         * been sent.
         */
        void onLocated(BDLocation location);

        /**
         * Called both when permission is missing and when a fix fails.
         */
        void onFailed();
    }

}
