/*
 * Groups Android runtime permission sets and requests them. On API 23 and above,
 * requestPermissions checks each permission and, at the first missing one, requests the whole
 * array under code 110. The activity then passes the outcome to onRequestPermissionsResult, which
 * logs granted or refused for codes 110 and 120.
 */
package com.allelia.app.mark.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    //申请存储权限
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
    };
    //申请手机信息、定位和存储权限
    public static final String[] phonePermissions = {
            Manifest.permission.READ_PHONE_STATE,//读取手机信息
            Manifest.permission.ACCESS_COARSE_LOCATION,//获取粗略的定位信息（基站、Wifi等）
            Manifest.permission.ACCESS_FINE_LOCATION,//获取精准的定位信息（GPS）
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    //申请相机权限
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
    };
    //读写存储权限
    public static final String[] writeStoragePermissions={Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] readStoragePermissions={Manifest.permission.READ_EXTERNAL_STORAGE};
    //网路权限
    public static final String[] internetPermissions={Manifest.permission.INTERNET};
    //网络存储权限
    public static final String[] networkAndStoragePermissions={
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    //动态申请权限
    public static void  requestPermissions(String[] permissions, Activity activity){
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            for (String permission : permissions) {
                int check = ContextCompat.checkSelfPermission(activity, permission);
                if (check != PackageManager.PERMISSION_GRANTED){
                    //没有授权，申请权限。
                    ActivityCompat.requestPermissions(activity,permissions,110);
                    // One request already covers the whole array, so the loop stops rather than
                    // queueing a second system prompt.
                    break;
                }
            }


        }
    }
    //申请权限以后回调，接受权限状态
    public static void onRequestPermissionsResult(int requestCode,int[] grantResults){
        // Only the first entry of grantResults is read, so with two results where the second is
        // denied this still logs granted. An empty array, as when the request is interrupted,
        // counts as refused.
        if (requestCode==110){
            System.out.println("申请权限返回");
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                System.out.println("授权了，可以使用了");
            }else {
                System.out.println("用户拒绝了");
            }
        }
        // Code 120 is handled the same way, though requestPermissions in this class only sends
        // 110.
        if (requestCode==120){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                System.out.println("授权了，可以使用了");
            }else {
                System.out.println("用户拒绝了");
            }
        }

    }
}
