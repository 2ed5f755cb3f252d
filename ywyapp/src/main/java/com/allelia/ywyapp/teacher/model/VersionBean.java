package com.allelia.ywyapp.teacher.model;

/**
 * The latest version the server offers: its versionCode and download address.
 */
public class VersionBean {
    public String version;
    public String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
