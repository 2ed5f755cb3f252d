/*
 * Runs the launch screen. On start it schedules removal of a leftover teacher.apk from the
 * external cache on a background thread. It closes itself when a launcher tap lands on a task that
 * already has activities, and otherwise asks the presenter to request permissions. It opts out of
 * the base activity's immersion handling, and like the other screens it shows toasts and starts
 * activities through ArmsUtils.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.utils.AppUtils;
import com.galvaza.teacher.contract.LaunchContract;
import com.galvaza.teacher.component.DaggerLaunchComponent;
import com.galvaza.teacher.mvp.presenter.LaunchPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动界面
 */
public class LaunchActivity extends BaseViewActivity<LaunchPresenter> implements LaunchContract.View {
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Returning false turns off the base activity's immersion setup for this screen.
     */
    @Override
    protected boolean isImmersionEnabled(){
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLaunchComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A zero-second timer runs onNext once on the io scheduler, keeping the file deletion off
        // the main thread; lifecycle binding disposes it together with the activity.
        Observable.timer(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this)).subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
            @Override
            public void onNext(Long aLong) {
                // getExternalCacheDir returns null when shared storage is unavailable, and then no
                // deletion is attempted.
                File externalCacheDir = getExternalCacheDir();
                if(externalCacheDir != null){
                    AppUtils.deleteOldApk(LaunchActivity.this, externalCacheDir.getPath() + "/teacher.apk");
                }
            }
        });

        // Activity不是任务栈的根Activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // A launcher intent (ACTION_MAIN with CATEGORY_LAUNCHER) reaching an activity that
                // is not the task root means the app's task already exists, so this instance
                // finishes and the activity beneath it shows again. Returning skips the permission
                // request, while the cache cleanup above has already been scheduled.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        //申请权限
        presenter.requestPermissions();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the intent through ArmsUtils after a null check.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
