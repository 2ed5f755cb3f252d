/*
 * Stand-in for the app-update library (com.azhon.appupdate), which no registry serves: a plain
 * stand-in with the members the teacher program calls. It downloads the new package into the
 * external cache directory; installing it is the device's part and isn't done here.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class DownloadManager {

    private static DownloadManager instance;

    private final Context context;
    private String apkName;
    private String apkUrl;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The icon of the download notification, which this stand-in doesn't show. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public void download() {
        final File target = new File(context.getExternalCacheDir(), apkName);
        new Thread(() -> {
            try (InputStream in = new URL(apkUrl).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                Log.i("DownloadManager", "downloaded " + target);
            } catch (Exception e) {
                Log.e("DownloadManager", "download failed: " + apkUrl, e);
            }
        }).start();
    }
}
