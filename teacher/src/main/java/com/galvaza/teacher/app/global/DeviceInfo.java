package com.galvaza.teacher.app.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * What the program tells the server about this device: its version, with the phone-state
 * permission its id, and where it was last located.
 */
public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private String appVersion = "";
    private String deviceId = "";
    private String gpsLocation = "";
    private String gpsAlias = "";

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    @SuppressLint("HardwareIds")
    public void init(Context context, boolean hasPermission) {
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        if (hasPermission) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** "latitude,longitude" of the last location found. */
    public String getGpsLocation() {
        return gpsLocation;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    /** "province,city,district,street" of the last location found. */
    public String getGpsAlias() {
        return gpsAlias;
    }

    public void setGpsAlias(String gpsAlias) {
        this.gpsAlias = gpsAlias;
    }
}
