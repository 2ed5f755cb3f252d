/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome to a
 * PermissionCallback. The public helpers pick a permission set plus two flags. needCamera makes a
 * granted result also open the camera to prove it works, and needLogin makes it query the bound
 * mobile record before reporting success. requestPermissions and checkRationale both end in
 * dispatchResult, which runs these extra checks; checkMobileBound answers asynchronously from its
 * query callback. Denials are reported either as retryable failures or as ask-never-again
 * failures, and the camera and mobile checks also fail through the ask-never-again path.
 */
package com.galvaza.teacher.app.utils;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.support.v4.app.ActivityCompat;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.app.AppManager;
import com.galvaza.teacher.app.manager.comm.CommFactory;
import com.galvaza.teacher.app.manager.comm.MobileComm;
import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtils {
    private static final String TAG = PermissionUtils.class.getSimpleName();

    private PermissionUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Only this helper sets needCamera, so storage and camera grants are followed by a real camera
     * open test.
     */
    public static void requestStorageAndCamera(final PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermissions(callback, rxPermissions, rxErrorHandler, true, false,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }


    public static void requestCoarseLocation(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermissions(callback, rxPermissions, rxErrorHandler, false, false, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestContacts(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        // Only the contact helpers set needLogin. This one goes through requestPermissions with
        // its error handler, while requestContactsPermission below uses checkRationale and an
        // Activity.
        requestPermissions(callback, rxPermissions, rxErrorHandler, false, true, Manifest.permission.READ_CONTACTS);
    }

    public static void requestPhoneStateAndLocation(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermissions(callback, rxPermissions, rxErrorHandler, false, false,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestPhoneState(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermissions(callback, rxPermissions, rxErrorHandler, false, false, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Applies the post-grant checks in order: camera usability first, then the mobile query. When
     * both flags are set and the camera cannot be opened, the mobile query is skipped and the
     * whole permission list is reported as ask-never-again.
     */
    private static void dispatchResult(boolean needCamera, boolean needLogin, PermissionCallback callback, List<String> permissions) {
        if (needCamera && needLogin) {
            if (PermissionUtils.isCameraUsable()) {
                checkMobileBound(callback, permissions);
            } else {
                callback.onRequestPermissionFailureWithAskNeverAgain(permissions);
            }
        } else if (needLogin) {
            checkMobileBound(callback, permissions);
        } else {
            if (needCamera) {
                if (PermissionUtils.isCameraUsable()) {
                    callback.onRequestPermissionSuccess();
                } else {
                    callback.onRequestPermissionFailureWithAskNeverAgain(permissions);
                }
            } else {
                callback.onRequestPermissionSuccess();
            }
        }
    }

    /**
     * @param needLogin      是否需要检查手机绑定
     */
    private static void requestPermissions(final PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler,
                                           final boolean needCamera, final boolean needLogin, String... permissions) {
        // A call with no permissions returns without ever invoking the callback.
        if (null == permissions || permissions.length == 0) return;
        // Only permissions not yet granted are requested. If all are already granted, no dialog is
        // shown and the result is dispatched at once.
        List<String> requestList = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                requestList.add(permission);
            }
        }
        // The full input list, not just the requested subset, is what later reaches dispatchResult
        // and the camera or mobile failure paths.
        final List<String> grantedPermissions = Arrays.asList(permissions);
        if (requestList.isEmpty()) {
            dispatchResult(needCamera, needLogin, callback, grantedPermissions);
        } else {
            rxPermissions
                    .requestEach(requestList.toArray(new String[requestList.size()]))
                    .buffer(permissions.length)
                    .subscribe(new ErrorHandleSubscriber<List<Permission>>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull List<Permission> permissions) {
                            // The first denied permission decides the outcome and stops the loop,
                            // and only its name is reported. For example, requesting camera and
                            // storage with storage denied reports just storage.
                            for (Permission permission : permissions) {
                                if (!permission.granted) {
                                    // Denied permission without ask never again
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        Logger.t(TAG).d("Request permissions failure");
                                        callback.onRequestPermissionFailure(Arrays.asList(permission.name));
                                        return;
                                    } else {
                                        // Denied permission with ask never again
                                        Logger.t(TAG).d("Request permissions failure with ask never again");
                                        callback.onRequestPermissionFailureWithAskNeverAgain(Arrays.asList(permission.name));
                                        return;
                                    }
                                }
                            }
                            Logger.t(TAG).d("Request permissions success");
                            PermissionUtils.dispatchResult(needCamera, needLogin, callback, grantedPermissions);
                        }
                    });
        }

    }

    /**
     * 尝试打开摄像头并设置参数，以判断摄像头是否可用
     */
    private static boolean isCameraUsable() {
        // A granted permission does not prove the camera is present or free, so this actually
        // opens it. Any exception, including the one that follows a null from Camera.open() on a
        // device with no back-facing camera, yields false.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // The camera is released whenever it was opened, so the check does not keep holding the
        // device; a release error is only logged.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return canUse;
    }

    /**
     * Unlike requestPermissions, this asks the Activity whether a rationale should be shown before
     * requesting anything. If the first ungranted permission has a rationale pending, it fails at
     * once without a dialog. Otherwise every listed permission, granted or not, is requested once
     * and the method returns. Every failure here reports the whole permission list.
     */
    private static void checkRationale(final PermissionCallback callback, RxPermissions rxPermissions, Activity activity, final boolean needCamera, final boolean needLogin, String... permissions) {
        if (null == permissions || permissions.length == 0) return;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    callback.onRequestPermissionFailure(Arrays.asList(permissions));
                    return;
                } else {
                    rxPermissions
                            .requestEach(permissions)
                            .buffer(permissions.length)
                            .subscribe(results -> {
                                for (Permission result : results) {
                                    if (!result.granted) {
                                        if (result.shouldShowRequestPermissionRationale) {
                                            callback.onRequestPermissionFailure(Arrays.asList(permissions));
                                        } else {
                                            callback.onRequestPermissionFailureWithAskNeverAgain(Arrays.asList(permissions));
                                        }
                                        return;
                                    }
                                }
                                dispatchResult(needCamera, needLogin, callback, Arrays.asList(permissions));
                            });
                    return;
                }
            }
        }
        // Reached only when every permission was already granted.
        dispatchResult(needCamera, needLogin, callback, Arrays.asList(permissions));
    }

    public static void requestStoragePermission(final PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermissions(callback, rxPermissions, rxErrorHandler, false, false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestContactsPermission(final PermissionCallback callback, RxPermissions rxPermissions, Activity activity) {
        checkRationale(callback, rxPermissions, activity, false, true, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Despite the parameter name, the list arguments carry the name of the denied permission or
     * the permissions whose follow-up check failed.
     */
    public interface PermissionCallback {
        void onRequestPermissionSuccess();

        /**
         * 权限被拒绝，但仍可再次请求
         */
        void onRequestPermissionFailure(List<String> grantedPermissions);

        /**
         * 权限被拒绝且不再询问，或后续检查未通过
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> grantedPermissions);
    }

    /**
     * Looks up the mobile record through MobileComm. A non-empty result counts as bound and yields
     * success, while null or an empty result is reported as ask-never-again with the permission
     * list.
     */
    private static void checkMobileBound(final PermissionCallback callback, final List<String> grantedPermissions) {
        CommFactory
                .create(AppManager.getInstance().getContext(), MobileComm.class)
                .query(mobile -> {
                    if (null != mobile && mobile.size() > 0) {
                        callback.onRequestPermissionSuccess();
                    } else {
                        callback.onRequestPermissionFailureWithAskNeverAgain(grantedPermissions);
                    }
                });
    }
}
