/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the
 * members the teacher program calls, written from its calls.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Asks Android for permissions through a fragment without a view, one answer per permission. */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        RequestFragment fragment = (RequestFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Permission> answers = PublishSubject.create();
        fragment.answers = answers;
        // Android is asked here, when requestEach is called, not on subscription as in
        // RxPermissions, which also answers an already granted permission itself without asking
        // Android.
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return answers.take(permissions.length);
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> answers;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
        }
    }
}
