/*
 * Static helpers shared by the teacher app's screens. Two confirm dialogs use one sizing rule:
 * three quarters of the screen width in portrait, or of the screen height in landscape. The logout
 * dialog leads into logout, which clears UserManager data before starting the login screen. The
 * update dialog is guarded by a flag kept in AppManager. Version helpers compare the installed app
 * against a downloaded archive or a dotted version string. Others hash a package's signing
 * certificates, build an X509TrustManager from a certificate stream, and handle focus and the soft
 * keyboard.
 */
package com.galvaza.teacher.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.AppManager;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AppUtils {
    /**
     * Algorithm names accepted by getSignatureDigest; the same strings are handed to
     * MessageDigest.getInstance.
     */
    public static final String SHA1_ALGORITHM = "SHA1";
    public static final String MD5_ALGORITHM = "MD5";

    /**
     * 退出登录对话框
     */
    public static void showLogoutDialog(Activity activity, String msg) {
        // XPopup.setPrimaryColor is static, so this sets the primary color for XPopup dialogs in
        // general, not only this one.
        XPopup.setPrimaryColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.common_color));
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Portrait example: a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810 pixels of maximum
        // height; integer division drops any fraction.
        int height = width * 3 / 4;
        // 判断设备方向
        int orientation = activity.getResources().getConfiguration().orientation;
        // In landscape the limit comes from the screen height instead, so a 1080-pixel-high screen
        // also gives 810.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏模式
            //取屏幕高度
            int heightDirection = activity.getResources().getDisplayMetrics().heightPixels;
            height = heightDirection * 3 / 4;
        }
        // The cancel button is hidden, so the user can either confirm, which logs out, or tap
        // outside, which only dismisses the dialog.
        new XPopup.Builder(activity)
                .maxHeight(height)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(true)
                .asConfirm("提示", msg, () -> {
                    logout(activity);
                })
                .hideCancelBtn()
                .show();

    }

    /**
     * 注销登录
     */
    public static void logout(Activity activity) {
        /**
         * 删除用户信息
         */
        UserManager.getInstance().deleteAll();

        // Finishes this activity and the activities below it in the task that share its affinity;
        // user data has already been deleted at this point.
        activity.finishAffinity();
        Intent intent = new Intent(activity, LoginActivity.class);
        // setFlags replaces any existing flags rather than adding to them, and asks for the task
        // to be cleared as the login screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }


    /**
     * 获取版本号
     */
    public static int getApkVersionCode(Context context, String path) {
        // Reads the version code of the archive at path without installing it; deleteOldApk
        // compares this value with the installed app's code.
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        return packageInfo.versionCode;
    }


    /**
     * 获取版本名称
     */
    private static String getAppVersionName(Context context) {
        // Returns an empty string both when the package lookup fails and when the version name is
        // null or empty, so isVersionGreater always gets a non-null string to split.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo pi = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            return TextUtils.isEmpty(versionName) ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean deleteOldApk(Context context, String savePath) {
        int code = com.azhon.appupdate.utils.ApkUtil.getVersionCode(context);
        try {
            File file = new File(savePath);
            if (file.exists()) {
                Logger.d("apk: " + file.getAbsolutePath());
                // The archive is deleted only when the installed code is strictly higher:
                // installed 12 deletes an archive with code 11, but keeps one with 12 or 13 and
                // returns false.
                if (code > getApkVersionCode(context, savePath)) {
                    return file.delete();
                }
            }
        } catch (Exception e) {
            // Any exception while checking or reading the archive is printed and the method
            // returns false, the same result as when no file exists.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the package's signatures, or null when it is not installed; getSignatureDigest turns
     * that null into a NullPointerException through Objects.requireNonNull.
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //更新提示
    public static void showUpdateDialog(Activity activity, CheckVersionEntity entity) {
        // The flag is set before the popup is built and this method never clears it, so later
        // calls return here for as long as it stays true.
        if (AppManager.getInstance().isUpdateDialogShown()) {
            return;
        }
        AppManager.getInstance().setUpdateDialogShown(true);
        XPopup.setPrimaryColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.common_color));
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = width * 3 / 4;
        // 判断设备方向
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏模式
            //取屏幕高度
            int heightDirection = activity.getResources().getDisplayMetrics().heightPixels;
            height = heightDirection * 3 / 4;
        }
        // When getIsCompulsiveUpdate() is 1, neither an outside touch nor the back key dismisses
        // the popup. The same condition is passed as asConfirm's last argument, which XPopup uses
        // to hide the cancel button. Any other value leaves the dialog freely dismissible.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(entity.getIsCompulsiveUpdate() != 1)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnBackPressed(entity.getIsCompulsiveUpdate() != 1)
                .popupHeight(height)
                .asConfirm("更新提示", entity.getUpdatePrompt(), "取消", "更新", () -> {
                    // Confirming downloads the APK from the entity's URL under the file name
                    // teacher.apk, handing DownloadManager the application context rather than the
                    // activity.
                    com.azhon.appupdate.manager.DownloadManager.getInstance(activity.getApplicationContext())
                            .setApkName("teacher.apk")
                            .setApkUrl(entity.getDownloadUrl())
                            .setSmallIcon(R.mipmap.ic_logo).download();
                }, () -> {

                }, entity.getIsCompulsiveUpdate() == 1)
                .bindLayout(R.layout.layout_update)
                .show();
    }


    /**
     * 判断用户是否允许接受通知消息
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 弹出输入框
     */
    public static void focusViewForInput(Activity activity, View view) {
        // The focusable flags are set first because requestFocus has no effect on a view that
        // cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        //让软件键盘自动弹出
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏输入框
     */
    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view has focus, since the window token comes from the focused view;
        // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly on screen.
        if (activity.getCurrentFocus() != null) {
            //隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static String escapeUnicode(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (str == null) {
            return "null";
        }
        String strs = str.replace("\n", "");
        int length = strs.length();
        for (int i = 0; i < length; ++i) {
            // 首先获得当前字符
            char c = strs.charAt(i);
            // 看看是不是ASCII码
            if (c > 31 && c < 127) {
                // 是ASCII码，直接加入
                stringBuilder.append(c);
            } else {
                // 不是ASCII码，进行转化
                stringBuilder.append("\\u");
                stringBuilder.append(Integer.toHexString(c | 0x10000).substring(1));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns true only when availableVersion is newer than the installed version name.
     * Dot-separated segments are compared as integers, not as text.
     */
    public static boolean isVersionGreater(Context context, String availableVersion) {
        boolean result = false;
        String appVersion = getAppVersionName(context);
        String[] vals0 = availableVersion.split("\\.");
        String[] vals1 = appVersion.split("\\.");
        int i = 0;
        // Skips the leading segments that match exactly as strings; for "1.2.10" against "1.2.9"
        // the loop stops at index 2.
        while (i < vals0.length && i < vals1.length && vals0[i].equals(vals1[i])) {
            i++;
        }
// compare first non-equal ordinal number
        if (i < vals0.length && i < vals1.length) {
            // Only the first differing pair is parsed, so 10 against 9 gives a positive diff and
            // true. A non-numeric segment here makes Integer.valueOf throw NumberFormatException.
            // "01" against "1" differs as text but parses as equal, giving false.
            int diff = Integer.valueOf(vals0[i]).compareTo(Integer.valueOf(vals1[i]));
            //返回结果 0 1  -1
            Logger.json("diff===" + Integer.signum(diff));
//if diff<0,vals0<vals1(availableVersion<currentVersion)
//if diff>0,vals0>vals1(availableVersion>currentVersion)

            if (Integer.signum(diff) == 1) {
                result = true;
            } else {
                result = false;
            }
        } else {
            // One version is a prefix of the other. "1.2.1" against "1.2" counts as newer because
            // it has more segments, while equal strings or a shorter available version give false.
            Logger.json("Integer.signum(vals1.length - vals2.length)==" + Integer.signum(vals0.length - vals1.length));
//the first vals.length ordinal numbers are equal
//if vals0.length>vals1.length,vals0>vals1(availableVersion>currentVersion)
            if (Integer.signum(vals0.length - vals1.length) == 1) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public static String getMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        // Reads the MAC address reported for the current Wi-Fi connection through the application
        // context's WifiManager.
        WifiInfo wi = wm.getConnectionInfo();
        String mac = wi.getMacAddress();
        return mac;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Parses every X.509 certificate in the stream and stores each one in a new empty key store
     * under the aliases "0", "1" and so on. It then returns the platform default trust manager
     * built from that store, so certificate chains are checked against those certificates only.
     */
    public static X509TrustManager buildTrustManager(InputStream caInputStream)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates =
                certificateFactory.generateCertificates(caInputStream);

        // A stream with no certificates is rejected with IllegalArgumentException, since an empty
        // store would match no server chain at all.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        KeyStore trustStore = createKeyStore(null);
        int index = 0;
        for (Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            trustStore.setCertificateEntry(certificateAlias, certificate);
        }

        KeyManagerFactory keyManagerFactory =
                KeyManagerFactory.getInstance(
                        KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(trustStore, null);

        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The default factory must return exactly one X509TrustManager; anything else throws
        // IllegalStateException listing what was returned.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }

        return (X509TrustManager) trustManagers[0];
    }

    /**
     * Loading from a null stream initializes an empty store of the platform default type. No
     * IOException is expected on that path, so any that occurs is rethrown as an AssertionError.
     */
    private static KeyStore createKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 根据包名获取apk签名，支持SHA1和MD5
     */
    public static String getSignatureDigest(Context context, String packageName, String algorithm) {
        // Returns the digest of the first signature only. For an algorithm other than the two
        // constants, including null, no branch matches and null is returned after the loop, as it
        // is for an empty signature array.
        for (Signature tempSingature : Objects.requireNonNull(getSignatures(context, packageName))) {
            if (SHA1_ALGORITHM.equals(algorithm)) {
                return computeDigest(tempSingature, SHA1_ALGORITHM);
            } else if (MD5_ALGORITHM.equals(algorithm)) {
                return computeDigest(tempSingature, MD5_ALGORITHM);
            }
        }
        return null;
    }


    /**
     * 获取签名的哈希，MD5或者SHA1
     */
    private static String computeDigest(Signature tempSingature, String algorithm) {
        // Hashes the encoded certificate bytes into lowercase hex, two characters per byte;
        // "error!" is returned when the algorithm is unavailable.
        final byte[] cert = tempSingature.toByteArray();
        String result = "error!";
        try {
            final byte[] digest;
            MessageDigest md = MessageDigest.getInstance(algorithm);
            if (md != null) {
                digest = md.digest(cert);
                StringBuilder hexString = new StringBuilder();
                for (byte aDigest : digest) {
                    // & binds tighter than |, so each byte is masked to 0-255 and 0x100 is then
                    // added to force three hex digits. Byte -1 gives "1ff" and byte 10 gives
                    // "10a", and substring(1, 3) keeps "ff" and "0a".
                    hexString.append(Integer.toHexString(0xFF & aDigest | 0x100).substring(1, 3));
                }
                result = hexString.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }


}
